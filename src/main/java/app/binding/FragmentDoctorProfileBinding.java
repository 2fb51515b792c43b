/*
 * Declares the abstract data binding for the doctor profile fragment layout, with a public final
 * reference to each view that has an id, plus a nested binding for the no-internet layout.
 * Instances come only from the static inflate and bind methods. These funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_doctor_profile layout
 * id, and the library returns a concrete subclass, which passes the found views to the protected
 * constructor. The non-deprecated overloads always pass a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;
import com.galvinia.patientportal.base.GalviNiaWebview;

public abstract class FragmentDoctorProfileBinding extends ViewDataBinding {

    /**
     * Declared with the fully qualified name of the same AppCompatImageView class that is imported
     * above, so both spellings are one type.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;

    @NonNull
    public final AppCompatTextView btnOpenPartner;

    @NonNull
    public final LinearLayoutCompat containerContent;

    @NonNull
    public final ConstraintLayout containerDokterLainnya;

    @NonNull
    public final LinearLayoutCompat containerEmptyState;

    @NonNull
    public final ConstraintLayout containerHeader;

    @NonNull
    public final ConstraintLayout containerLokasiPraktek;

    @NonNull
    public final ConstraintLayout containerPartner;

    @NonNull
    public final ConstraintLayout containerProfile;

    @NonNull
    public final FrameLayout containerSpinner;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final AppCompatImageView icHospitalLokasi;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgEmptyState;

    @NonNull
    public final AppCompatImageView ivProfileImg;

    /**
     * Holds a binding object rather than a view, so the views of that layout are reached through
     * its own fields.
     */
    @NonNull
    public final LayoutNoInternetBinding layoutNoInternet;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Declared as a plain View, so no particular widget type is assumed for it.
     */
    @NonNull
    public final View profileDiv;

    /**
     * Neither RecyclerView gets an adapter or layout manager in this class.
     */
    @NonNull
    public final RecyclerView rvDoctorList;

    @NonNull
    public final RecyclerView rvJadwalPraktek;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final AppCompatTextView tvAppointmentCallInfo;

    @NonNull
    public final AppCompatTextView tvCreateAppointment;

    @NonNull
    public final AppCompatTextView tvEmptyState;

    @NonNull
    public final AppCompatTextView tvJadwalPraktek;

    @NonNull
    public final AppCompatTextView tvLokasiPraktek;

    @NonNull
    public final AppCompatTextView tvPartnerTitle;

    @NonNull
    public final AppCompatTextView tvProfileBackgroundLabel;

    @NonNull
    public final AppCompatTextView tvProfileLabel;

    @NonNull
    public final AppCompatTextView tvProfileValue;

    @NonNull
    public final AppCompatTextView tvTitleCariDokter;

    @NonNull
    public final AppCompatTextView tvTitleDescLabel;

    @NonNull
    public final AppCompatTextView tvTitleNameDoctorLabel;

    @NonNull
    public final AppCompatTextView tvTitleNameDoctorValue;

    @NonNull
    public final AppCompatTextView tvTitleRekomendasiDokter;

    /**
     * Typed as the app's own GalviNiaWebview rather than the platform WebView.
     */
    @NonNull
    public final GalviNiaWebview wvProfileBackgroundValue;

    /**
     * The parameters arrive in the same alphabetical order as the fields. Many share a type, so a
     * subclass that passes two same-typed views in swapped order still compiles but fills the
     * wrong fields.
     */
    protected FragmentDoctorProfileBinding(@Nullable Object bindingComponent, @NonNull View root,
            AppCompatImageView btnBackId, AppCompatTextView btnOpenPartnerId,
            LinearLayoutCompat containerContentId,
            ConstraintLayout containerDokterLainnyaId,
            LinearLayoutCompat containerEmptyStateId, ConstraintLayout containerHeaderId,
            ConstraintLayout containerLokasiPraktekId, ConstraintLayout containerPartnerId,
            ConstraintLayout containerProfileId, FrameLayout containerSpinnerId,
            LinearLayout headerId, AppCompatImageView icHospitalLokasiId, AppCompatImageView imgEmptyStateId,
            AppCompatImageView ivProfileImgId, LayoutNoInternetBinding layoutNoInternetId,
            ProgressBar loadingIndicatorId, NestedScrollView nestedScrollViewId, View profileDivId,
            RecyclerView rvDoctorListId, RecyclerView rvJadwalPraktekId, Spinner spinnerId,
            AppCompatTextView tvAppointmentCallInfoId, AppCompatTextView tvCreateAppointmentId,
            AppCompatTextView tvEmptyStateId, AppCompatTextView tvJadwalPraktekId, AppCompatTextView tvLokasiPraktekId,
            AppCompatTextView tvPartnerTitleId, AppCompatTextView tvProfileBackgroundLabelId,
            AppCompatTextView tvProfileLabelId, AppCompatTextView tvProfileValueId,
            AppCompatTextView tvTitleCariDokterId, AppCompatTextView tvTitleDescLabelId,
            AppCompatTextView tvTitleNameDoctorLabelId, AppCompatTextView tvTitleNameDoctorValueId,
            AppCompatTextView tvTitleRekomendasiDokterId,
            GalviNiaWebview wvProfileBackgroundValueId) {
        // The trailing 0 is the count of observed local fields, so this binding tracks none.
        super(bindingComponent, root, 0);
        // These are plain assignments of views that the library's mapping of the layout has
        // already found.
        this.btnBack = btnBackId;
        this.btnOpenPartner = btnOpenPartnerId;
        this.containerContent = containerContentId;
        this.containerDokterLainnya = containerDokterLainnyaId;
        this.containerEmptyState = containerEmptyStateId;
        this.containerHeader = containerHeaderId;
        this.containerLokasiPraktek = containerLokasiPraktekId;
        this.containerPartner = containerPartnerId;
        this.containerProfile = containerProfileId;
        this.containerSpinner = containerSpinnerId;
        this.header = headerId;
        this.icHospitalLokasi = icHospitalLokasiId;
        this.imgEmptyState = imgEmptyStateId;
        this.ivProfileImg = ivProfileImgId;
        this.layoutNoInternet = layoutNoInternetId;
        this.loadingIndicator = loadingIndicatorId;
        this.nestedScrollView = nestedScrollViewId;
        this.profileDiv = profileDivId;
        this.rvDoctorList = rvDoctorListId;
        this.rvJadwalPraktek = rvJadwalPraktekId;
        this.spinner = spinnerId;
        this.tvAppointmentCallInfo = tvAppointmentCallInfoId;
        this.tvCreateAppointment = tvCreateAppointmentId;
        this.tvEmptyState = tvEmptyStateId;
        this.tvJadwalPraktek = tvJadwalPraktekId;
        this.tvLokasiPraktek = tvLokasiPraktekId;
        this.tvPartnerTitle = tvPartnerTitleId;
        this.tvProfileBackgroundLabel = tvProfileBackgroundLabelId;
        this.tvProfileLabel = tvProfileLabelId;
        this.tvProfileValue = tvProfileValueId;
        this.tvTitleCariDokter = tvTitleCariDokterId;
        this.tvTitleDescLabel = tvTitleDescLabelId;
        this.tvTitleNameDoctorLabel = tvTitleNameDoctorLabelId;
        this.tvTitleNameDoctorValue = tvTitleNameDoctorValueId;
        this.tvTitleRekomendasiDokter = tvTitleRekomendasiDokterId;
        this.wvProfileBackgroundValue = wvProfileBackgroundValueId;
    }

  /**
   * Delegates with a null component, and attachToRoot decides whether the inflated tree joins
   * root, as it does in LayoutInflater.
   */
  @NonNull
  public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // static read kept for class initialisation
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The bare null resolves to inflate(LayoutInflater, Object), the only two-argument inflate. The
   * result is a parentless, unattached inflate.
   */
  @NonNull
  public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // static read kept for class initialisation
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

    /**
     * Each inflate path ends here or in the two-argument form below. The object the library
     * returns for fragment_doctor_profile is cast to this abstract type.
     */
    @Deprecated
    @NonNull
    public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDoctorProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doctor_profile, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (FragmentDoctorProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doctor_profile, null, false, component);
    }

  /**
   * Binds a view tree that is already inflated instead of creating one.
   */
  public static FragmentDoctorProfileBinding bind(@NonNull View view) {
    // static read kept for class initialisation
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
    @Deprecated
    public static FragmentDoctorProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the fragment_doctor_profile layout id, so the view must come from
        // that layout.
        return (FragmentDoctorProfileBinding) ViewDataBinding.bind(component, view, R.layout.fragment_doctor_profile);
    }
}

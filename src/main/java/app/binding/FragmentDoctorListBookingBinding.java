/*
 * Declares the views of the fragment_doctor_list_booking layout as public final fields and offers
 * static factories that create the matching binding. The constructor only copies views that a
 * concrete subclass has already located. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, always
 * with R.layout.fragment_doctor_list_booking; the data binding library then picks the concrete
 * class for that layout. Callers receive this abstract type and reach views through its fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

public abstract class FragmentDoctorListBookingBinding extends ViewDataBinding {
  public final AppCompatImageView btnBack;

  public final LinearLayoutCompat containerEmptyState;

  public final LinearLayoutCompat containerFilterContent;

  public final ConstraintLayout containerHeader;

  public final LinearLayoutCompat containerSort;

  public final AppCompatTextView filterContent;

  public final AppCompatEditText filterSearch;

  public final AppCompatTextView filterSort;

  public final AppCompatImageView filterSortImg;

  public final LinearLayout header;

  public final AppCompatImageView imgEmptyState;

  /**
   * Unlike the other fields, this is a nested binding rather than a View, so its own views are
   * reached through it.
   */
  public final LayoutNoInternetBinding layoutNoInternet;

  public final ProgressBar loadingIndicator;

  public final RecyclerView rvDoctorList;

  public final AppCompatTextView tvEmptyState;

  public final AppCompatTextView tvResetFilter;

  public final AppCompatTextView tvTitleCariDokter;

  public final AppCompatTextView tvTitleRekomendasiDokter;

  protected FragmentDoctorListBookingBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnBack, LinearLayoutCompat containerEmptyState,
      LinearLayoutCompat containerFilterContent, ConstraintLayout containerHeader,
      LinearLayoutCompat containerSort, AppCompatTextView filterContent,
      AppCompatEditText filterSearch, AppCompatTextView filterSort,
      AppCompatImageView filterSortImg, LinearLayout header,
      AppCompatImageView imgEmptyState, LayoutNoInternetBinding layoutNoInternet,
      ProgressBar loadingIndicator, RecyclerView rvDoctorList, AppCompatTextView tvEmptyState,
      AppCompatTextView tvResetFilter, AppCompatTextView tvTitleCariDokter,
      AppCompatTextView tvTitleRekomendasiDokter) {
    // The 0 is the local field count, so this binding allocates no slots for observed fields.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.containerEmptyState = containerEmptyState;
    this.containerFilterContent = containerFilterContent;
    this.containerHeader = containerHeader;
    this.containerSort = containerSort;
    this.filterContent = filterContent;
    this.filterSearch = filterSearch;
    this.filterSort = filterSort;
    this.filterSortImg = filterSortImg;
    this.header = header;
    this.imgEmptyState = imgEmptyState;
    this.layoutNoInternet = layoutNoInternet;
    this.loadingIndicator = loadingIndicator;
    this.rvDoctorList = rvDoctorList;
    this.tvEmptyState = tvEmptyState;
    this.tvResetFilter = tvResetFilter;
    this.tvTitleCariDokter = tvTitleCariDokter;
    this.tvTitleRekomendasiDokter = tvTitleRekomendasiDokter;
  }

  public static FragmentDoctorListBookingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with no component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentDoctorListBookingBinding inflate(LayoutInflater inflater) {
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Chains through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root view itself.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentDoctorListBookingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The result is cast, so the
    // binding the library creates for this layout must be a subclass of this type.
    return ((FragmentDoctorListBookingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doctor_list_booking, root, attachToRoot, component));
  }

  @Deprecated
  public static FragmentDoctorListBookingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((FragmentDoctorListBookingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doctor_list_booking, null, false, component));
  }

  public static FragmentDoctorListBookingBinding bind(View view) {
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Binds a view that is already inflated; view is expected to be the root of a
    // fragment_doctor_list_booking layout.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDoctorListBookingBinding bind(View view,
      Object component) {
    // Looks up the binding for view through ViewDataBinding.bind, keyed by this layout id, and
    // casts it to this type.
    return (FragmentDoctorListBookingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_doctor_list_booking);
  }
}

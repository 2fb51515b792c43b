/*
 * Exposes the views of R.layout.fragment_content_filter as typed public fields and provides static
 * entry points that create a binding for that layout. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal, and each bind overload into ViewDataBinding.bind, with a null
 * component. The object those calls return is cast to this type. The protected constructor only
 * copies the views it receives into final fields, so each field keeps its view for the life of the
 * binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public abstract class FragmentContentFilterBinding extends ViewDataBinding {
  /**
   * Every field is non-null by annotation and assigned once in the constructor; the concrete
   * binding supplies each view from its slot in the mapped array.
   */
  @NonNull
  public final AppCompatButton btnApplyFilter;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnResetFilter;

  @NonNull
  public final LinearLayoutCompat containerFilterButton;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final FrameLayout containerSpinnerHari;

  @NonNull
  public final FrameLayout containerSpinnerLokasi;

  @NonNull
  public final FrameLayout containerSpinnerSpesialisasi;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final Spinner spinnerHari;

  @NonNull
  public final Spinner spinnerLokasi;

  @NonNull
  public final Spinner spinnerSpesialisasi;

  @NonNull
  public final AppCompatTextView tvTitleCariDokter;

  @NonNull
  public final AppCompatTextView tvTitlePilihHari;

  @NonNull
  public final AppCompatTextView tvTitlePilihLokasi;

  @NonNull
  public final AppCompatTextView tvTitlePilihSpesialisasi;

  /**
   * The third argument 0 tells ViewDataBinding there are no observable local fields to listen to,
   * which is why FragmentContentFilterBindingImpl.onFieldChange returns false.
   */
  protected FragmentContentFilterBinding(Object _bindingComponent, View _root,
      AppCompatButton btnApplyFilter, AppCompatImageView btnBack, AppCompatButton btnResetFilter,
      LinearLayoutCompat containerFilterButton, ConstraintLayout containerHeader,
      FrameLayout containerSpinnerHari, FrameLayout containerSpinnerLokasi,
      FrameLayout containerSpinnerSpesialisasi, LinearLayout header, ProgressBar loadingIndicator,
      Spinner spinnerHari, Spinner spinnerLokasi, Spinner spinnerSpesialisasi,
      AppCompatTextView tvTitleCariDokter, AppCompatTextView tvTitlePilihHari,
      AppCompatTextView tvTitlePilihLokasi, AppCompatTextView tvTitlePilihSpesialisasi) {
    super(_bindingComponent, _root, 0);
    this.btnApplyFilter = btnApplyFilter;
    this.btnBack = btnBack;
    this.btnResetFilter = btnResetFilter;
    this.containerFilterButton = containerFilterButton;
    this.containerHeader = containerHeader;
    this.containerSpinnerHari = containerSpinnerHari;
    this.containerSpinnerLokasi = containerSpinnerLokasi;
    this.containerSpinnerSpesialisasi = containerSpinnerSpesialisasi;
    this.header = header;
    this.loadingIndicator = loadingIndicator;
    this.spinnerHari = spinnerHari;
    this.spinnerLokasi = spinnerLokasi;
    this.spinnerSpesialisasi = spinnerSpesialisasi;
    this.tvTitleCariDokter = tvTitleCariDokter;
    this.tvTitlePilihHari = tvTitlePilihHari;
    this.tvTitlePilihLokasi = tvTitlePilihLokasi;
    this.tvTitlePilihSpesialisasi = tvTitlePilihSpesialisasi;
  }

  /**
   * The two-argument call resolves to the component overload with a null component, so the layout
   * is inflated without a parent.
   */
  @NonNull
  public static FragmentContentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Passes root and attachToRoot straight through with a null component. When attachToRoot is
   * true, the inflater adds the new view to root.
   */
  @NonNull
  public static FragmentContentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentContentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id, and the binding it creates for the view is cast to
    // this type; the cast fails if that object is of another class.
    return (FragmentContentFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentContentFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content_filter, null, false, component);
  }

  /**
   * The view must be the root of R.layout.fragment_content_filter, because the binding is looked
   * up by that layout id.
   */
  public static FragmentContentFilterBinding bind(@NonNull View view) {
    Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentContentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContentFilterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_content_filter);
  }
}

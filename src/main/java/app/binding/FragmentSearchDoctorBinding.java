/*
 * Declares the typed view holder for the doctor search screen: thirteen public final references
 * set once by the constructor, plus static factories that inflate or bind
 * R.layout.fragment_search_doctor. Each inflate overload ends in ViewDataBinding.inflateInternal
 * and each bind overload ends in ViewDataBinding.bind, with the non-deprecated versions passing a
 * null component. The concrete subclass supplies the views; this class only stores and exposes
 * them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

public abstract class FragmentSearchDoctorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnShowAll;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final NestedScrollView containerSearchSuggestion;

  @NonNull
  public final AppCompatTextView emptyState;

  @NonNull
  public final AppCompatEditText etTitleCariDokter;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * A binding for the included no-internet layout rather than a plain view.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final RecyclerView rvDoctorSearch;

  @NonNull
  public final RecyclerView rvSpecialtySearch;

  @NonNull
  public final AppCompatTextView tvTitleDoctorSearch;

  protected FragmentSearchDoctorBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnBack, AppCompatButton btnShowAll, ConstraintLayout containerHeader,
      NestedScrollView containerSearchSuggestion, AppCompatTextView emptyState,
      AppCompatEditText etTitleCariDokter, LinearLayout header, AppCompatImageView ivClear,
      AppCompatImageView ivSearch, LayoutNoInternetBinding layoutNoInternet,
      RecyclerView rvDoctorSearch, RecyclerView rvSpecialtySearch,
      AppCompatTextView tvTitleDoctorSearch) {
    // The 0 tells ViewDataBinding that no observable fields need listeners for this layout.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnShowAll = btnShowAll;
    this.containerHeader = containerHeader;
    this.containerSearchSuggestion = containerSearchSuggestion;
    this.emptyState = emptyState;
    this.etTitleCariDokter = etTitleCariDokter;
    this.header = header;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.layoutNoInternet = layoutNoInternet;
    this.rvDoctorSearch = rvDoctorSearch;
    this.rvSpecialtySearch = rvSpecialtySearch;
    this.tvTitleDoctorSearch = tvTitleDoctorSearch;
  }

  /**
   * Inflates with no parent and no attachment, via the deprecated two-argument overload with a
   * null component.
   */
  @NonNull
  public static FragmentSearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // The library's static value is read but not used
    Object dataBindingFlag = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Passes a null component to the four-argument overload, which inflates through
   * ViewDataBinding.inflateInternal and keeps root and attachToRoot as given.
   */
  @NonNull
  public static FragmentSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The library's static value is read but not used
    Object dataBindingFlag = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Supplies the layout id to inflateInternal, which inflates the view and returns the binding
   * created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_doctor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_doctor, null, false, component);
  }

  /**
   * Binds a view of R.layout.fragment_search_doctor that is already inflated, by way of the
   * two-argument overload with a null component.
   */
  public static FragmentSearchDoctorBinding bind(@NonNull View view) {
    // The library's static value is read but not used
    Object dataBindingFlag = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSearchDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind produces the binding for this layout id and view; the cast fixes the
    // return type to this class.
    return (FragmentSearchDoctorBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search_doctor);
  }
}

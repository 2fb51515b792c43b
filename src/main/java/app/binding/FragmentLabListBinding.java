/*
 * Declares the view holder for the lab list screen: a download button, a nested binding for the
 * no-internet layout, a progress bar, navbar controls and a RecyclerView. A subclass such as
 * FragmentLabListBindingImpl fills the fields through the protected constructor. The static
 * methods obtain an instance through ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * keyed by the fragment_lab_list layout id. The non-deprecated inflate and bind overloads all
 * delegate to the deprecated ones with a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

public abstract class FragmentLabListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnDownload;

  /**
   * Holds the binding of an included layout rather than a single view, so the included layout's
   * own views are reached through this object.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final AppCompatImageButton navbarBackButton;

  @NonNull
  public final ConstraintLayout navbarTitle;

  @NonNull
  public final AppCompatTextView navbarTitleHasilLaboratorium;

  @NonNull
  public final RecyclerView rvLabs;

  protected FragmentLabListBinding(Object _bindingComponent, View _root,
      AppCompatImageButton btnDownload, LayoutNoInternetBinding layoutNoInternet,
      ProgressBar loadingIndicator, AppCompatImageButton navbarBackButton,
      ConstraintLayout navbarTitle, AppCompatTextView navbarTitleHasilLaboratorium,
      RecyclerView rvLabs) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, so no field-change
    // callbacks are registered for it.
    super(_bindingComponent, _root, 0);
    this.btnDownload = btnDownload;
    this.layoutNoInternet = layoutNoInternet;
    this.loadingIndicator = loadingIndicator;
    this.navbarBackButton = navbarBackButton;
    this.navbarTitle = navbarTitle;
    this.navbarTitleHasilLaboratorium = navbarTitleHasilLaboratorium;
    this.rvLabs = rvLabs;
  }

  @NonNull
  public static FragmentLabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // the default component is read, but no component is passed on
    Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static FragmentLabListBinding inflate(@NonNull LayoutInflater inflater) {
    Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, component) overload with a null component, which inflates without
    // a parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentLabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library pairs with this
    // layout id. The cast holds only while that binding extends this class.
    return (FragmentLabListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lab_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLabListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lab_list, null, false, component);
  }

  public static FragmentLabListBinding bind(@NonNull View view) {
    Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates to the component overload with null, so the library uses no binding component for
    // this view.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentLabListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, reusing the layout id so the library picks
    // the matching binding class.
    return (FragmentLabListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_lab_list);
  }
}

/*
 * Exposes the views of the fragment_select_address layout through data binding. These are the back
 * and action buttons, a search field, an address label, a guideline, a header and a fragment
 * container. Inflation goes through ViewDataBinding.inflateInternal, and binding an existing view
 * goes through ViewDataBinding.bind, each keyed by that layout id. Every overload without a
 * component passes null to the deprecated form that takes one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galvinia.patientportal.R;

public abstract class SelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnGetCurrentLocation;

  @NonNull
  public final AppCompatButton btnUseAddress;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout header;

  /**
   * This is a FragmentContainerView, so the field gives the container view, and a fragment placed
   * in it is reached through a FragmentManager.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final SearchView search;

  @NonNull
  public final AppCompatTextView tvAddress;

  protected SelectAddressBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnBack, AppCompatButton btnGetCurrentLocation,
      AppCompatButton btnUseAddress, Guideline guideline, LinearLayout header,
      FragmentContainerView map, SearchView search, AppCompatTextView tvAddress) {
    // Passes 0 as the count of observable local fields, since this binding declares none.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnGetCurrentLocation = btnGetCurrentLocation;
    this.btnUseAddress = btnUseAddress;
    this.guideline = guideline;
    this.header = header;
    this.map = map;
    this.search = search;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<SelectAddressBinding>inflateInternal(inflater, R.layout.fragment_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Same as the component form below with null, which inflates with no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectAddressBinding>inflateInternal(inflater, R.layout.fragment_select_address, null, false, component);
  }

  public static SelectAddressBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binding found for this view and layout id is cast to this class.
    return (SelectAddressBinding) ViewDataBinding.bind(component, view, R.layout.fragment_select_address);
  }
}

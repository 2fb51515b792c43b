/*
 * Declares the single hospitalName text view of the item_membership_location layout for the data
 * binding library. The class is abstract: its inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete binding, and cast the result back. The overloads
 * without a component forward a null one to the deprecated overloads that take it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public abstract class MembershipLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView hospitalName;

  protected MembershipLocationBinding(Object _bindingComponent, View _root,
      AppCompatTextView hospitalName) {
    // The trailing 0 tells ViewDataBinding there are no observed local fields to track.
    super(_bindingComponent, _root, 0);
    this.hospitalName = hospitalName;
  }

  @NonNull
  public static MembershipLocationBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MembershipLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no container layout params until
    // the caller adds it somewhere.
    return (MembershipLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_membership_location, null, false, component);
  }

  @NonNull
  public static MembershipLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MembershipLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MembershipLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_membership_location, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipLocationBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static MembershipLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id identifies which layout the passed view was inflated from.
    return (MembershipLocationBinding) ViewDataBinding.bind(component, view, R.layout.item_membership_location);
  }
}

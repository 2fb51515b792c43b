/*
 * Gives typed access to the fragment_membership_non_langganan layout through the data binding
 * library. The static inflate and bind methods pass this layout's ID to ViewDataBinding, which
 * returns the concrete subclass. That subclass fills the four final fields through the protected
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public abstract class FragmentMembershipNonLanggananBinding extends ViewDataBinding {
  public final AppCompatImageView btnBack;

  public final LinearLayout content;

  public final LinearLayout header;

  /**
   * An included layout, exposed as its own binding rather than as a view. It is null when the
   * subclass finds no view for it.
   */
  public final LayoutNoInternetBinding noInternet;

  protected FragmentMembershipNonLanggananBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnBack, LinearLayout content, LinearLayout header,
      LayoutNoInternetBinding noInternet) {
    // Zero observable local fields, so no change listeners are registered.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.content = content;
    this.header = header;
    this.noInternet = noInternet;
  }

  public static FragmentMembershipNonLanggananBinding inflate(LayoutInflater inflater) {
    Object _UNUSED = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // A null component selects the overload that inflates with no parent, leaving the view
    // detached.
    return inflate(inflater, null);
  }

  public static FragmentMembershipNonLanggananBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    Object _UNUSED = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentMembershipNonLanggananBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentMembershipNonLanggananBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_membership_non_langganan, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMembershipNonLanggananBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentMembershipNonLanggananBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_membership_non_langganan, null, false, component);
  }

  public static FragmentMembershipNonLanggananBinding bind(View view) {
    Object _UNUSED = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Binds an existing view from this layout, using a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMembershipNonLanggananBinding bind(View view,
      Object component) {
    return (FragmentMembershipNonLanggananBinding)ViewDataBinding.bind(component, view, R.layout.fragment_membership_non_langganan);
  }
}

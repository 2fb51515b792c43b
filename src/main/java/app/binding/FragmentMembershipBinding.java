/*
 * Declares typed fields for the membership screen layout and static factories that create or
 * attach its binding through the data binding library. Each factory that takes no component
 * forwards to a component-taking overload with null. That overload calls inflateInternal or
 * ViewDataBinding.bind with the fragment_membership layout id and casts the result to this class.
 * The constructor only stores the views it receives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvinia.patientportal.R;

public abstract class FragmentMembershipBinding extends ViewDataBinding {
  public final AppCompatImageView btnBack;

  public final LinearLayout header;

  /**
   * A nested binding object for the included no-internet layout rather than a single view.
   */
  public final LayoutNoInternetBinding layoutNoInternet;

  public final SwipeRefreshLayout refreshMembership;

  public final RecyclerView rvMembershipList;

  protected FragmentMembershipBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnBack, LinearLayout header, LayoutNoInternetBinding layoutNoInternet,
      SwipeRefreshLayout refreshMembership, RecyclerView rvMembershipList) {
    // The count of zero means no observable local fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.header = header;
    this.layoutNoInternet = layoutNoInternet;
    this.refreshMembership = refreshMembership;
    this.rvMembershipList = rvMembershipList;
  }

  public static FragmentMembershipBinding inflate(LayoutInflater inflater) {
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // With two arguments only the (LayoutInflater, Object) overload matches, so this inflates with
    // no parent and a null component.
    return inflate(inflater, null);
  }

  public static FragmentMembershipBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentMembershipBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the data binding library attaches the inflated view to root; the
    // returned object is the binding for that new view.
    return (FragmentMembershipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_membership, root, attachToRoot, component)
        ;
  }

  @Deprecated
  public static FragmentMembershipBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentMembershipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_membership, null, false, component)
        ;
  }

  public static FragmentMembershipBinding bind(View view) {
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object); the view must be the root of a fragment_membership layout
    // for the library to produce a binding.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMembershipBinding bind(View view, Object component) {
    return (FragmentMembershipBinding) ViewDataBinding.bind(component, view, R.layout.fragment_membership);
  }
}

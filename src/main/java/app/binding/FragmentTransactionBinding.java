/*
 * Abstract data-binding base for the fragment_transaction layout. It declares the four view fields
 * that a subclass fills in through the protected constructor. The inflate and bind overloads
 * without a component call getDefaultComponent, leave its result unused, and delegate with a null
 * component to the deprecated overloads. Those overloads build the binding through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvinia.patientportal.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTransactionBinding extends ViewDataBinding {
  @NonNull
  public final View div;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tab;

  /**
   * A binding for an included top-bar layout rather than a view; the views inside it are reached
   * through its own fields.
   */
  @NonNull
  public final TopBarLayoutSimpleBinding topBar;

  protected FragmentTransactionBinding(Object _bindingComponent, View _root, View div,
      ViewPager2 pager, TabLayout tab, TopBarLayoutSimpleBinding topBar) {
    // The final 0 is the number of local observable fields, so this binding registers none.
    super(_bindingComponent, _root, 0);
    this.div = div;
    this.pager = pager;
    this.tab = tab;
    this.topBar = topBar;
  }

  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the field is read only for the side effect of initialising its class
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentTransactionBinding bind(@NonNull View view) {
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_transaction and returns the binding for its root. With attachToRoot true,
    // the inflated layout is added to root.
    return ViewDataBinding.<FragmentTransactionBinding>inflateInternal(inflater, R.layout.fragment_transaction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionBinding>inflateInternal(inflater, R.layout.fragment_transaction, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentTransactionBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns to this layout's
    // type.
    return (FragmentTransactionBinding) ViewDataBinding.bind(component, view, R.layout.fragment_transaction);
  }
}

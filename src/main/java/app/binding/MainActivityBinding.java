/*
 * Declares the binding type for the activity_eka layout. Its fields hold the drawer, the bottom
 * navigation bar, the content area, the navigation host, and the binding of the included
 * navigation view. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.galvinia.patientportal.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * A nested binding object for the included navigation layout, not a view itself.
   */
  @NonNull
  public final NavigationViewBinding navigationView;

  protected MainActivityBinding(Object _bindingComponent, View _root,
      BottomNavigationView bottomNavigationView, DrawerLayout drawerLayout,
      ConstraintLayout mainContent, FragmentContainerView navHostFragment,
      NavigationViewBinding navigationView) {
    // The 0 is the count of observable local fields the base class tracks; this layout observes
    // none.
    super(_bindingComponent, _root, 0);
    this.bottomNavigationView = bottomNavigationView;
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
    this.navHostFragment = navHostFragment;
    this.navigationView = navigationView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, which leads to inflateInternal with no parent and no
    // attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the binding the library produces for
    // R.layout.activity_eka must be a subclass of it.
    return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_eka, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_eka, null, false, component);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists instead of inflating one, using the same layout id as
    // the inflate paths.
    return (MainActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_eka);
  }
}

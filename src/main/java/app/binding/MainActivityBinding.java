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

/**
 * Abstract binding for activity_eka. A subclass supplies the views, including the included
 * navigation view binding.
 */
public abstract class MainActivityBinding extends ViewDataBinding {

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NavigationViewBinding navigationView;

  protected MainActivityBinding(Object _bindingComponent, View _root,
      BottomNavigationView bottomNavigationView, DrawerLayout drawerLayout,
      ConstraintLayout mainContent, FragmentContainerView navHostFragment,
      NavigationViewBinding navigationView) {
    super(0, _root, _bindingComponent);
    this.bottomNavigationView = bottomNavigationView;
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
    this.navHostFragment = navHostFragment;
    this.navigationView = navigationView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    int defaultComponent = androidx.databinding.f_2.b;
    // Passes a null component to the two-argument overload.
    return inflate(inflater, null);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    int defaultComponent = androidx.databinding.f_2.b;
    // Same as the deprecated overload below with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while activity_eka produces a MainActivityBinding.
    return (MainActivityBinding)ViewDataBinding.i(inflater, R.layout.activity_eka, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes no parent and attach false.
    return (MainActivityBinding)ViewDataBinding.i(inflater, R.layout.activity_eka, null, false, component);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View view) {
    int defaultComponent = androidx.databinding.f_2.b;
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so view must be the root of an activity_eka layout.
    return (MainActivityBinding)ViewDataBinding.f(R.layout.activity_eka, view, component);
  }
}

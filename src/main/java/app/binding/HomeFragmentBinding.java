/*
 * Declares the view fields of the fragment_home layout for the data binding library: the
 * swipe-refresh and scroll containers, the appointment and hospital lists, the membership section,
 * the image carousel with its indicator, and two nested bindings for the included top bar and
 * call-center layouts. The class is abstract; its static inflate and bind methods hand the layout
 * id to ViewDataBinding, which creates the concrete binding, and the result is cast back to this
 * type. The overloads without a component argument forward null, while the deprecated ones pass a
 * caller's component through.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvinia.patientportal.R;

import me.relex.circleindicator.CircleIndicator2;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCheckMembership;

  /**
   * Nested binding for an included layout rather than a plain view; the included views are reached
   * through it.
   */
  @NonNull
  public final ItemCallCenterBinding callCenter;

  @NonNull
  public final ImageCarousel carousel;

  @NonNull
  public final CircleIndicator2 customIndicator;

  @NonNull
  public final AppCompatImageView ivMembership;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final LinearLayoutCompat memberShipSection;

  @NonNull
  public final AppCompatTextView membershipDesc;

  @NonNull
  public final AppCompatTextView membershipTitle;

  @NonNull
  public final RecyclerView rvRumahSakit;

  @NonNull
  public final RecyclerView rvTodayAppointment;

  @NonNull
  public final RecyclerView rvWidgetAppointment;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView titleWidgetAppointment;

  @NonNull
  public final TopBarHomeBinding topBar;

  /**
   * Subclasses pass the views already found in the inflated tree; the trailing 0 given to
   * ViewDataBinding is the number of observed local fields, so no observable data is tracked by
   * this binding.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root,
      AppCompatButton btnCheckMembership, ItemCallCenterBinding callCenter,
      ImageCarousel carousel, CircleIndicator2 customIndicator, AppCompatImageView ivMembership,
      ConstraintLayout mainContent, LinearLayoutCompat memberShipSection,
      AppCompatTextView membershipDesc, AppCompatTextView membershipTitle,
      RecyclerView rvRumahSakit, RecyclerView rvTodayAppointment,
      RecyclerView rvWidgetAppointment, NestedScrollView scrollView,
      SwipeRefreshLayout swipeRefresh, AppCompatTextView titleWidgetAppointment,
      TopBarHomeBinding topBar) {
    super(_bindingComponent, _root, 0);
    this.btnCheckMembership = btnCheckMembership;
    this.callCenter = callCenter;
    this.carousel = carousel;
    this.customIndicator = customIndicator;
    this.ivMembership = ivMembership;
    this.mainContent = mainContent;
    this.memberShipSection = memberShipSection;
    this.membershipDesc = membershipDesc;
    this.membershipTitle = membershipTitle;
    this.rvRumahSakit = rvRumahSakit;
    this.rvTodayAppointment = rvTodayAppointment;
    this.rvWidgetAppointment = rvWidgetAppointment;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.titleWidgetAppointment = titleWidgetAppointment;
    this.topBar = topBar;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards a null component to the deprecated overload, which inflates without a parent and
    // without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, inflation gets no layout params from a container and nothing is attached;
    // the caller adds the root itself.
    return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Unlike the view-binding classes, attaching is left to inflateInternal through attachToRoot
    // instead of a manual addView.
    return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the layout id tells ViewDataBinding which layout the view
    // was inflated from.
    return (HomeFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}

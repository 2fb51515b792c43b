/*
 * Holds typed references to the onboarding layout's views and supplies static factories that
 * inflate or bind R.layout.fragment_onboarding. The views are a ViewPager2, a dot indicator row
 * and four buttons. Every factory ends in ViewDataBinding.bind or inflateInternal and casts the
 * result to this type. The fields are assigned once, in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvinia.patientportal.R;

public abstract class OnboardingBinding extends ViewDataBinding {

  public final AppCompatButton btnBackOnboarding;

  public final AppCompatButton btnContinueOnboarding;

  public final AppCompatButton btnFinishOnboarding;

  public final AppCompatButton btnFirstOnboarding;

  public final LinearLayout dotIndicator;

  public final ConstraintLayout linearLayout;

  public final ViewPager2 viewPager;

  /**
   * Binds a view already inflated from the onboarding layout, going through the two-argument form
   * with a null component.
   */
  public static OnboardingBinding bind(View view) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates into root; with attachToRoot false, the caller adds getRoot() to a parent itself.
   */
  public static OnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static OnboardingBinding bind(View view, Object component) {
    // Delegates with the onboarding layout id and casts the ViewDataBinding it returns to this
    // type.
    return (OnboardingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_onboarding);
  }

  @Deprecated
  public static OnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (OnboardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: it ends in inflateInternal with a null root and attachToRoot false,
   * so no parent layout parameters are applied to the root.
   */
  public static OnboardingBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static OnboardingBinding inflate(LayoutInflater inflater,
      Object component) {
    return (OnboardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  protected OnboardingBinding(Object _bindingComponent, View _root,
      AppCompatButton btnBackOnboarding, AppCompatButton btnContinueOnboarding,
      AppCompatButton btnFinishOnboarding, AppCompatButton btnFirstOnboarding,
      LinearLayout dotIndicator, ConstraintLayout linearLayout, ViewPager2 viewPager) {
    // A local field count of 0 means the base class observes no data objects for this layout.
    super(_bindingComponent, _root, 0);
    this.btnBackOnboarding = btnBackOnboarding;
    this.btnContinueOnboarding = btnContinueOnboarding;
    this.btnFinishOnboarding = btnFinishOnboarding;
    this.btnFirstOnboarding = btnFirstOnboarding;
    this.dotIndicator = dotIndicator;
    this.linearLayout = linearLayout;
    this.viewPager = viewPager;
  }
}

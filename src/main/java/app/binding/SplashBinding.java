/*
 * Gives typed access to the fragment_splash layout's four image views and one text view through an
 * abstract binding. Its protected constructor stores the views a concrete subclass supplies. The
 * static inflate and bind methods ask ViewDataBinding to build that subclass from the layout id
 * and cast the result to this type. Each overload without a component argument fetches the default
 * component, ignores it, and forwards null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public abstract class SplashBinding extends ViewDataBinding {
  public final AppCompatImageView ivEkaLogo;

  public final AppCompatImageView ivSplashBottom;

  public final AppCompatImageView ivSplashTop;

  public final AppCompatImageView splashBgImage;

  /**
   * A plain TextView, unlike the AppCompat image views beside it, so only TextView methods apply
   * to it without a cast.
   */
  public final TextView txtVersionCode;

  protected SplashBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivEkaLogo, AppCompatImageView ivSplashBottom,
      AppCompatImageView ivSplashTop, AppCompatImageView splashBgImage, TextView txtVersionCode) {
    // 0 observable fields: nothing in this binding is rebound when data objects change.
    super(_bindingComponent, _root, 0);
    this.ivEkaLogo = ivEkaLogo;
    this.ivSplashBottom = ivSplashBottom;
    this.ivSplashTop = ivSplashTop;
    this.splashBgImage = splashBgImage;
    this.txtVersionCode = txtVersionCode;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated tree is
   * added to it.
   */
  public static SplashBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static SplashBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast only holds while fragment_splash maps to a subclass of this type.
    return (SplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view receives no layout parameters from a container.
   */
  public static SplashBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static SplashBinding inflate(LayoutInflater inflater, Object component) {
    return (SplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_splash tree, since the layout id chooses which
   * binding class is built.
   */
  public static SplashBinding bind(View view) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SplashBinding bind(View view, Object component) {
    return (SplashBinding) ViewDataBinding.bind(component, view, R.layout.fragment_splash);
  }
}

/*
 * Declares the data-binding base type for R.layout.fragment_landing_membership: final fields for
 * its views plus static inflate and bind factories. The class is abstract, so every factory hands
 * the work to ViewDataBinding, which creates the instance for the layout id; the result is cast to
 * this type. Each non-deprecated overload first reads DataBindingUtil's default component and then
 * forwards to a deprecated overload with a null component.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public abstract class FragmentLandingMembershipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton buyPackage;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final LinearLayoutCompat footer;

  @NonNull
  public final AppCompatTextView freePromo;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivBenefitOne;

  @NonNull
  public final AppCompatImageView ivBenefitThree;

  @NonNull
  public final AppCompatImageView ivBenefitTwo;

  @NonNull
  public final ConstraintLayout privileges;

  @NonNull
  public final AppCompatTextView terms;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleBenefitOne;

  @NonNull
  public final AppCompatTextView titleBenefitThree;

  @NonNull
  public final AppCompatTextView titleBenefitTwo;

  /**
   * Protected, so only subclasses construct it. The 0 passed to super is the count of observable
   * local fields, so this binding tracks none.
   */
  protected FragmentLandingMembershipBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnBack, AppCompatButton buyPackage, AppCompatTextView desc,
      LinearLayoutCompat footer, AppCompatTextView freePromo, LinearLayout header,
      AppCompatImageView image, AppCompatImageView ivBenefitOne,
      AppCompatImageView ivBenefitThree, AppCompatImageView ivBenefitTwo,
      ConstraintLayout privileges, AppCompatTextView terms, AppCompatTextView title,
      AppCompatTextView titleBenefitOne, AppCompatTextView titleBenefitThree,
      AppCompatTextView titleBenefitTwo) {
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.buyPackage = buyPackage;
    this.desc = desc;
    this.footer = footer;
    this.freePromo = freePromo;
    this.header = header;
    this.image = image;
    this.ivBenefitOne = ivBenefitOne;
    this.ivBenefitThree = ivBenefitThree;
    this.ivBenefitTwo = ivBenefitTwo;
    this.privileges = privileges;
    this.terms = terms;
    this.title = title;
    this.titleBenefitOne = titleBenefitOne;
    this.titleBenefitThree = titleBenefitThree;
    this.titleBenefitTwo = titleBenefitTwo;
  }

  @NonNull
  public static FragmentLandingMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the field makes sure DataBindingUtil is initialised.
    Object flag = DataBindingUtil.getDefaultComponent();
    // With only two arguments, the null selects the overload taking an Object component, not the
    // ViewGroup one.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentLandingMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing; the cast holds only if the binding
    // ViewDataBinding creates for this layout id is of this type, otherwise ClassCastException.
    return (FragmentLandingMembershipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_landing_membership, null, false, component);
  }

  @NonNull
  public static FragmentLandingMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    Object flag = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentLandingMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so attaching is left to the inflater
    // rather than done by hand.
    return (FragmentLandingMembershipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_landing_membership, root, attachToRoot, component);
  }

  public static FragmentLandingMembershipBinding bind(@NonNull View view) {
    Object flag = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentLandingMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against this layout id; note the component comes first
    // here, unlike in inflate.
    return (FragmentLandingMembershipBinding) ViewDataBinding.bind(component, view, R.layout.fragment_landing_membership);
  }
}

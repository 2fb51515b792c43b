/*
 * Declares the view fields for the fragment_membership_confirmation_assign_patient layout under
 * Android data binding. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument delegate with null. The class is abstract, so the instances these
 * calls return come from the data binding library, and the constructor only stores the views it is
 * given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

/**
 * Fields are public and final and are set once in the constructor, so callers read views directly
 * without further lookups.
 */
public abstract class MembershipConfirmationAssignPatientBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatButton btnCancelConfirm;

  @NonNull
  public final AppCompatButton btnContinueConfirm;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout horizontalCta;

  @NonNull
  public final AppCompatTextView tvHeaderConfirm;

  @NonNull
  public final AppCompatTextView tvSubheaderConfirm;

  /**
   * Protected, so only subclasses or code in app.binding can construct it.
   */
  protected MembershipConfirmationAssignPatientBinding(Object _bindingComponent, View _root,
      AppCompatImageView appCompatImageView7,
      AppCompatTextView appCompatTextView2, AppCompatButton btnCancelConfirm,
      AppCompatButton btnContinueConfirm, ConstraintLayout content, ConstraintLayout header,
      ConstraintLayout horizontalCta, AppCompatTextView tvHeaderConfirm,
      AppCompatTextView tvSubheaderConfirm) {
    // The third argument, 0, is the number of observable local fields the base class tracks, and
    // this binding declares none.
    super(_bindingComponent, _root, 0);
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatTextView2 = appCompatTextView2;
    this.btnCancelConfirm = btnCancelConfirm;
    this.btnContinueConfirm = btnContinueConfirm;
    this.content = content;
    this.header = header;
    this.horizontalCta = horizontalCta;
    this.tvHeaderConfirm = tvHeaderConfirm;
    this.tvSubheaderConfirm = tvSubheaderConfirm;
  }

  @NonNull
  public static MembershipConfirmationAssignPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MembershipConfirmationAssignPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root when attachToRoot is true. It
    // returns the binding the library creates for that layout.
    return ViewDataBinding.<MembershipConfirmationAssignPatientBinding>inflateInternal(inflater, R.layout.fragment_membership_confirmation_assign_patient, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipConfirmationAssignPatientBinding inflate(
      @NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MembershipConfirmationAssignPatientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Matches the four-argument form with no parent and no attachment, so the root gets no layout
    // params from a container.
    return ViewDataBinding.<MembershipConfirmationAssignPatientBinding>inflateInternal(inflater, R.layout.fragment_membership_confirmation_assign_patient, null, false, component);
  }

  public static MembershipConfirmationAssignPatientBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MembershipConfirmationAssignPatientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind pairs the existing view with this layout's id and returns the library's
    // binding; the cast narrows it to this class.
    return (MembershipConfirmationAssignPatientBinding) ViewDataBinding.bind(component, view, R.layout.fragment_membership_confirmation_assign_patient);
  }
}

/*
 * Declares typed fields for the reset password screen layout and static factories that create or
 * attach its binding. Every factory without a component forwards to a component-taking overload
 * with null. That overload hands the fragment_reset_password layout id to the data binding library
 * and casts what it returns to this class. The constructor only stores the views it is given, and
 * it registers no observable fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  public final AppCompatButton btnAction;

  public final TextInputEditText etEmailAddress;

  public final ConstraintLayout header;

  public final AppCompatImageButton icLeftArrow;

  public final ProgressBar loadingIndicator;

  public final TextInputLayout tfEmailAddress;

  public final AppCompatTextView tvEmailAddress;

  public final AppCompatTextView tvMessage;

  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root,
      AppCompatButton btnAction, TextInputEditText etEmailAddress, ConstraintLayout header,
      AppCompatImageButton icLeftArrow, ProgressBar loadingIndicator,
      TextInputLayout tfEmailAddress, AppCompatTextView tvEmailAddress,
      AppCompatTextView tvMessage) {
    // Zero local fields means the data binding library watches no observable values for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.btnAction = btnAction;
    this.etEmailAddress = etEmailAddress;
    this.header = header;
    this.icLeftArrow = icLeftArrow;
    this.loadingIndicator = loadingIndicator;
    this.tfEmailAddress = tfEmailAddress;
    this.tvEmailAddress = tvEmailAddress;
    this.tvMessage = tvMessage;
  }

  public static FragmentResetPasswordBinding inflate(LayoutInflater inflater) {
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Only the (LayoutInflater, Object) overload accepts two arguments, so this inflates without a
    // parent and with a null component.
    return inflate(inflater, null);
  }

  public static FragmentResetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The parent and attach flag reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentResetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the new view is added to root; with false, root is used only for
    // layout params.
    return (FragmentResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component)
        ;
  }

  @Deprecated
  public static FragmentResetPasswordBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and does not attach.
    return (FragmentResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component)
        ;
  }

  public static FragmentResetPasswordBinding bind(View view) {
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object) with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(View view, Object component) {
    // The view must be the root of a fragment_reset_password layout for the library to return a
    // binding of this type.
    return (FragmentResetPasswordBinding) ViewDataBinding.bind(component, view, R.layout.fragment_reset_password);
  }
}

/*
 * Declares the data-binding type for fragment_update_password. It exposes the password and
 * confirm-password inputs, with their input layouts and title texts, plus a header, a back image
 * button, an action button and a loading indicator. It is abstract: inflate and bind hand the work
 * to ViewDataBinding, which returns the subclass registered for the layout, and callers receive it
 * cast to this type. Public overloads first obtain the default binding component and then call a
 * deprecated variant with a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Concrete behaviour comes from a subclass; this type only holds view fields and static entry
 * points.
 */
public abstract class UpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageButton icLeftArrow;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextInputLayout tfConfirmPassword;

  @NonNull
  public final TextInputLayout tfPasswordInput;

  @NonNull
  public final AppCompatTextView tvConfirmPasswordTitle;

  @NonNull
  public final AppCompatTextView tvPasswordTitle;

  /**
   * The 0 passed up says the binding observes no fields, which is why subclasses have nothing to
   * react to in onFieldChange.
   */
  protected UpdatePasswordBinding(Object _bindingComponent, View _root,
      AppCompatButton btnAction, TextInputEditText etConfirmPassword, TextInputEditText etPassword,
      ConstraintLayout header, AppCompatImageButton icLeftArrow, ProgressBar loadingIndicator,
      TextInputLayout tfConfirmPassword, TextInputLayout tfPasswordInput,
      AppCompatTextView tvConfirmPasswordTitle, AppCompatTextView tvPasswordTitle) {
    super(_bindingComponent, _root, 0);
    this.btnAction = btnAction;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.header = header;
    this.icLeftArrow = icLeftArrow;
    this.loadingIndicator = loadingIndicator;
    this.tfConfirmPassword = tfConfirmPassword;
    this.tfPasswordInput = tfPasswordInput;
    this.tvConfirmPasswordTitle = tvConfirmPasswordTitle;
    this.tvPasswordTitle = tvPasswordTitle;
  }

  @NonNull
  public static UpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading this field makes sure the data binding setup class is loaded.
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Passes a null component onward, so this overload gives callers no way to pick one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static UpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_update_password and returns the binding registered for it.
    // The cast holds only if that binding extends this class.
    return (UpdatePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading this field makes sure the data binding setup class is loaded.
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // No parent is given and nothing is attached, so the root carries no container layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static UpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UpdatePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_password, null, false, component);
  }

  public static UpdatePasswordBinding bind(@NonNull View view) {
    // Reading this field makes sure the data binding setup class is loaded.
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static UpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of fragment_update_password for the returned binding to be of this
    // type.
    return (UpdatePasswordBinding)ViewDataBinding.bind(component, view, R.layout.fragment_update_password);
  }
}

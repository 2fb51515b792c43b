/*
 * Declares the data-binding base type for R.layout.fragment_register, a form of text inputs with
 * their layouts and titles, a checkbox, a button, a header, an image button and a progress bar.
 * The class is abstract, so the static inflate and bind factories let ViewDataBinding create the
 * instance for the layout id and cast it to this type. Each non-deprecated overload reads the
 * default component from DataBindingUtil and forwards to its deprecated counterpart with a null
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatCheckBox cbTnc;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageButton icLeftArrow;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextInputLayout tfConfirmPassword;

  @NonNull
  public final TextInputLayout tfEmailAddress;

  @NonNull
  public final TextInputLayout tfFullName;

  @NonNull
  public final TextInputLayout tfPasswordInput;

  @NonNull
  public final TextInputLayout tfPhoneNumber;

  @NonNull
  public final AppCompatTextView tvConfirmPasswordTitle;

  @NonNull
  public final AppCompatTextView tvEmailAddress;

  @NonNull
  public final AppCompatTextView tvFullName;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvPasswordTitle;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvTnc;

  protected FragmentRegisterBinding(Object _bindingComponent, View _root,
      AppCompatButton btnRegister, AppCompatCheckBox cbTnc, TextInputEditText etConfirmPassword,
      TextInputEditText etEmailAddress, TextInputEditText etFullName, TextInputEditText etPassword,
      TextInputEditText etPhoneNumber, ConstraintLayout header, AppCompatImageButton icLeftArrow,
      ProgressBar loadingIndicator, TextInputLayout tfConfirmPassword,
      TextInputLayout tfEmailAddress, TextInputLayout tfFullName, TextInputLayout tfPasswordInput,
      TextInputLayout tfPhoneNumber, AppCompatTextView tvConfirmPasswordTitle,
      AppCompatTextView tvEmailAddress, AppCompatTextView tvFullName, AppCompatTextView tvMore,
      AppCompatTextView tvPasswordTitle, AppCompatTextView tvPhoneNumber, AppCompatTextView tvTnc) {
    // Only subclasses can call this. The 0 passed to super is the count of observable local
    // fields, so no field of this binding is watched for changes; the views are stored as given.
    super(_bindingComponent, _root, 0);
    this.btnRegister = btnRegister;
    this.cbTnc = cbTnc;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmailAddress = etEmailAddress;
    this.etFullName = etFullName;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.header = header;
    this.icLeftArrow = icLeftArrow;
    this.loadingIndicator = loadingIndicator;
    this.tfConfirmPassword = tfConfirmPassword;
    this.tfEmailAddress = tfEmailAddress;
    this.tfFullName = tfFullName;
    this.tfPasswordInput = tfPasswordInput;
    this.tfPhoneNumber = tfPhoneNumber;
    this.tvConfirmPasswordTitle = tvConfirmPasswordTitle;
    this.tvEmailAddress = tvEmailAddress;
    this.tvFullName = tvFullName;
    this.tvMore = tvMore;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTnc = tvTnc;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the field makes sure DataBindingUtil is initialised.
    Object flag = DataBindingUtil.getDefaultComponent();
    // The single null makes Java pick the two-argument overload, which takes an Object component,
    // so this inflates with no parent and no component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; if the binding ViewDataBinding returns for
    // R.layout.fragment_register is not a FragmentRegisterBinding, this cast throws
    // ClassCastException.
    return (FragmentRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    Object flag = DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, so only the inflater, root and attach flag vary between this
    // and the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so when attachToRoot is true the inflater
    // itself adds the layout to root.
    return (FragmentRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Binds an existing view tree; the view must have come from R.layout.fragment_register for the
    // cast in the overload below to succeed.
    Object flag = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is the first argument of ViewDataBinding.bind, the reverse of this method's
    // own parameter order.
    return (FragmentRegisterBinding) ViewDataBinding.bind(component, view, R.layout.fragment_register);
  }
}

/*
 * Data-binding class for the fragment_pin_success_create_popup layout that holds a continue
 * button, a security icon, a title and a subtitle as final fields. The non-deprecated inflate and
 * bind factories pass a null component to deprecated overloads. Those overloads give the layout id
 * to ViewDataBinding, which performs the inflation or binding and returns the typed instance. No
 * state is shared beyond the four view references set in the constructor.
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
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public abstract class FragmentPinSuccessCreatePopupBinding extends ViewDataBinding {
  /**
   * Button that callers wire to leave the popup; the binding attaches no listener to it itself.
   */
  @NonNull
  public final AppCompatButton btnContinuePinCreate;

  @NonNull
  public final AppCompatImageView icSecurity;

  @NonNull
  public final AppCompatTextView tvSubtitlePinSuccess;

  @NonNull
  public final AppCompatTextView tvTitleSuccessCreatePin;

  /**
   * Receives the four views already resolved and passes component, root and a local-field count of
   * 0 to ViewDataBinding before storing them. The parameter order must match the order in which
   * the views are supplied, because the two text views share a type and could be swapped without a
   * compile error.
   */
  protected FragmentPinSuccessCreatePopupBinding(Object _bindingComponent, View _root,
      AppCompatButton btnContinuePinCreate, AppCompatImageView icSecurity,
      AppCompatTextView tvSubtitlePinSuccess, AppCompatTextView tvTitleSuccessCreatePin) {
    super(_bindingComponent, _root, 0);
    this.btnContinuePinCreate = btnContinuePinCreate;
    this.icSecurity = icSecurity;
    this.tvSubtitlePinSuccess = tvSubtitlePinSuccess;
    this.tvTitleSuccessCreatePin = tvTitleSuccessCreatePin;
  }

  @NonNull
  public static FragmentPinSuccessCreatePopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Static read; the value itself is not used.
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Null component; the overload it calls inflates detached with no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPinSuccessCreatePopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Both null root and attachToRoot false mean the popup's root has no parent-derived layout
    // params until it is added somewhere.
    return ViewDataBinding.<FragmentPinSuccessCreatePopupBinding>inflateInternal(inflater, R.layout.fragment_pin_success_create_popup, null, false, component);
  }

  @NonNull
  public static FragmentPinSuccessCreatePopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Static read; the value itself is not used.
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPinSuccessCreatePopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged, so attaching requires a non-null
    // root.
    return ViewDataBinding.<FragmentPinSuccessCreatePopupBinding>inflateInternal(inflater, R.layout.fragment_pin_success_create_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinSuccessCreatePopupBinding bind(@NonNull View view) {
    // Static read; the value itself is not used.
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPinSuccessCreatePopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this type for the
    // fragment_pin_success_create_popup layout id, so view must be that layout's root.
    return (FragmentPinSuccessCreatePopupBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pin_success_create_popup);
  }
}

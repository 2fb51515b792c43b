/*
 * Declares the view holder for the popup that starts PIN creation: a header with a close button, a
 * security icon, title and subtitle texts and a continue button. FragmentPinCreatePopupBindingImpl
 * fills the fields through the protected constructor. The static methods obtain instances through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by the fragment_pin_create_popup
 * layout id. The non-deprecated overloads funnel into the deprecated ones with a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public abstract class FragmentPinCreatePopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatButton btnContinuePinCreate;

  /**
   * A ConstraintLayout container in the popup rather than a leaf view; the Impl takes it from slot
   * 1 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageButton icClose;

  @NonNull
  public final AppCompatImageView icSecurity;

  @NonNull
  public final AppCompatTextView tvSubtitlePin;

  @NonNull
  public final AppCompatTextView tvTitlePin;

  protected FragmentPinCreatePopupBinding(Object _bindingComponent, View _root,
      AppCompatTextView appCompatTextView4, AppCompatButton btnContinuePinCreate,
      ConstraintLayout header, AppCompatImageButton icClose, AppCompatImageView icSecurity,
      AppCompatTextView tvSubtitlePin, AppCompatTextView tvTitlePin) {
    // Passes 0 observed local fields, matching the Impl's onFieldChange, which always returns
    // false.
    super(_bindingComponent, _root, 0);
    this.appCompatTextView4 = appCompatTextView4;
    this.btnContinuePinCreate = btnContinuePinCreate;
    this.header = header;
    this.icClose = icClose;
    this.icSecurity = icSecurity;
    this.tvSubtitlePin = tvSubtitlePin;
    this.tvTitlePin = tvTitlePin;
  }

  @NonNull
  public static FragmentPinCreatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // the default component is read, but no component is passed on
    Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static FragmentPinCreatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Picks the (inflater, component) overload with a null component, so the layout is inflated
    // with no parent and left unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPinCreatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library pairs with this
    // layout id. The downcast depends on that binding extending this class.
    return (FragmentPinCreatePopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin_create_popup, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPinCreatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPinCreatePopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin_create_popup, null, false, component);
  }

  public static FragmentPinCreatePopupBinding bind(@NonNull View view) {
    Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so no binding component is supplied for this view.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPinCreatePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The layout id lets the library choose the
    // matching binding class for it.
    return (FragmentPinCreatePopupBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pin_create_popup);
  }
}

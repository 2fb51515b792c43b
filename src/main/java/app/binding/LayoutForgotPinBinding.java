/*
 * Gives typed access to the layout_forgot_pin layout through the data binding library. The static
 * inflate and bind methods pass this layout's ID to ViewDataBinding and cast the result. Because
 * the class is abstract, that result is a concrete subclass that passes its thirty views, in
 * parameter order, to the protected constructor. Every field is final and public, so callers read
 * views directly, with no lookups of their own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.galvinia.patientportal.base.ui.PinInputView;

public abstract class LayoutForgotPinBinding extends ViewDataBinding {
  /**
   * An image button, unlike buttonZero to buttonNine and buttonX, which are all AppCompatButton.
   */
  public final AppCompatImageButton buttonDelete;

  public final AppCompatButton buttonEight;

  public final AppCompatButton buttonFive;

  public final AppCompatButton buttonFour;

  public final AppCompatButton buttonNine;

  public final AppCompatButton buttonOne;

  public final AppCompatButton buttonSeven;

  public final AppCompatButton buttonSix;

  public final AppCompatButton buttonThree;

  public final AppCompatButton buttonTwo;

  /**
   * Typed as AppCompatButton, the same as the ten digit keys.
   */
  public final AppCompatButton buttonX;

  public final AppCompatButton buttonZero;

  /**
   * Like buttonDelete, an image button rather than a text button.
   */
  public final AppCompatImageButton close;

  public final AppCompatTextView description;

  public final AppCompatTextView descriptionBottom;

  public final AppCompatTextView errorMessage;

  public final ConstraintLayout header;

  /**
   * Four ConstraintLayout fields. As with every field here, they are ordered alphabetically, so
   * layoutLineFour comes before layoutLineOne.
   */
  public final ConstraintLayout layoutLineFour;

  public final ConstraintLayout layoutLineOne;

  public final ConstraintLayout layoutLineThree;

  public final ConstraintLayout layoutLineTwo;

  public final ProgressBar loading;

  /**
   * The six PinInputView fields use the app's own view type from base.ui. In alphabetical order
   * pinFive precedes pinFour, so the declaration order is not the digit order.
   */
  public final PinInputView pinFive;

  public final PinInputView pinFour;

  /**
   * A LinearLayout, distinct from the six PinInputView fields.
   */
  public final LinearLayout pinLayout;

  public final PinInputView pinOne;

  public final PinInputView pinSix;

  public final PinInputView pinThree;

  public final PinInputView pinTwo;

  public final AppCompatTextView title;

  /**
   * The parameters follow the alphabetical field order, and each is stored in the field of the
   * same name. Many share a type (twelve AppCompatButton, six PinInputView, five
   * ConstraintLayout), so a subclass that swaps two of them, such as buttonOne and buttonTwo,
   * compiles but wires the wrong key.
   */
  protected LayoutForgotPinBinding(Object _bindingComponent, View _root,
      AppCompatImageButton buttonDelete, AppCompatButton buttonEight, AppCompatButton buttonFive,
      AppCompatButton buttonFour, AppCompatButton buttonNine, AppCompatButton buttonOne,
      AppCompatButton buttonSeven, AppCompatButton buttonSix, AppCompatButton buttonThree,
      AppCompatButton buttonTwo, AppCompatButton buttonX, AppCompatButton buttonZero,
      AppCompatImageButton close, AppCompatTextView description,
      AppCompatTextView descriptionBottom, AppCompatTextView errorMessage,
      ConstraintLayout header, ConstraintLayout layoutLineFour, ConstraintLayout layoutLineOne,
      ConstraintLayout layoutLineThree, ConstraintLayout layoutLineTwo, ProgressBar loading,
      PinInputView pinFive, PinInputView pinFour, LinearLayout pinLayout, PinInputView pinOne,
      PinInputView pinSix, PinInputView pinThree, PinInputView pinTwo, AppCompatTextView title) {
    // The zero means no observable local fields are tracked, so no listeners are kept.
    super(_bindingComponent, _root, 0);
    this.buttonDelete = buttonDelete;
    this.buttonEight = buttonEight;
    this.buttonFive = buttonFive;
    this.buttonFour = buttonFour;
    this.buttonNine = buttonNine;
    this.buttonOne = buttonOne;
    this.buttonSeven = buttonSeven;
    this.buttonSix = buttonSix;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.buttonX = buttonX;
    this.buttonZero = buttonZero;
    this.close = close;
    this.description = description;
    this.descriptionBottom = descriptionBottom;
    this.errorMessage = errorMessage;
    this.header = header;
    this.layoutLineFour = layoutLineFour;
    this.layoutLineOne = layoutLineOne;
    this.layoutLineThree = layoutLineThree;
    this.layoutLineTwo = layoutLineTwo;
    this.loading = loading;
    this.pinFive = pinFive;
    this.pinFour = pinFour;
    this.pinLayout = pinLayout;
    this.pinOne = pinOne;
    this.pinSix = pinSix;
    this.pinThree = pinThree;
    this.pinTwo = pinTwo;
    this.title = title;
  }

  public static LayoutForgotPinBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent _UNUSED = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // A null component picks the overload that inflates with no parent and leaves the view
    // detached.
    return inflate(inflater, null);
  }

  public static LayoutForgotPinBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent _UNUSED = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only lends layout parameters; the caller must add the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static LayoutForgotPinBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the library returning the binding registered for layout_forgot_pin.
    return (LayoutForgotPinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_forgot_pin, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutForgotPinBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToRoot false, so the view is not attached anywhere.
    return (LayoutForgotPinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_forgot_pin, null, false, component);
  }

  public static LayoutForgotPinBinding bind(View view) {
    androidx.databinding.DataBindingComponent _UNUSED = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from layout_forgot_pin, passing a null component.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutForgotPinBinding bind(View view, Object component) {
    // The view must come from layout_forgot_pin for the cast to this type to hold.
    return (LayoutForgotPinBinding)ViewDataBinding.bind(component, view, R.layout.layout_forgot_pin);
  }
}

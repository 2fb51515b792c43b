/*
 * Holds the views of the layout_pin layout as public final fields: title and navigation bar views,
 * description and error text, six PinInputView boxes, twelve keypad controls and four row layouts.
 * A concrete subclass finds these views and passes them to the protected constructor, which stores
 * them unchanged. The static inflate and bind methods have ViewDataBinding build that subclass
 * from the layout id and cast it to this type. Overloads without a component argument look up the
 * default component, discard it, and forward null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.galvinia.patientportal.base.ui.PinInputView;

public abstract class PinEntryBinding extends ViewDataBinding {
  public final AppCompatTextView description;

  public final AppCompatTextView descriptionError;

  public final AppCompatTextView inputPinAturUlangDisini;

  public final LinearLayout inputPinInputField;

  public final AppCompatButton inputPinNumpad0;

  public final AppCompatButton inputPinNumpad1;

  public final AppCompatButton inputPinNumpad2;

  public final AppCompatButton inputPinNumpad3;

  public final AppCompatButton inputPinNumpad4;

  public final AppCompatButton inputPinNumpad5;

  public final AppCompatButton inputPinNumpad6;

  public final AppCompatButton inputPinNumpad7;

  public final AppCompatButton inputPinNumpad8;

  public final AppCompatButton inputPinNumpad9;

  /**
   * Backspace is an image button, while the other eleven keypad keys, inputPinNumpadX included,
   * are AppCompatButton. A click handler shared by all twelve must therefore take View rather than
   * AppCompatButton.
   */
  public final AppCompatImageButton inputPinNumpadBackspace;

  public final AppCompatButton inputPinNumpadX;

  public final ConstraintLayout layoutLineFour;

  public final ConstraintLayout layoutLineOne;

  public final ConstraintLayout layoutLineThree;

  public final ConstraintLayout layoutLineTwo;

  public final AppCompatImageButton navbarBackButton;

  public final ConstraintLayout navbarTitle;

  /**
   * The six PinInputView fields are declared in alphabetical order, not entry order. Code that
   * walks them in order must list pinOne through pinSix explicitly.
   */
  public final PinInputView pinFive;

  public final PinInputView pinFour;

  public final PinInputView pinOne;

  public final PinInputView pinSix;

  public final PinInputView pinThree;

  public final PinInputView pinTwo;

  public final AppCompatTextView title;

  /**
   * Every view is stored as given, without null checks. Since the fields are final, they keep
   * pointing at these instances for the binding's lifetime.
   */
  protected PinEntryBinding(Object _bindingComponent, View _root,
      AppCompatTextView description, AppCompatTextView descriptionError,
      AppCompatTextView inputPinAturUlangDisini, LinearLayout inputPinInputField,
      AppCompatButton inputPinNumpad0, AppCompatButton inputPinNumpad1,
      AppCompatButton inputPinNumpad2, AppCompatButton inputPinNumpad3,
      AppCompatButton inputPinNumpad4, AppCompatButton inputPinNumpad5,
      AppCompatButton inputPinNumpad6, AppCompatButton inputPinNumpad7,
      AppCompatButton inputPinNumpad8, AppCompatButton inputPinNumpad9,
      AppCompatImageButton inputPinNumpadBackspace, AppCompatButton inputPinNumpadX,
      ConstraintLayout layoutLineFour, ConstraintLayout layoutLineOne,
      ConstraintLayout layoutLineThree, ConstraintLayout layoutLineTwo,
      AppCompatImageButton navbarBackButton, ConstraintLayout navbarTitle, PinInputView pinFive,
      PinInputView pinFour, PinInputView pinOne, PinInputView pinSix, PinInputView pinThree,
      PinInputView pinTwo, AppCompatTextView title) {
    // 0 observable fields, so no field observers are allocated and data objects never trigger a
    // rebind through this class.
    super(_bindingComponent, _root, 0);
    this.description = description;
    this.descriptionError = descriptionError;
    this.inputPinAturUlangDisini = inputPinAturUlangDisini;
    this.inputPinInputField = inputPinInputField;
    this.inputPinNumpad0 = inputPinNumpad0;
    this.inputPinNumpad1 = inputPinNumpad1;
    this.inputPinNumpad2 = inputPinNumpad2;
    this.inputPinNumpad3 = inputPinNumpad3;
    this.inputPinNumpad4 = inputPinNumpad4;
    this.inputPinNumpad5 = inputPinNumpad5;
    this.inputPinNumpad6 = inputPinNumpad6;
    this.inputPinNumpad7 = inputPinNumpad7;
    this.inputPinNumpad8 = inputPinNumpad8;
    this.inputPinNumpad9 = inputPinNumpad9;
    this.inputPinNumpadBackspace = inputPinNumpadBackspace;
    this.inputPinNumpadX = inputPinNumpadX;
    this.layoutLineFour = layoutLineFour;
    this.layoutLineOne = layoutLineOne;
    this.layoutLineThree = layoutLineThree;
    this.layoutLineTwo = layoutLineTwo;
    this.navbarBackButton = navbarBackButton;
    this.navbarTitle = navbarTitle;
    this.pinFive = pinFive;
    this.pinFour = pinFour;
    this.pinOne = pinOne;
    this.pinSix = pinSix;
    this.pinThree = pinThree;
    this.pinTwo = pinTwo;
    this.title = title;
  }

  /**
   * With attachToRoot false, root only lends layout parameters. With true, the inflated tree is
   * added to it.
   */
  public static PinEntryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PinEntryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast depends on layout_pin mapping to a subclass of this type. Any other layout id would
    // fail with ClassCastException.
    return (PinEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pin, root, attachToRoot, component);
  }

  /**
   * Inflating with no parent leaves the root without layout parameters from a container.
   */
  public static PinEntryBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static PinEntryBinding inflate(LayoutInflater inflater,
      Object component) {
    return (PinEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pin, null, false, component);
  }

  /**
   * view should be the root of an inflated layout_pin tree, because the layout id passed along
   * selects the concrete binding class.
   */
  public static PinEntryBinding bind(View view) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PinEntryBinding bind(View view, Object component) {
    return (PinEntryBinding) ViewDataBinding.bind(component, view, R.layout.layout_pin);
  }
}

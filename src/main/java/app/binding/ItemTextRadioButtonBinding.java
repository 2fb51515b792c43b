/*
 * Wraps the views of a list item that shows a checkbox, a divider and a text label. The inflate
 * overloads build the layout and pass its root to bind, which finds the three children in a fixed
 * order. It returns a new instance only when all three are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTextRadioButtonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatCheckBox checkbox;

  /**
   * Kept as a plain View, so the divider id may sit on any view class.
   */
  public final View div;

  public final AppCompatTextView tvItem;

  private ItemTextRadioButtonBinding(ConstraintLayout rootView,
      AppCompatCheckBox checkbox, View div, AppCompatTextView tvItem) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.div = div;
    this.tvItem = tvItem;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTextRadioButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTextRadioButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params; a null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_text_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTextRadioButtonBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.checkbox;
      // A view with this id that is not an AppCompatCheckBox fails the cast with
      // ClassCastException rather than returning null.
      AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.div;
      // No cast, so only absence of the id can fail here.
      View div = ViewBindings.findChildViewById(rootView, R.id.div);
      if (div == null) {
        break missingId;
      }

      id = R.id.tv_item;
      AppCompatTextView tvItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_item);
      if (tvItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all three children are
      // found.
      return new ItemTextRadioButtonBinding((ConstraintLayout) rootView, checkbox, div, tvItem);
    }
    // Example: with checkbox and div present but tv_item absent, the message ends in
    // "<package>:id/tv_item".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

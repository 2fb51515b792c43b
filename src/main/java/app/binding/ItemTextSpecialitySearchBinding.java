/*
 * Wraps a search result item, a divider and a name label, as typed fields. The inflate overloads
 * build the layout and pass its root to bind, which checks the divider and then the label. A
 * missing child stops binding with a NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTextSpecialitySearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View div;

  public final AppCompatTextView tvSearchName;

  private ItemTextSpecialitySearchBinding(ConstraintLayout rootView, View div,
      AppCompatTextView tvSearchName) {
    this.rootView = rootView;
    this.div = div;
    this.tvSearchName = tvSearchName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTextSpecialitySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTextSpecialitySearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_text_speciality_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTextSpecialitySearchBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.div;
      // The divider is checked first, so when both children are missing the error names div.
      View div = ViewBindings.findChildViewById(rootView, R.id.div);
      if (div == null) {
        break missingId;
      }

      id = R.id.tv_search_name;
      AppCompatTextView tvSearchName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_search_name);
      if (tvSearchName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after both lookups succeed.
      return new ItemTextSpecialitySearchBinding((ConstraintLayout) rootView, div, tvSearchName);
    }
    // Example: with div present and tv_search_name missing, the message ends in
    // "<package>:id/tv_search_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

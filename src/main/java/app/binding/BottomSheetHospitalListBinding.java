/*
 * Wraps the inflated bottom_sheet_hospital_list layout in an object that holds typed references to
 * its root and four child views, so callers reach them without doing their own lookups. Both
 * inflate overloads end in bind, which looks up every child by resource ID. It then either builds
 * the binding through the private constructor or throws an exception naming the first absent view.
 * Callers then use getRoot and the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetHospitalListBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final View divider;

  public final AppCompatImageButton icClose;

  public final RecyclerView listItem;

  public final AppCompatTextView title;

  public static BottomSheetHospitalListBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  public static BottomSheetHospitalListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching; the parent only supplies layout params, and
    // attaching is done below when asked. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.bottom_sheet_hospital_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private BottomSheetHospitalListBinding(ConstraintLayout rootView, View divider,
      AppCompatImageButton icClose, RecyclerView listItem, AppCompatTextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.icClose = icClose;
    this.listItem = listItem;
    this.title = title;
  }

  public static BottomSheetHospitalListBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the ID
    // just searched. Lookups run in a fixed order, so if divider and title are both absent, only
    // divider is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageButton icClose = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.list_item;
      RecyclerView listItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new BottomSheetHospitalListBinding((ConstraintLayout) rootView, divider, icClose,
          listItem, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

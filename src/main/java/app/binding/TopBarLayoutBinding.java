/*
 * Gives typed access to the four views of the top-bar layout: two image views, a shapeable image
 * view and a text view. inflate creates the layout and defers to bind. bind finds each view by ID,
 * casts it to its widget type, and builds the holder only if all four are present; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class TopBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icMenuBar;

  @NonNull
  public final AppCompatImageView iconDropdown;

  @NonNull
  public final ShapeableImageView ivProfileImg;

  @NonNull
  public final AppCompatTextView textPatientName;

  private TopBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icMenuBar, @NonNull AppCompatImageView iconDropdown,
      @NonNull ShapeableImageView ivProfileImg, @NonNull AppCompatTextView textPatientName) {
    this.rootView = rootView;
    this.icMenuBar = icMenuBar;
    this.iconDropdown = iconDropdown;
    this.ivProfileImg = ivProfileImg;
    this.textPatientName = textPatientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
    // the parent contributes only layout parameters.
    View root = inflater.inflate(R.layout.top_bar_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; if text_patient_name is absent, the message reports that ID after
    // the first three lookups succeed.
    int id;
    missingId: {
      id = R.id.ic_menu_bar;
      AppCompatImageView icMenuBar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icMenuBar == null) {
        break missingId;
      }

      id = R.id.icon_dropdown;
      AppCompatImageView iconDropdown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconDropdown == null) {
        break missingId;
      }

      id = R.id.iv_profile_img;
      // If a view with this ID is not a ShapeableImageView, the cast throws a ClassCastException
      // instead of the missing-view exception.
      ShapeableImageView ivProfileImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.text_patient_name;
      AppCompatTextView textPatientName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textPatientName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new TopBarLayoutBinding((ConstraintLayout) rootView, icMenuBar, iconDropdown,
          ivProfileImg, textPatientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers that catch other exception types will not receive it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of one patient entry: delete and mask icons, a profile image and a name text
 * under a ConstraintLayout root. inflate creates the view tree and passes it to bind. bind finds
 * each child by id in a fixed order, throws a NullPointerException naming the first one missing,
 * and otherwise calls the private constructor.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinia.patientportal.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPatientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivMask;

  @NonNull
  public final ShapeableImageView ivProfileImg;

  @NonNull
  public final ConstraintLayout mainPatientContainer;

  @NonNull
  public final AppCompatTextView patientListPatients;

  private ItemPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivMask,
      @NonNull ShapeableImageView ivProfileImg, @NonNull ConstraintLayout mainPatientContainer,
      @NonNull AppCompatTextView patientListPatients) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivMask = ivMask;
    this.ivProfileImg = ivProfileImg;
    this.mainPatientContainer = mainPatientContainer;
    this.patientListPatients = patientListPatients;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived layout params and remains
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params from it. The
    // view is added as the parent's last child on the next step only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientBinding bind(@NonNull View rootView) {
    // the id of the view being looked up is kept for the error message
    int id;
    // Each lookup records its id before searching and breaks out on null, so the exception names
    // the first missing child. For example, a layout lacking only iv_mask yields a message ending
    // in that id's package:id/iv_mask resource name.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      AppCompatImageView ivMask = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_mask);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_profile_img;
      ShapeableImageView ivProfileImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_profile_img);
      if (ivProfileImg == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup or id assignment happens here, and it can
      // never be the view reported as missing.
      ConstraintLayout mainPatientContainer = (ConstraintLayout) rootView;

      id = R.id.patient_list_patients;
      AppCompatTextView patientListPatients = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.patient_list_patients);
      if (patientListPatients == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. A root that is not a ConstraintLayout
      // already failed on the cast above with a ClassCastException.
      return new ItemPatientBinding((ConstraintLayout) rootView, ivDelete, ivMask, ivProfileImg,
          mainPatientContainer, patientListPatients);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

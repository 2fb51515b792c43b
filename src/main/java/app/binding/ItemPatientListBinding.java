/*
 * Binds the views of one row in a patient selection list: a name, a last visit text, a photo, a
 * select control, and selected and unselected markers, held in two nested containers. inflate
 * builds the view tree and hands it to bind. bind looks up all eight children by id in a fixed
 * order and throws on the first one absent; the private constructor is reached only after every
 * lookup succeeds. getRoot returns the ConstraintLayout that bind was given.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPatientListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSelect;

  /**
   * Found by id below the root, so this is a nested layout and not the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerLastView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatTextView lastVisit;

  @NonNull
  public final AppCompatTextView patientName;

  /**
   * Declared as a plain ImageButton, while unselectedPatient below is a MaterialCardView, so the
   * two markers are different view types and need different handling.
   */
  @NonNull
  public final ImageButton selectedPatient;

  @NonNull
  public final MaterialCardView unselectedPatient;

  private ItemPatientListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSelect, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerLastView, @NonNull ShapeableImageView image,
      @NonNull AppCompatTextView lastVisit, @NonNull AppCompatTextView patientName,
      @NonNull ImageButton selectedPatient, @NonNull MaterialCardView unselectedPatient) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.container = container;
    this.containerLastView = containerLastView;
    this.image = image;
    this.lastVisit = lastVisit;
    this.patientName = patientName;
    this.selectedPatient = selectedPatient;
    this.unselectedPatient = unselectedPatient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and is left
    // detached for the caller, such as an adapter, to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false only so layout params can be derived from it. The
    // root is added to the parent on the next step when attachToParent is true, as its last child.
    View root = inflater.inflate(R.layout.item_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientListBinding bind(@NonNull View rootView) {
    // the id of the view being looked up is kept for the error message
    int id;
    // Each step stores its id before searching and leaves the block on null. Because of this, the
    // code after the block always knows which lookup failed and can name it.
    missingId: {
      id = R.id.btn_select;
      // Text views are used for both the select control and the labels, so btnSelect is cast to
      // AppCompatTextView rather than a button type.
      AppCompatTextView btnSelect = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_select);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_last_view;
      ConstraintLayout containerLastView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container_last_view);
      if (containerLastView == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.last_visit;
      AppCompatTextView lastVisit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.last_visit);
      if (lastVisit == null) {
        break missingId;
      }

      id = R.id.patient_name;
      AppCompatTextView patientName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.patient_name);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.selected_patient;
      ImageButton selectedPatient = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.selected_patient);
      if (selectedPatient == null) {
        break missingId;
      }

      // Last lookup. With the seven lookups above all successful, a missing unselected_patient
      // still sets id here, so the message names it and none of the earlier views.
      id = R.id.unselected_patient;
      MaterialCardView unselectedPatient = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.unselected_patient);
      if (unselectedPatient == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found. A root of the wrong type
      // therefore surfaces as a ClassCastException, not as the missing-view NullPointerException.
      return new ItemPatientListBinding((ConstraintLayout) rootView, btnSelect, container,
          containerLastView, image, lastVisit, patientName, selectedPatient, unselectedPatient);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, a
    // missing last_visit is reported with the resource name ending in id/last_visit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

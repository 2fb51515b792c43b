/*
 * Wraps the patient-list row layout in an object that holds its views. inflate creates the view
 * tree and hands it to bind. bind looks up each required child by id and builds the binding
 * through the private constructor. A lookup that finds nothing stops the sequence and raises an
 * exception naming the missing id, so a returned binding always has every field set.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinia.patientportal.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListPatientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDipilih;

  @NonNull
  public final AppCompatButton btnPilih;

  @NonNull
  public final LinearLayoutCompat containerSelectBtn;

  @NonNull
  public final AppCompatImageView icMonthDrawable;

  @NonNull
  public final ShapeableImageView ivProfileImg;

  @NonNull
  public final AppCompatTextView lastVisit;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout mainPatientContainer;

  @NonNull
  public final AppCompatTextView patientListPatients;

  private ListPatientBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDipilih,
      @NonNull AppCompatButton btnPilih, @NonNull LinearLayoutCompat containerSelectBtn,
      @NonNull AppCompatImageView icMonthDrawable, @NonNull ShapeableImageView ivProfileImg,
      @NonNull AppCompatTextView lastVisit, @NonNull ConstraintLayout mainPatientContainer,
      @NonNull AppCompatTextView patientListPatients) {
    this.rootView = rootView;
    this.btnDipilih = btnDipilih;
    this.btnPilih = btnPilih;
    this.containerSelectBtn = containerSelectBtn;
    this.icMonthDrawable = icMonthDrawable;
    this.ivProfileImg = ivProfileImg;
    this.lastVisit = lastVisit;
    this.mainPatientContainer = mainPatientContainer;
    this.patientListPatients = patientListPatients;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is done by hand below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPatientBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name
    int id;
    // Each lookup sets id before it searches, and a break leaves the block with that id still set.
    // For example, if btn_pilih is absent, the first lookup succeeds, id becomes R.id.btn_pilih,
    // the search returns null, and the code after the block reports that name.
    missingId: {
      id = R.id.btn_dipilih;
      AppCompatButton btnDipilih = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDipilih == null) {
        break missingId;
      }

      id = R.id.btn_pilih;
      AppCompatButton btnPilih = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPilih == null) {
        break missingId;
      }

      id = R.id.container_select_btn;
      LinearLayoutCompat containerSelectBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerSelectBtn == null) {
        break missingId;
      }

      id = R.id.ic_month_drawable;
      AppCompatImageView icMonthDrawable = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icMonthDrawable == null) {
        break missingId;
      }

      id = R.id.iv_profile_img;
      ShapeableImageView ivProfileImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.last_visit;
      AppCompatTextView lastVisit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lastVisit == null) {
        break missingId;
      }

      // The root is used directly, so this view can never be missing; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainPatientContainer = (ConstraintLayout) rootView;

      id = R.id.patient_list_patients;
      AppCompatTextView patientListPatients = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (patientListPatients == null) {
        break missingId;
      }

      // Reached only when all seven id lookups found their views.
      return new ListPatientBinding((ConstraintLayout) rootView, btnDipilih, btnPilih,
          containerSelectBtn, icMonthDrawable, ivProfileImg, lastVisit, mainPatientContainer,
          patientListPatients);
    }
    // getResourceName turns the numeric id into its full resource name, and the missing view is
    // reported as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the list_item_janji_temu layout, a ConstraintLayout root with fourteen child
 * views, to typed final fields: a CardView, a plain divider view, three image views and nine text
 * views. Inflation always goes through bind. bind checks the children in a fixed order and either
 * returns a fully populated binding or throws for the first id it cannot find. Once built, the
 * binding only holds references into that one tree; filling it with data is left to callers.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinia.patientportal.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Objects of this type exist only through bind, since the constructor is private.
 */
public final class ListItemJanjiTemuBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View div;

  @NonNull
  public final AppCompatImageView icJanjiTemuType;

  @NonNull
  public final AppCompatImageView icMask;

  @NonNull
  public final ShapeableImageView ivProfileImg;

  @NonNull
  public final AppCompatTextView tvActionJanjitemu;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvDoctorSpecialty;

  @NonNull
  public final AppCompatTextView tvPatientNameDob;

  @NonNull
  public final AppCompatTextView tvRumahSakit;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvVisit;

  /**
   * Called only from bind after all fourteen lookups have succeeded, so each reference is
   * non-null.
   */
  private ListItemJanjiTemuBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull View div, @NonNull AppCompatImageView icJanjiTemuType,
      @NonNull AppCompatImageView icMask, @NonNull ShapeableImageView ivProfileImg,
      @NonNull AppCompatTextView tvActionJanjitemu, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDoctorName, @NonNull AppCompatTextView tvDoctorSpecialty,
      @NonNull AppCompatTextView tvPatientNameDob, @NonNull AppCompatTextView tvRumahSakit,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvVisit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.div = div;
    this.icJanjiTemuType = icJanjiTemuType;
    this.icMask = icMask;
    this.ivProfileImg = ivProfileImg;
    this.tvActionJanjitemu = tvActionJanjitemu;
    this.tvDate = tvDate;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorSpecialty = tvDoctorSpecialty;
    this.tvPatientNameDob = tvPatientNameDob;
    this.tvRumahSakit = tvRumahSakit;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJanjiTemuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no container-specific layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJanjiTemuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView ourselves means bind always
    // receives the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.list_item_janji_temu, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJanjiTemuBinding bind(@NonNull View view) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups stop at the first absence. If both tv_date and tv_status were missing, the message
    // would name tv_date, because it is checked earlier and the break leaves the block with id set
    // to it.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.div;
      // div is kept as a plain View with no cast, so any view class carrying this id is accepted.
      View div = ViewBindings.findChildViewById(view, R.id.div);
      if (div == null) {
        break missingId;
      }

      id = R.id.ic_janji_temu_type;
      AppCompatImageView icJanjiTemuType = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ic_janji_temu_type);
      if (icJanjiTemuType == null) {
        break missingId;
      }

      id = R.id.ic_mask;
      AppCompatImageView icMask = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ic_mask);
      if (icMask == null) {
        break missingId;
      }

      id = R.id.iv_profile_img;
      // A view with this id that is not a ShapeableImageView makes the cast throw
      // ClassCastException, not the missing-view NullPointerException.
      ShapeableImageView ivProfileImg = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_profile_img);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.tv_action_janjitemu;
      AppCompatTextView tvActionJanjitemu = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_action_janjitemu);
      if (tvActionJanjitemu == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      AppCompatTextView tvDoctorName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_specialty;
      AppCompatTextView tvDoctorSpecialty = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_doctor_specialty);
      if (tvDoctorSpecialty == null) {
        break missingId;
      }

      id = R.id.tv_patient_name_dob;
      AppCompatTextView tvPatientNameDob = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_patient_name_dob);
      if (tvPatientNameDob == null) {
        break missingId;
      }

      id = R.id.tv_rumah_sakit;
      AppCompatTextView tvRumahSakit = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_rumah_sakit);
      if (tvRumahSakit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      AppCompatTextView tvVisit = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_visit);
      if (tvVisit == null) {
        break missingId;
      }

      // The given view is cast to ConstraintLayout for the root, so bind fails with
      // ClassCastException when handed any other root type.
      return new ListItemJanjiTemuBinding((ConstraintLayout) view, cardView, div, icJanjiTemuType,
          icMask, ivProfileImg, tvActionJanjitemu, tvDate, tvDoctorName, tvDoctorSpecialty,
          tvPatientNameDob, tvRumahSakit, tvStatus, tvTime, tvVisit);
    }
    // Only a break gets here. getResourceName renders the stored id as package:type/name so the
    // message shows a readable name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

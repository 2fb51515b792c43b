/*
 * Wraps an inflated appointment-history item view and holds direct references to its named
 * children, so callers avoid repeated lookups. The inflate overloads inflate the item layout and
 * hand the result to bind, which looks up each required child by id and builds the instance. bind
 * fails fast on the first child it cannot find. The instance holds no other state, and getRoot
 * returns the card view that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppointmentHistoryItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its MaterialCardView type comes from the cast bind
   * applies to the view it is given.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnMakeAppointment;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView doctorName;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatTextView hospitalName;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final AppCompatTextView patientName;

  private AppointmentHistoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnMakeAppointment, @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView doctorName, @NonNull Guideline guideLine,
      @NonNull AppCompatTextView hospitalName, @NonNull ShapeableImageView image,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatTextView patientName) {
    this.rootView = rootView;
    this.btnMakeAppointment = btnMakeAppointment;
    this.content = content;
    this.doctorName = doctorName;
    this.guideLine = guideLine;
    this.hospitalName = hospitalName;
    this.image = image;
    this.linearLayoutCompat = linearLayoutCompat;
    this.patientName = patientName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root attributes get no parent LayoutParams and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so `root` is the inflated item itself rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_widget_appointment_history, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentHistoryItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails `id` still names that view for the error
    // message below.
    int id;
    // Each failed lookup breaks out of this block to the throw after it; only a full set of
    // children reaches the return.
    missingId: {
      id = R.id.btn_make_appointment;
      // findChildViewById searches only the children of rootView (and their subtrees), not
      // rootView itself, and returns null when nothing has the id.
      AppCompatButton btnMakeAppointment = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_make_appointment);
      if (btnMakeAppointment == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      AppCompatTextView doctorName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.doctor_name);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guide_line);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      AppCompatTextView hospitalName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.hospital_name);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.linearLayoutCompat);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.patient_name;
      AppCompatTextView patientName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.patient_name);
      if (patientName == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other view type makes this cast throw a
      // ClassCastException.
      return new AppointmentHistoryItemBinding((MaterialCardView) rootView, btnMakeAppointment,
          content, doctorName, guideLine, hospitalName, image, linearLayoutCompat, patientName);
    }
    // Only the first missing view is reported: if doctor_name were absent, lookups stop there and
    // the message carries the full resource name of R.id.doctor_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

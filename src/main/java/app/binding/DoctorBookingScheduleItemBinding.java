/*
 * Holds typed references to the views of list_item_doctor_booking_jadwal. It uses the same inflate
 * and bind flow as the other view bindings: four child views are looked up by ID, and the first
 * missing one is reported by its resource name. The fifth view, mainPatientContainer, is not
 * looked up; it is the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;

public final class DoctorBookingScheduleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat containerJadwal;

  @NonNull
  public final RecyclerView gridJadwal;

  @NonNull
  public final ConstraintLayout mainPatientContainer;

  @NonNull
  public final View redDiv;

  @NonNull
  public final AppCompatTextView tvDay;

  private DoctorBookingScheduleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat containerJadwal, @NonNull RecyclerView gridJadwal,
      @NonNull ConstraintLayout mainPatientContainer, @NonNull View redDiv,
      @NonNull AppCompatTextView tvDay) {
    this.rootView = rootView;
    this.containerJadwal = containerJadwal;
    this.gridJadwal = gridJadwal;
    this.mainPatientContainer = mainPatientContainer;
    this.redDiv = redDiv;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorBookingScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorBookingScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind requires.
    View root = inflater.inflate(R.layout.list_item_doctor_booking_jadwal, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorBookingScheduleItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the exception below, with id still naming the
    // missing view.
    missingId: {
      id = R.id.container_jadwal;
      LinearLayoutCompat containerJadwal = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerJadwal == null) {
        break missingId;
      }

      id = R.id.grid_jadwal;
      RecyclerView gridJadwal = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gridJadwal == null) {
        break missingId;
      }

      // Not looked up by ID: the root is cast to ConstraintLayout, so mainPatientContainer and
      // getRoot return the same object. A root of another type throws ClassCastException here.
      ConstraintLayout mainPatientContainer = (ConstraintLayout) rootView;

      id = R.id.red_div;
      View redDiv = ViewBindings.findChildViewById(rootView, id);
      if (redDiv == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new DoctorBookingScheduleItemBinding((ConstraintLayout) rootView, containerJadwal,
          gridJadwal, mainPatientContainer, redDiv, tvDay);
    }
    // Example: if red_div is absent, id still holds R.id.red_div, and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

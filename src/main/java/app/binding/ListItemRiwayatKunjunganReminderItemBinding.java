/*
 * Holds direct references to the views of the list_item_riwayat_kunjungan_reminder_item layout,
 * whose root must be a ConstraintLayout. inflate creates the view tree and passes it to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when all of them
 * are found. The two time picker children are wrapped in their own TimePickerLayoutBinding. A
 * missing view ends bind with a NullPointerException that names the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemRiwayatKunjunganReminderItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cardView;

  public final LinearLayoutCompat containerTimePicker;

  public final AppCompatImageView icClock;

  public final AppCompatImageView icDelete;

  /**
   * These two fields hold nested bindings for the hour and minute pickers, not views.
   */
  public final TimePickerLayoutBinding timeHourPicker;

  public final TimePickerLayoutBinding timeMinutePicker;

  public final ConstraintLayout topViewRiwayatKunjungan;

  private ListItemRiwayatKunjunganReminderItemBinding(ConstraintLayout rootView,
      CardView cardView, LinearLayoutCompat containerTimePicker,
      AppCompatImageView icClock, AppCompatImageView icDelete,
      TimePickerLayoutBinding timeHourPicker,
      TimePickerLayoutBinding timeMinutePicker,
      ConstraintLayout topViewRiwayatKunjungan) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerTimePicker = containerTimePicker;
    this.icClock = icClock;
    this.icDelete = icDelete;
    this.timeHourPicker = timeHourPicker;
    this.timeMinutePicker = timeMinutePicker;
    this.topViewRiwayatKunjungan = topViewRiwayatKunjungan;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemRiwayatKunjunganReminderItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemRiwayatKunjunganReminderItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root itself instead of
    // parent, and the view is then attached by hand. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.list_item_riwayat_kunjungan_reminder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemRiwayatKunjunganReminderItemBinding bind(View rootView) {
    // id holds the last looked-up view id, used in the error message when a view is missing
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container_time_picker;
      LinearLayoutCompat containerTimePicker = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerTimePicker == null) {
        break missingId;
      }

      id = R.id.ic_clock;
      AppCompatImageView icClock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icClock == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      AppCompatImageView icDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.time_hour_picker;
      View timeHourPicker = ViewBindings.findChildViewById(rootView, id);
      if (timeHourPicker == null) {
        break missingId;
      }
      // The included picker is found as a plain View and wrapped in its own binding before the
      // next lookup.
      TimePickerLayoutBinding binding_timeHourPicker = TimePickerLayoutBinding.bind(timeHourPicker);

      id = R.id.time_minute_picker;
      View timeMinutePicker = ViewBindings.findChildViewById(rootView, id);
      if (timeMinutePicker == null) {
        break missingId;
      }
      TimePickerLayoutBinding binding_timeMinutePicker = TimePickerLayoutBinding.bind(timeMinutePicker);

      id = R.id.top_view_riwayat_kunjungan;
      ConstraintLayout topViewRiwayatKunjungan = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topViewRiwayatKunjungan == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; any other root type fails with
      // ClassCastException.
      return new ListItemRiwayatKunjunganReminderItemBinding((ConstraintLayout) rootView, cardView,
          containerTimePicker, icClock, icDelete, binding_timeHourPicker, binding_timeMinutePicker,
          topViewRiwayatKunjungan);
    }
    // Example: if cardView and container_time_picker are found but ic_clock is missing, id still
    // equals R.id.ic_clock. The message then gives that resource's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of an appointment card item whose root is a
 * MaterialCardView, found by id without data binding. inflate creates the item view and delegates
 * to bind, which looks up nine child views in a fixed order and builds the holder only if all of
 * them are found. A missing view aborts with a NullPointerException naming that view's resource,
 * so a layout change that drops or renames an id fails at bind time.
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
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ItemTodayActivityBinding implements ViewBinding {
  /**
   * The inflated item root, returned by getRoot; the other fields are views inside it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnDetails;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView doctorName;

  @NonNull
  public final LinearLayoutCompat footer;

  @NonNull
  public final AppCompatTextView hospitalName;

  @NonNull
  public final AppCompatTextView hour;

  @NonNull
  public final AppCompatTextView patientName;

  @NonNull
  public final MaterialCardView top;

  @NonNull
  public final AppCompatTextView tvTitleJanjiTemu;

  private ItemTodayActivityBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnDetails, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView doctorName, @NonNull LinearLayoutCompat footer,
      @NonNull AppCompatTextView hospitalName, @NonNull AppCompatTextView hour,
      @NonNull AppCompatTextView patientName, @NonNull MaterialCardView top,
      @NonNull AppCompatTextView tvTitleJanjiTemu) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.date = date;
    this.doctorName = doctorName;
    this.footer = footer;
    this.hospitalName = hospitalName;
    this.hour = hour;
    this.patientName = patientName;
    this.top = top;
    this.tvTitleJanjiTemu = tvTitleJanjiTemu;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root still gets layout params from parent, then adds
    // it by hand. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_today_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayActivityBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each lookup first records its id, so a break leaves id pointing at
    // the view that was not found. For example, if date is absent, id is R.id.date when control
    // reaches the error below.
    missingId: {
      id = R.id.btn_details;
      // Lookup order decides which missing id is reported when several are absent: the first in
      // this sequence wins.
      AppCompatButton btnDetails = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_details);
      if (btnDetails == null) {
        break missingId;
      }
      id = R.id.date;
      AppCompatTextView date = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        break missingId;
      }
      id = R.id.doctor_name;
      AppCompatTextView doctorName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.doctor_name);
      if (doctorName == null) {
        break missingId;
      }
      id = R.id.footer;
      LinearLayoutCompat footer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.footer);
      if (footer == null) {
        break missingId;
      }
      id = R.id.hospitalName;
      AppCompatTextView hospitalName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.hospitalName);
      if (hospitalName == null) {
        break missingId;
      }
      id = R.id.hour;
      AppCompatTextView hour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.hour);
      if (hour == null) {
        break missingId;
      }
      id = R.id.patient_name;
      AppCompatTextView patientName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.patient_name);
      if (patientName == null) {
        break missingId;
      }
      id = R.id.top;
      MaterialCardView top = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.top);
      if (top == null) {
        break missingId;
      }
      id = R.id.tv_title_janji_temu;
      AppCompatTextView tvTitleJanjiTemu = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_janji_temu);
      if (tvTitleJanjiTemu == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView must itself be a MaterialCardView, or
      // the cast throws ClassCastException.
      return new ItemTodayActivityBinding((MaterialCardView) rootView, btnDetails, date, doctorName,
          footer, hospitalName, hour, patientName, top, tvTitleJanjiTemu);
    }
    // Turns the recorded id into its full resource name, in the form package:id/name, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

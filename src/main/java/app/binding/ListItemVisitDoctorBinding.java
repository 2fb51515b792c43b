/*
 * Binds the views of R.layout.list_item_riwayat_kunjungan_doctors by plain id lookup, without data
 * binding. inflate creates the view tree and always passes it to bind. bind finds the four
 * required children and builds the holder, and getRoot returns the item's root view. If any
 * required child is absent, bind throws a NullPointerException that names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemVisitDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cardTextDoctorName;

  @NonNull
  public final AppCompatTextView cardTextTipeKunjungan;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvDoctorSpecialty;

  private ListItemVisitDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardTextDoctorName, @NonNull AppCompatTextView cardTextTipeKunjungan,
      @NonNull View divider, @NonNull AppCompatTextView tvDoctorSpecialty) {
    this.rootView = rootView;
    this.cardTextDoctorName = cardTextDoctorName;
    this.cardTextTipeKunjungan = cardTextTipeKunjungan;
    this.divider = divider;
    this.tvDoctorSpecialty = tvDoctorSpecialty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVisitDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVisitDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done afterwards with addView, so bind always
    // gets the item's own root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.list_item_riwayat_kunjungan_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVisitDoctorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id holding the
    // first view not found. Checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.card_text_doctor_name;
      AppCompatTextView cardTextDoctorName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTextDoctorName == null) {
        break missingId;
      }

      id = R.id.card_text_tipe_kunjungan;
      AppCompatTextView cardTextTipeKunjungan = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTextTipeKunjungan == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_doctor_specialty;
      AppCompatTextView tvDoctorSpecialty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorSpecialty == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemVisitDoctorBinding((ConstraintLayout) rootView, cardTextDoctorName,
          cardTextTipeKunjungan, divider, tvDoctorSpecialty);
    }
    // getResourceName turns the numeric id into its package:id/name form; for example, a missing
    // divider gives a message ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

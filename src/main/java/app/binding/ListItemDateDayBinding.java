/*
 * Holds direct references to the four child views of a list-row layout whose root is a
 * ConstraintLayout, so callers need no findViewById. Both inflate overloads inflate the layout and
 * pass the result to bind. bind looks each view up by ID and either builds the holder or throws,
 * naming the first ID not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListItemDateDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icMonthDrawable;

  @NonNull
  public final RecyclerView rvRiwayatKunjunganDay;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDay;

  private ListItemDateDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icMonthDrawable,
      @NonNull RecyclerView rvRiwayatKunjunganDay, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDay) {
    this.rootView = rootView;
    this.icMonthDrawable = icMonthDrawable;
    this.rvRiwayatKunjunganDay = rvRiwayatKunjunganDay;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDateDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive the root's layout
    // parameters from it, while the addView below does the attaching; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.list_item_pengingat_dateday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDateDayBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that, on a break out of the block, the exception names the
    // first view in check order that was missing.
    int id;
    missingId: {
      id = R.id.ic_month_drawable;
      AppCompatImageView icMonthDrawable = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ic_month_drawable);
      if (icMonthDrawable == null) {
        break missingId;
      }

      id = R.id.rv_riwayat_kunjungan_day;
      RecyclerView rvRiwayatKunjunganDay = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_riwayat_kunjungan_day);
      if (rvRiwayatKunjunganDay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ListItemDateDayBinding((ConstraintLayout) rootView, icMonthDrawable,
          rvRiwayatKunjunganDay, tvDate, tvDay);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

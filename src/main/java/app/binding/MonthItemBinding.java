/*
 * Wraps one month row of a list: a root ConstraintLayout holding an icon, a month label and a
 * nested RecyclerView. It is a plain ViewBinding rather than a data binding: inflate builds the
 * view tree, and bind finds each child by id. Bind fails fast with a NullPointerException that
 * names the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;

public final class MonthItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icMonthDrawable;

  @NonNull
  public final RecyclerView rvRiwayatKunjunganDay;

  @NonNull
  public final AppCompatTextView textMonth;

  private MonthItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icMonthDrawable, @NonNull RecyclerView rvRiwayatKunjunganDay,
      @NonNull AppCompatTextView textMonth) {
    this.rootView = rootView;
    this.icMonthDrawable = icMonthDrawable;
    this.rvRiwayatKunjunganDay = rvRiwayatKunjunganDay;
    this.textMonth = textMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only lends layout parameters and attaching is done
    // by hand afterwards. As a result, attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_riwayat_kunjungan_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthItemBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so breaking out of the labelled block leaves it on
    // the missing view for the error message.
    int id;
    missingId: {
      id = R.id.ic_month_drawable;
      AppCompatImageView icMonthDrawable = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icMonthDrawable == null) {
        break missingId;
      }

      id = R.id.rv_riwayat_kunjungan_day;
      RecyclerView rvRiwayatKunjunganDay = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRiwayatKunjunganDay == null) {
        break missingId;
      }

      id = R.id.text_month;
      AppCompatTextView textMonth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textMonth == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new MonthItemBinding((ConstraintLayout) rootView, icMonthDrawable,
          rvRiwayatKunjunganDay, textMonth);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

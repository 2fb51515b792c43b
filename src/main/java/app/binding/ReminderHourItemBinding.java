/*
 * Keeps references to the four child views of the list_item_pengingat_hour layout, whose root must
 * be a ConstraintLayout. The inflate overloads build the view tree and hand it to bind. bind looks
 * the views up by ID in a fixed order and returns the holder, or throws a NullPointerException
 * naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ReminderHourItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPengingatItems;

  @NonNull
  public final AppCompatTextView tvHourLabel;

  @NonNull
  public final AppCompatTextView tvHourValue;

  @NonNull
  public final AppCompatTextView tvOpenAll;

  private ReminderHourItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPengingatItems, @NonNull AppCompatTextView tvHourLabel,
      @NonNull AppCompatTextView tvHourValue, @NonNull AppCompatTextView tvOpenAll) {
    this.rootView = rootView;
    this.rvPengingatItems = rvPengingatItems;
    this.tvHourLabel = tvHourLabel;
    this.tvHourValue = tvHourValue;
    this.tvOpenAll = tvOpenAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderHourItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root carries no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderHourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root layout parameters suited to
    // parent; addView then attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_pengingat_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderHourItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID, so a break from this block leaves id holding the view that
    // was not found; for example, a missing tv_hour_value is reported even if tv_open_all is
    // missing too.
    missingId: {
      id = R.id.rv_pengingat_items;
      RecyclerView rvPengingatItems = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_pengingat_items);
      if (rvPengingatItems == null) {
        break missingId;
      }

      id = R.id.tv_hour_label;
      AppCompatTextView tvHourLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_hour_label);
      if (tvHourLabel == null) {
        break missingId;
      }

      id = R.id.tv_hour_value;
      AppCompatTextView tvHourValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_hour_value);
      if (tvHourValue == null) {
        break missingId;
      }

      id = R.id.tv_open_all;
      AppCompatTextView tvOpenAll = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_open_all);
      if (tvOpenAll == null) {
        break missingId;
      }

      return new ReminderHourItemBinding((ConstraintLayout) rootView, rvPengingatItems,
          tvHourLabel, tvHourValue, tvOpenAll);
    }
    // getResourceName converts the recorded numeric ID to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

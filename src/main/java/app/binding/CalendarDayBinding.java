/*
 * Binds the calendar_day_item layout: inflate builds the view tree, and bind looks up the two
 * background views and the day text inside the root FrameLayout and keeps them in public final
 * fields. Both inflate paths end in bind, which throws a NullPointerException naming the resource
 * of the first view it cannot find, so a returned binding always holds all three views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;

public final class CalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View continousBackgroundView;

  @NonNull
  public final AppCompatTextView dayText;

  private CalendarDayBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView,
      @NonNull View continousBackgroundView, @NonNull AppCompatTextView dayText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.continousBackgroundView = continousBackgroundView;
    this.dayText = dayText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the parent only supplies layout params; with true
    // LayoutInflater would return the parent instead of the item root, and bind would search the
    // wrong tree. Attaching is done by hand afterward.
    View root = inflater.inflate(R.layout.calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    // Each lookup breaks out of this block on the first missing view, leaving id set to that view
    // so the code after the block can report it; the lookups run in this fixed order.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.continous_background_view;
      View continousBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (continousBackgroundView == null) {
        break missingId;
      }

      id = R.id.day_text;
      AppCompatTextView dayText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new CalendarDayBinding((FrameLayout) rootView, backgroundView,
          continousBackgroundView, dayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

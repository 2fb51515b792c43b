/*
 * Wraps an inflated header_calendar layout whose root FrameLayout is also the day container and
 * whose legendLayout child is bound through a nested CalendarDayLegendBinding. Both inflate
 * overloads pass the tree to bind, which resolves the child before the private constructor runs,
 * so a binding is either built with non-null references or not built at all.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvinia.patientportal.R;

public final class HeaderCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout headerDayContainer;

  @NonNull
  public final CalendarDayLegendBinding legendLayout;

  private HeaderCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headerDayContainer, @NonNull CalendarDayLegendBinding legendLayout) {
    this.rootView = rootView;
    this.headerDayContainer = headerDayContainer;
    this.legendLayout = legendLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are resolved against it; attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the day container and is cast before any lookup, so a root that is not
      // a FrameLayout throws ClassCastException before the legend check; the same object is then
      // passed to the constructor twice.
      FrameLayout headerDayContainer = (FrameLayout) rootView;

      id = R.id.legendLayout;
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      CalendarDayLegendBinding binding_legendLayout = CalendarDayLegendBinding.bind(legendLayout);

      return new HeaderCalendarBinding(headerDayContainer, headerDayContainer,
          binding_legendLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

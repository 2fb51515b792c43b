/*
 * Holds typed, final references to the id-bearing views of the appointment-detail layout: a
 * calendar inside a card, month navigation buttons and label, a time-slot list with its empty
 * text, two progress bars, a scroll container and two guidelines. Subclasses fill the fields by
 * passing each view to the protected constructor. Callers get instances only from the static
 * inflate and bind overloads, which all end in ViewDataBinding's inflateInternal or bind with the
 * same layout resource. No observable fields are tracked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;
import com.kizitonwose.calendar.view.CalendarView;

public abstract class AppointmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final Guideline bottom;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final MaterialCardView cardCalendar;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final AppCompatTextView emptySchedule;

  @NonNull
  public final RecyclerView listTime;

  @NonNull
  public final ProgressBar loadingCalendar;

  @NonNull
  public final ProgressBar loadingSchedule;

  @NonNull
  public final LinearLayoutCompat monthContainer;

  @NonNull
  public final AppCompatImageButton next;

  @NonNull
  public final AppCompatImageButton previous;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline top;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvSelectDate;

  @NonNull
  public final AppCompatTextView tvSelectTime;

  /**
   * Parameters come in alphabetical order of field name, so a subclass must pass views
   * positionally in that order. A swapped pair of same-typed views, such as tvDate and tvMonth,
   * would still compile but would point the fields at the wrong widgets.
   */
  protected AppointmentDetailBinding(Object _bindingComponent, View _root,
      AppCompatTextView appCompatTextView, Guideline bottom, CalendarView calendarView,
      MaterialCardView cardCalendar, ConstraintLayout containerContent,
      AppCompatTextView emptySchedule, RecyclerView listTime, ProgressBar loadingCalendar,
      ProgressBar loadingSchedule, LinearLayoutCompat monthContainer, AppCompatImageButton next,
      AppCompatImageButton previous, NestedScrollView scrollView, Guideline top,
      AppCompatTextView tvDate, AppCompatTextView tvMonth, AppCompatTextView tvSelectDate,
      AppCompatTextView tvSelectTime) {
    // The zero is the count of local observable fields, so no field-change tracking is set up for
    // this binding.
    super(_bindingComponent, _root, 0);
    this.appCompatTextView = appCompatTextView;
    this.bottom = bottom;
    this.calendarView = calendarView;
    this.cardCalendar = cardCalendar;
    this.containerContent = containerContent;
    this.emptySchedule = emptySchedule;
    this.listTime = listTime;
    this.loadingCalendar = loadingCalendar;
    this.loadingSchedule = loadingSchedule;
    this.monthContainer = monthContainer;
    this.next = next;
    this.previous = previous;
    this.scrollView = scrollView;
    this.top = top;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectTime = tvSelectTime;
  }

  /**
   * Inflates with no parent and no attachment by routing through the two-argument overload with a
   * null component.
   */
  @NonNull
  public static AppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // reads the binding utility's static field; the value is not used
    Object utilField = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // With two arguments, the null can only match the (LayoutInflater, Object) overload, so the
    // component passed on is null.
    return inflate(inflater, null);
  }

  /**
   * A non-null root supplies layout parameters for the inflated tree, and attachToRoot true also
   * adds the tree under that root.
   */
  @NonNull
  public static AppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the binding utility's static field; the value is not used
    Object utilField = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step: the fixed layout resource is inflated and the
    // binding created for it is returned as this type.
    return ViewDataBinding.<AppointmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail_appointment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppointmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail_appointment, null, false, component);
  }

  /**
   * The view must be the root of the appointment-detail layout; the root of another layout yields
   * a binding of another class, and the cast in the two-argument overload then fails.
   */
  public static AppointmentDetailBinding bind(@NonNull View view) {
    // reads the binding utility's static field; the value is not used
    Object utilField = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AppointmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppointmentDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_detail_appointment);
  }
}

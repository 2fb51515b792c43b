/*
 * Declares the view holder for the fragment_one_page_appointment layout, exposing its calendar,
 * time list, progress bars, buttons and text views as final fields set once by the constructor.
 * Two fields hold nested bindings for included layouts rather than views. Instances come from the
 * static inflate and bind methods, which forward to deprecated overloads taking a component. Those
 * overloads pass the layout id to ViewDataBinding and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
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
import com.google.android.material.imageview.ShapeableImageView;
import com.kizitonwose.calendar.view.CalendarView;

public abstract class OnePageAppointmentBinding extends ViewDataBinding {
  /**
   * Every field below is filled by the subclass constructor from the inflated tree and stays fixed
   * for the life of the binding.
   */
  public final AppCompatTextView appCompatTextView;

  public final AppCompatButton back;

  public final LinearLayoutCompat bookNow;

  /**
   * Guideline is a ConstraintLayout helper that only positions other views and draws nothing; top,
   * bottom and guideline2 are all of this type.
   */
  public final Guideline bottom;

  public final AppCompatImageButton btnBack;

  public final AppCompatButton btnChange;

  public final AppCompatButton btnChangeDoctor;

  public final AppCompatButton btnCreateAppointment;

  /**
   * The calendar view is stored as is; nothing in this class configures it.
   */
  public final CalendarView calendarView;

  public final MaterialCardView cardCalendar;

  public final NestedScrollView content;

  /**
   * divider is a bare View, so any styling comes from the layout, not from this class.
   */
  public final View divider;

  /**
   * A nested binding for an included layout, not a view; its views are reached through its own
   * fields and its getRoot().
   */
  public final EmptyDefaultBinding emptyState;

  public final MaterialCardView footer;

  public final Guideline guideline2;

  public final ConstraintLayout header;

  public final ImageView imgProfile;

  public final LinearLayoutCompat insurance;

  public final ShapeableImageView ivImage;

  /**
   * Also a nested binding, so showing or hiding that block means changing the visibility of
   * layoutNoInternet.getRoot().
   */
  public final LayoutNoInternetBinding layoutNoInternet;

  /**
   * A RecyclerView renders nothing until an adapter and a layout manager are set, and this class
   * sets neither.
   */
  public final RecyclerView listTime;

  /**
   * loadingCalendar, loadingSchedule and progressBar are three separate ProgressBar fields, each
   * shown or hidden on its own.
   */
  public final ProgressBar loadingCalendar;

  public final ProgressBar loadingSchedule;

  public final ConstraintLayout mainContent;

  public final LinearLayoutCompat monthContainer;

  public final AppCompatImageButton next;

  public final AppCompatTextView notSelectTimeView;

  public final AppCompatTextView patientName;

  public final AppCompatImageButton previous;

  public final MaterialCardView profileContainer;

  public final ProgressBar progressBar;

  public final ConstraintLayout progressLayout;

  public final LinearLayoutCompat selfPaid;

  public final MaterialCardView todayLayout;

  public final Guideline top;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvMonth;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvPayment;

  public final AppCompatTextView tvSelectDate;

  public final AppCompatTextView tvSelectTime;

  public final AppCompatTextView tvSpecialist;

  public final AppCompatTextView tvTodayTime;

  protected OnePageAppointmentBinding(Object _bindingComponent, View _root,
      AppCompatTextView appCompatTextView, AppCompatButton back, LinearLayoutCompat bookNow,
      Guideline bottom, AppCompatImageButton btnBack, AppCompatButton btnChange,
      AppCompatButton btnChangeDoctor, AppCompatButton btnCreateAppointment,
      CalendarView calendarView, MaterialCardView cardCalendar, NestedScrollView content,
      View divider, EmptyDefaultBinding emptyState, MaterialCardView footer, Guideline guideline2,
      ConstraintLayout header, ImageView imgProfile, LinearLayoutCompat insurance,
      ShapeableImageView ivImage, LayoutNoInternetBinding layoutNoInternet, RecyclerView listTime,
      ProgressBar loadingCalendar, ProgressBar loadingSchedule, ConstraintLayout mainContent,
      LinearLayoutCompat monthContainer, AppCompatImageButton next,
      AppCompatTextView notSelectTimeView, AppCompatTextView patientName,
      AppCompatImageButton previous, MaterialCardView profileContainer, ProgressBar progressBar,
      ConstraintLayout progressLayout, LinearLayoutCompat selfPaid,
      MaterialCardView todayLayout, Guideline top, AppCompatTextView tvDate,
      AppCompatTextView tvMonth, AppCompatTextView tvName, AppCompatTextView tvPayment,
      AppCompatTextView tvSelectDate, AppCompatTextView tvSelectTime,
      AppCompatTextView tvSpecialist, AppCompatTextView tvTodayTime) {
    // Passing 0 registers no observable fields, so nothing in this binding reacts to data changes
    // by itself.
    super(_bindingComponent, _root, 0);
    this.appCompatTextView = appCompatTextView;
    this.back = back;
    this.bookNow = bookNow;
    this.bottom = bottom;
    this.btnBack = btnBack;
    this.btnChange = btnChange;
    this.btnChangeDoctor = btnChangeDoctor;
    this.btnCreateAppointment = btnCreateAppointment;
    this.calendarView = calendarView;
    this.cardCalendar = cardCalendar;
    this.content = content;
    this.divider = divider;
    this.emptyState = emptyState;
    this.footer = footer;
    this.guideline2 = guideline2;
    this.header = header;
    this.imgProfile = imgProfile;
    this.insurance = insurance;
    this.ivImage = ivImage;
    this.layoutNoInternet = layoutNoInternet;
    this.listTime = listTime;
    this.loadingCalendar = loadingCalendar;
    this.loadingSchedule = loadingSchedule;
    this.mainContent = mainContent;
    this.monthContainer = monthContainer;
    this.next = next;
    this.notSelectTimeView = notSelectTimeView;
    this.patientName = patientName;
    this.previous = previous;
    this.profileContainer = profileContainer;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.selfPaid = selfPaid;
    this.todayLayout = todayLayout;
    this.top = top;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvPayment = tvPayment;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectTime = tvSelectTime;
    this.tvSpecialist = tvSpecialist;
    this.tvTodayTime = tvTodayTime;
  }

  public static OnePageAppointmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // static read kept so that the holder class gets initialized
    androidx.databinding.DataBindingComponent init = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the four-argument overload below, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static OnePageAppointmentBinding inflate(LayoutInflater inflater) {
    // static read kept so that the holder class gets initialized
    androidx.databinding.DataBindingComponent init = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // With no parent, the returned root is detached, and its layout params from the XML are not
    // resolved against a container.
    return inflate(inflater, null);
  }

  public static OnePageAppointmentBinding bind(View view) {
    // static read kept so that the holder class gets initialized
    androidx.databinding.DataBindingComponent init = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The view should already be the root of an inflated fragment_one_page_appointment layout;
    // nothing is inflated here.
    return bind(view, null);
  }

  @Deprecated
  public static OnePageAppointmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the fixed layout id; with attachToRoot true and a non-null root,
    // the result is added to root.
    return (OnePageAppointmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_page_appointment, root, attachToRoot, component);
  }

  @Deprecated
  public static OnePageAppointmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same layout, but with parent null and attach false, so the result always comes back
    // unattached.
    return (OnePageAppointmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_page_appointment, null, false, component);
  }

  @Deprecated
  public static OnePageAppointmentBinding bind(View view, Object component) {
    // Argument order differs from the public bind: the component comes first, then the view and
    // the layout id.
    return (OnePageAppointmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_one_page_appointment);
  }
}

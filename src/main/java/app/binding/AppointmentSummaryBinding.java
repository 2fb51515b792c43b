/*
 * Declares the view holder for the fragment_appointment_summary layout, with one final field per
 * exposed view, each set once by the constructor that a concrete subclass calls after inflation.
 * The static inflate and bind methods are how callers get an instance. The three-argument and
 * one-argument forms pass a null component to the deprecated overloads, which hand the layout id
 * to ViewDataBinding and cast the returned binding to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AppointmentSummaryBinding extends ViewDataBinding {
  /**
   * Each view field points into the tree under getRoot() and never changes after construction.
   */
  public final AppCompatTextView appCompatTextView;

  public final MaterialCardView cardDoctor;

  public final AppCompatTextView doctorName;

  public final ShapeableImageView image;

  public final ShapeableImageView imageDoctor;

  public final ImageView ivCalendar;

  public final AppCompatTextView lastVisi;

  public final MaterialCardView materialCardView;

  public final AppCompatTextView patientName;

  public final AppCompatTextView paymentMethod;

  public final AppCompatTextView speciality;

  public final AppCompatTextView titlePaymentMethod;

  public final AppCompatTextView titleRawatJalan;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvTime;

  public final View view;

  protected AppointmentSummaryBinding(Object _bindingComponent, View _root,
      AppCompatTextView appCompatTextView, MaterialCardView cardDoctor,
      AppCompatTextView doctorName, ShapeableImageView image, ShapeableImageView imageDoctor,
      ImageView ivCalendar, AppCompatTextView lastVisi, MaterialCardView materialCardView,
      AppCompatTextView patientName, AppCompatTextView paymentMethod, AppCompatTextView speciality,
      AppCompatTextView titlePaymentMethod, AppCompatTextView titleRawatJalan,
      AppCompatTextView tvDate, AppCompatTextView tvTime, View view) {
    // The final 0 tells ViewDataBinding that this binding observes no fields, so no data change
    // triggers a rebind of these views.
    super(_bindingComponent, _root, 0);
    this.appCompatTextView = appCompatTextView;
    this.cardDoctor = cardDoctor;
    this.doctorName = doctorName;
    this.image = image;
    this.imageDoctor = imageDoctor;
    this.ivCalendar = ivCalendar;
    this.lastVisi = lastVisi;
    this.materialCardView = materialCardView;
    this.patientName = patientName;
    this.paymentMethod = paymentMethod;
    this.speciality = speciality;
    this.titlePaymentMethod = titlePaymentMethod;
    this.titleRawatJalan = titleRawatJalan;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.view = view;
  }

  public static AppointmentSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // static read kept so that the holder class gets initialized
    Object init = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the deprecated four-argument overload below, which does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static AppointmentSummaryBinding inflate(LayoutInflater inflater) {
    // static read kept so that the holder class gets initialized
    Object init = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // With no parent view, the inflated root is not attached anywhere, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null);
  }

  public static AppointmentSummaryBinding bind(View view) {
    // static read kept so that the holder class gets initialized
    Object init = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The view passed in should be the root of an already inflated fragment_appointment_summary
    // layout; bind reads that tree rather than inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static AppointmentSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true and root is non-null, the new view is added to root; otherwise
    // root only supplies layout parameters.
    return (AppointmentSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_summary, root, attachToRoot, component);
  }

  @Deprecated
  public static AppointmentSummaryBinding inflate(LayoutInflater inflater,
      Object component) {
    return (AppointmentSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_summary, null, false, component);
  }

  @Deprecated
  public static AppointmentSummaryBinding bind(View view, Object component) {
    return (AppointmentSummaryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_appointment_summary);
  }
}

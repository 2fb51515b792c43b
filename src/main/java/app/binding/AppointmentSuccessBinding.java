/*
 * Exposes typed references to the views of the appointment-success layout and offers static
 * factories that inflate or bind that layout. Each factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.fragment_appointment_success and casts the result,
 * so the layout must map to a subclass of this type. The fields are final and are set once in the
 * constructor from views found in the inflated tree. Nothing here sets text or listeners, so
 * callers fill the views after obtaining the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public abstract class AppointmentSuccessBinding extends ViewDataBinding {

  public final AppCompatButton btnAppointment;

  public final AppCompatButton btnToHomePage;

  public final ConstraintLayout containerCheck;

  public final LinearLayoutCompat containerSuccessContent;

  public final AppCompatImageView icSuccessLogo;

  public final AppCompatImageView ivCloseIcon;

  public final AppCompatTextView tvDoctorNameLabel;

  public final AppCompatTextView tvDoctorNameValue;

  public final AppCompatTextView tvDoctorSpeciality;

  public final AppCompatTextView tvLocationLabel;

  public final AppCompatTextView tvLocationValue;

  public final AppCompatTextView tvPatientDob;

  public final AppCompatTextView tvPatientProfileLabel;

  public final AppCompatTextView tvPatientProfileValue;

  public final AppCompatTextView tvPaymentMethodLabel;

  public final AppCompatTextView tvPaymentMethodNumber;

  public final AppCompatTextView tvPaymentMethodValue;

  public final AppCompatTextView tvSchedule;

  public final AppCompatTextView tvScheduleHour;

  public final AppCompatTextView tvScheduleValue;

  public final AppCompatTextView tvSuccessDesc;

  public final AppCompatTextView tvSuccessDescExtra;

  public final AppCompatTextView tvSuccessTitle;

  /**
   * Binds a view that is already inflated from this layout by delegating to the two-argument form
   * with a null component.
   */
  public static AppointmentSuccessBinding bind(View view) {
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates the layout under root. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add getRoot() itself, as with LayoutInflater.inflate.
   */
  public static AppointmentSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AppointmentSuccessBinding bind(View view, Object component) {
    // Delegates to the library with this layout's id and casts the returned ViewDataBinding to
    // this type, relying on that layout id mapping to this class.
    return (AppointmentSuccessBinding)ViewDataBinding.bind(component, view, R.layout.fragment_appointment_success);
  }

  @Deprecated
  public static AppointmentSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates and binds in one step, passing root and attachToRoot through unchanged.
    return (AppointmentSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_success, root, attachToRoot, component);
  }

  /**
   * Shortcut for inflating without a parent: it ends in the inflateInternal call with a null root
   * and attachToRoot false, so the returned root is detached.
   */
  public static AppointmentSuccessBinding inflate(LayoutInflater inflater) {
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static AppointmentSuccessBinding inflate(LayoutInflater inflater,
      Object component) {
    return (AppointmentSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_success, null, false, component);
  }

  /**
   * Called by the implementation subclass with views looked up from the inflated tree, in this
   * parameter order; any change to the order must be matched at the super call there.
   */
  protected AppointmentSuccessBinding(Object _bindingComponent, View _root,
      AppCompatButton btnAppointment, AppCompatButton btnToHomePage, ConstraintLayout containerCheck,
      LinearLayoutCompat containerSuccessContent, AppCompatImageView icSuccessLogo,
      AppCompatImageView ivCloseIcon, AppCompatTextView tvDoctorNameLabel,
      AppCompatTextView tvDoctorNameValue, AppCompatTextView tvDoctorSpeciality,
      AppCompatTextView tvLocationLabel, AppCompatTextView tvLocationValue,
      AppCompatTextView tvPatientDob, AppCompatTextView tvPatientProfileLabel,
      AppCompatTextView tvPatientProfileValue, AppCompatTextView tvPaymentMethodLabel,
      AppCompatTextView tvPaymentMethodNumber, AppCompatTextView tvPaymentMethodValue,
      AppCompatTextView tvSchedule, AppCompatTextView tvScheduleHour,
      AppCompatTextView tvScheduleValue, AppCompatTextView tvSuccessDesc,
      AppCompatTextView tvSuccessDescExtra, AppCompatTextView tvSuccessTitle) {
    // The final 0 is the count of observable local fields, so the base class tracks no observed
    // objects for change notifications.
    super(_bindingComponent, _root, 0);
    this.btnAppointment = btnAppointment;
    this.btnToHomePage = btnToHomePage;
    this.containerCheck = containerCheck;
    this.containerSuccessContent = containerSuccessContent;
    this.icSuccessLogo = icSuccessLogo;
    this.ivCloseIcon = ivCloseIcon;
    this.tvDoctorNameLabel = tvDoctorNameLabel;
    this.tvDoctorNameValue = tvDoctorNameValue;
    this.tvDoctorSpeciality = tvDoctorSpeciality;
    this.tvLocationLabel = tvLocationLabel;
    this.tvLocationValue = tvLocationValue;
    this.tvPatientDob = tvPatientDob;
    this.tvPatientProfileLabel = tvPatientProfileLabel;
    this.tvPatientProfileValue = tvPatientProfileValue;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
    this.tvPaymentMethodNumber = tvPaymentMethodNumber;
    this.tvPaymentMethodValue = tvPaymentMethodValue;
    this.tvSchedule = tvSchedule;
    this.tvScheduleHour = tvScheduleHour;
    this.tvScheduleValue = tvScheduleValue;
    this.tvSuccessDesc = tvSuccessDesc;
    this.tvSuccessDescExtra = tvSuccessDescExtra;
    this.tvSuccessTitle = tvSuccessTitle;
  }
}

/*
 * Holds direct references to the seven views of the appointment-details bottom-sheet layout and
 * provides static factories that inflate that layout or bind a view that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout resource, and the cast assumes the library returns a binding of this type for it. The
 * abstract class only stores the views given to its constructor, and a subclass must supply them.
 * The non-deprecated inflate and bind forms each delegate to a deprecated overload with a null
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public abstract class AppointmentDetailsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat body;

  @NonNull
  public final AppCompatTextView bookingCode;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView imageQR;

  @NonNull
  public final AppCompatTextView patientName;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected AppointmentDetailsBottomSheetBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat body, AppCompatTextView bookingCode,
      AppCompatImageButton btnClose, ConstraintLayout header, AppCompatImageView imageQR,
      AppCompatTextView patientName, AppCompatTextView tvTitle) {
    // The third argument, 0, is the count of local observable fields, so the base class tracks no
    // observed fields for this binding.
    super(_bindingComponent, _root, 0);
    this.body = body;
    this.bookingCode = bookingCode;
    this.btnClose = btnClose;
    this.header = header;
    this.imageQR = imageQR;
    this.patientName = patientName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppointmentDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads a static field of the data binding library; the value is not used.
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Passes no parent, so the root is inflated detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AppointmentDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached, and the
    // caller must add it to a hierarchy.
    return (AppointmentDetailsBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_appointment_details, null, false, component);
  }

  @NonNull
  public static AppointmentDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads a static field of the data binding library; the value is not used.
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AppointmentDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters for the
    // inflated view; if attachToRoot is true, the view is also added to root.
    return (AppointmentDetailsBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_appointment_details, root, attachToRoot, component);
  }

  @NonNull
  public static AppointmentDetailsBottomSheetBinding bind(@NonNull View view) {
    // Reads a static field of the data binding library; the value is not used.
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static AppointmentDetailsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the appointment-details bottom-sheet layout, because the library
    // looks up the binding by that layout ID and the cast expects this type.
    return (AppointmentDetailsBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.bottomsheet_appointment_details);
  }
}

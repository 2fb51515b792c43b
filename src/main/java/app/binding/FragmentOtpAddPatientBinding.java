/*
 * Holds the views of the fragment_otp_add_patient layout as final fields and creates instances
 * either by inflating that layout or by wrapping a view that already contains it. Every path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_otp_add_patient, and the result is cast to this abstract type. The
 * non-deprecated overloads read the default component and then delegate with a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.galvinia.patientportal.R;
import com.otpview.OTPTextView;

public abstract class FragmentOtpAddPatientBinding extends ViewDataBinding {
  /**
   * Nullable because the subclass passes null when the included app bar view is not found in the
   * inflated tree, so callers must check before use.
   */
  @Nullable
  public final AppBarTitleOnlyBinding appBar;

  @NonNull
  public final AppCompatButton btnAddNewPatient;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final OTPTextView otpView;

  @NonNull
  public final LinearLayoutCompat phoneContainer;

  @NonNull
  public final AppCompatTextView sendAgainOtp;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  protected FragmentOtpAddPatientBinding(Object _bindingComponent, View _root,
      AppBarTitleOnlyBinding appBar, AppCompatButton btnAddNewPatient, AppCompatButton btnSubmit,
      ImageView image, OTPTextView otpView, LinearLayoutCompat phoneContainer,
      AppCompatTextView sendAgainOtp, AppCompatTextView tvDesc, AppCompatTextView tvPhoneNumber) {
    // Zero observable local fields are tracked for this binding.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.btnAddNewPatient = btnAddNewPatient;
    this.btnSubmit = btnSubmit;
    this.image = image;
    this.otpView = otpView;
    this.phoneContainer = phoneContainer;
    this.sendAgainOtp = sendAgainOtp;
    this.tvDesc = tvDesc;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public static FragmentOtpAddPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the field initializes the data binding utility class
    Object ignored = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; the layout is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOtpAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type, such as
    // FragmentOtpAddPatientBindingImpl; otherwise it throws a ClassCastException.
    return (FragmentOtpAddPatientBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp_add_patient, null, false, component);
  }

  @NonNull
  public static FragmentOtpAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    Object ignored = DataBindingUtil.getDefaultComponent();
    // root supplies layout parameters and attachToRoot decides whether the tree is added to it;
    // both pass through unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOtpAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOtpAddPatientBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp_add_patient, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpAddPatientBinding bind(@NonNull View view) {
    Object ignored = DataBindingUtil.getDefaultComponent();
    // Wraps a view that already holds the layout rather than inflating a new one.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOtpAddPatientBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOtpAddPatientBinding) ViewDataBinding.bind(component, view, R.layout.fragment_otp_add_patient);
  }
}

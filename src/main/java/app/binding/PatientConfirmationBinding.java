/*
 * Holds final references to the views of a patient confirmation screen: a title-only app bar,
 * cancel and save buttons, a description, and six pairs of title and value text views. Subclasses
 * hand every view to the protected constructor. Callers obtain instances only from the static
 * inflate and bind overloads, which all reach ViewDataBinding with the same fixed layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public abstract class PatientConfirmationBinding extends ViewDataBinding {
  /**
   * This is a binding object for an included layout rather than a view, so the views inside the
   * app bar are reached through it.
   */
  @NonNull
  public final AppBarTitleOnlyBinding appBar;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView tvDob;

  @NonNull
  public final AppCompatTextView tvFullName;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvNik;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvPrn;

  @NonNull
  public final AppCompatTextView tvTitleDob;

  @NonNull
  public final AppCompatTextView tvTitleFullName;

  @NonNull
  public final AppCompatTextView tvTitleGender;

  @NonNull
  public final AppCompatTextView tvTitleNik;

  @NonNull
  public final AppCompatTextView tvTitlePhoneNumber;

  @NonNull
  public final AppCompatTextView tvTitlePrn;

  /**
   * Each value text view has a matching title text view. Parameters follow alphabetical field
   * order, so all values come before all titles, and a subclass must keep that positional order.
   */
  protected PatientConfirmationBinding(Object _bindingComponent, View _root,
      AppBarTitleOnlyBinding appBar, AppCompatButton btnCancel, AppCompatButton btnSave,
      AppCompatTextView desc, AppCompatTextView tvDob, AppCompatTextView tvFullName,
      AppCompatTextView tvGender, AppCompatTextView tvNik, AppCompatTextView tvPhoneNumber,
      AppCompatTextView tvPrn, AppCompatTextView tvTitleDob, AppCompatTextView tvTitleFullName,
      AppCompatTextView tvTitleGender, AppCompatTextView tvTitleNik,
      AppCompatTextView tvTitlePhoneNumber, AppCompatTextView tvTitlePrn) {
    // Zero observable fields are registered, so no field changes are listened to.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.desc = desc;
    this.tvDob = tvDob;
    this.tvFullName = tvFullName;
    this.tvGender = tvGender;
    this.tvNik = tvNik;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPrn = tvPrn;
    this.tvTitleDob = tvTitleDob;
    this.tvTitleFullName = tvTitleFullName;
    this.tvTitleGender = tvTitleGender;
    this.tvTitleNik = tvTitleNik;
    this.tvTitlePhoneNumber = tvTitlePhoneNumber;
    this.tvTitlePrn = tvTitlePrn;
  }

  /**
   * Resolves to the two-argument overload, inflating without a parent, unattached and with a null
   * component.
   */
  @NonNull
  public static PatientConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // reads the binding utility's static field; the value is not used
    androidx.databinding.DataBindingComponent utilField = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new tree is also added
   * under it.
   */
  @NonNull
  public static PatientConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the binding utility's static field; the value is not used
    androidx.databinding.DataBindingComponent utilField = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PatientConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is fixed here, so every inflate path in this class produces the same
    // layout.
    return ViewDataBinding.<PatientConfirmationBinding>inflateInternal(inflater, R.layout.framgnet_patient_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PatientConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatientConfirmationBinding>inflateInternal(inflater, R.layout.framgnet_patient_confirmation, null, false, component);
  }

  /**
   * The view must be the root of this confirmation layout; otherwise the cast in the two-argument
   * overload fails.
   */
  public static PatientConfirmationBinding bind(@NonNull View view) {
    // reads the binding utility's static field; the value is not used
    androidx.databinding.DataBindingComponent utilField = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PatientConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (PatientConfirmationBinding) ViewDataBinding.bind(component, view, R.layout.framgnet_patient_confirmation);
  }
}

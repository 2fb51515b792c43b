/*
 * Declares the typed view fields for a form with name and date-of-birth inputs, a terms checkbox,
 * and submit and add-new buttons. Every bind and inflate call is routed to the data binding
 * library with R.layout.fragment_add_existing_patient_by_data_patient. The class is abstract: a
 * subclass supplies the views through the protected constructor. The static methods return
 * whatever binding the library creates for that layout, cast to this type. The undeprecated
 * overloads delegate to the deprecated ones with a null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddExistingPatientBinding extends ViewDataBinding {
   /**
    * Binding of a nested layout, passed in already built rather than looked up here.
    */
   public final AppBarTitleOnlyBinding appBar;
   public final AppCompatButton btnAddNewPatient;
   public final AppCompatButton btnSubmit;
   public final MaterialCardView cardTnc;
   public final AppCompatCheckBox cbTnc;
   public final LinearLayoutCompat containerForm;
   public final TextInputEditText etDob;
   public final TextInputEditText etPatientName;
   public final TextInputLayout tfDob;
   public final TextInputLayout tfPatientName;
   public final AppCompatTextView tvMore;
   public final AppCompatTextView tvTitle;
   public final AppCompatTextView tvTitleInputDob;
   public final AppCompatTextView tvTitleInputPatientName;
   public final AppCompatTextView tvTitleOtherMethod;
   public final AppCompatTextView tvTnc;

   protected FragmentAddExistingPatientBinding(Object bindingComponent, View root, AppBarTitleOnlyBinding appBar, AppCompatButton btnAddNewPatient, AppCompatButton btnSubmit, MaterialCardView cardTnc, AppCompatCheckBox cbTnc, LinearLayoutCompat containerForm, TextInputEditText etDob, TextInputEditText etPatientName, TextInputLayout tfDob, TextInputLayout tfPatientName, AppCompatTextView tvMore, AppCompatTextView tvTitle, AppCompatTextView tvTitleInputDob, AppCompatTextView tvTitleInputPatientName, AppCompatTextView tvTitleOtherMethod, AppCompatTextView tvTnc) {
      // The third argument, 0, tells ViewDataBinding that this binding observes no local fields,
      // so no field listener slots are allocated.
      super(bindingComponent, root, 0);
      this.appBar = appBar;
      this.btnAddNewPatient = btnAddNewPatient;
      this.btnSubmit = btnSubmit;
      this.cardTnc = cardTnc;
      this.cbTnc = cbTnc;
      this.containerForm = containerForm;
      this.etDob = etDob;
      this.etPatientName = etPatientName;
      this.tfDob = tfDob;
      this.tfPatientName = tfPatientName;
      this.tvMore = tvMore;
      this.tvTitle = tvTitle;
      this.tvTitleInputDob = tvTitleInputDob;
      this.tvTitleInputPatientName = tvTitleInputPatientName;
      this.tvTitleOtherMethod = tvTitleOtherMethod;
      this.tvTnc = tvTnc;
   }

   public static FragmentAddExistingPatientBinding bind(View view) {
      Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   public static FragmentAddExistingPatientBinding bind(View view, Object bindingComponent) {
      // Returns the binding the library produces for this view under this layout id. The cast
      // throws ClassCastException if that binding is of another type.
      return (FragmentAddExistingPatientBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_add_existing_patient_by_data_patient);
   }

   public static FragmentAddExistingPatientBinding inflate(LayoutInflater inflater) {
      Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   public static FragmentAddExistingPatientBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static FragmentAddExistingPatientBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
      // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
      // and returns the binding created for it.
      return (FragmentAddExistingPatientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_existing_patient_by_data_patient, root, attachToRoot, bindingComponent);
   }

   @Deprecated
   public static FragmentAddExistingPatientBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      // Same as the four-argument form with no parent and no attachment, so the returned root is
      // detached.
      return (FragmentAddExistingPatientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_existing_patient_by_data_patient, (ViewGroup)null, false, bindingComponent);
   }
}

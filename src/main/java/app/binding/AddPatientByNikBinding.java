/*
 * Holds typed references to the views of the fragment_add_patient_by_nik layout and offers static
 * factories that inflate or bind them. Every public inflate and bind overload touches
 * DataBindingUtil first and then passes a null component to an overload that takes one. Those
 * overloads hand this layout's ID to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which build the instance. The constructor only stores the views it is given, and because the
 * class is abstract, callers get instances through these factories.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddPatientByNikBinding extends ViewDataBinding {
    @NonNull
    public final AppBarTitleOnlyBinding appBar;
    @NonNull
    public final AppCompatButton btnAddNewPatient;
    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    public final MaterialCardView cardTnc;
    @NonNull
    public final AppCompatCheckBox cbTnc;
    @NonNull
    public final LinearLayoutCompat containerForm;
    @NonNull
    public final TextInputEditText etNik;
    @NonNull
    public final TextInputLayout tfNik;
    @NonNull
    public final AppCompatTextView tvMore;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvTitleInputNik;
    @NonNull
    public final AppCompatTextView tvTitleOtherMethod;
    @NonNull
    public final AppCompatTextView tvTnc;
    protected AddPatientByNikBinding(Object _bindingComponent, View _root, AppBarTitleOnlyBinding appBar,
            AppCompatButton btnAddNewPatient, AppCompatButton btnSubmit, MaterialCardView cardTnc,
            AppCompatCheckBox cbTnc, LinearLayoutCompat containerForm, TextInputEditText etNik,
            TextInputLayout tfNik, AppCompatTextView tvMore, AppCompatTextView tvTitle,
            AppCompatTextView tvTitleInputNik, AppCompatTextView tvTitleOtherMethod,
            AppCompatTextView tvTnc) {
        // The zero tells ViewDataBinding that this binding observes no local fields, so no
        // observable field slots are set up.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.btnAddNewPatient = btnAddNewPatient;
        this.btnSubmit = btnSubmit;
        this.cardTnc = cardTnc;
        this.cbTnc = cbTnc;
        this.containerForm = containerForm;
        this.etNik = etNik;
        this.tfNik = tfNik;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.tvTitleInputNik = tvTitleInputNik;
        this.tvTitleOtherMethod = tvTitleOtherMethod;
        this.tvTnc = tvTnc;
    }

    @NonNull
    public static AddPatientByNikBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading this static field makes sure the binding utility class is initialized.
        Object utilityInit = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes a null component on to the four-argument overload, which does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static AddPatientByNikBinding inflate(@NonNull LayoutInflater inflater) {
        Object utilityInit = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Goes through the two-argument component overload, which inflates with no parent and
        // attachToRoot false, so the root view comes back detached and the caller must add it to a
        // container.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static AddPatientByNikBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root; with
        // attachToRoot false, root only lends layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_patient_by_nik, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AddPatientByNikBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AddPatientByNikBinding>inflateInternal(inflater, R.layout.fragment_add_patient_by_nik, null, false, component);
    }

    public static AddPatientByNikBinding bind(@NonNull View view) {
        Object utilityInit = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes a null component to the deprecated overload, the same way the inflate paths do.
        return bind(view, null);
    }

    @Deprecated
    public static AddPatientByNikBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding, and the cast narrows it to this type,
        // which fits only when the view was inflated from fragment_add_patient_by_nik.
        return (AddPatientByNikBinding) ViewDataBinding.bind(component, view, R.layout.fragment_add_patient_by_nik);
    }
}

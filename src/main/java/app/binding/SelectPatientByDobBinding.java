/*
 * Abstract data binding for fragment_select_patient_by_dob. It keeps an included
 * AppBarTitleOnlyBinding, two MaterialCardViews, three AppCompatTextViews, a TextInputEditText
 * with its TextInputLayout and an AppCompatButton as public final fields. Every inflate and bind
 * factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * ID, and the public overloads touch DataBindingUtil before passing a null component.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SelectPatientByDobBinding extends ViewDataBinding {
    @NonNull
    public final AppBarTitleOnlyBinding appBar;
    @NonNull
    public final AppCompatTextView appCompatTextView4;
    @NonNull
    public final AppCompatTextView appCompatTextView5;
    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    public final MaterialCardView cardOne;
    @NonNull
    public final MaterialCardView cardTwo;
    @NonNull
    public final TextInputEditText etDob;
    @NonNull
    public final TextInputLayout tfDob;
    @NonNull
    public final AppCompatTextView tvTitleInputDob;
    protected SelectPatientByDobBinding(Object _bindingComponent, View _root, AppBarTitleOnlyBinding appBar,
            AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatButton btnSubmit,
            MaterialCardView cardOne, MaterialCardView cardTwo, TextInputEditText etDob,
            TextInputLayout tfDob, AppCompatTextView tvTitleInputDob) {
        // Zero local fields, so this binding observes nothing and field changes never request a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.appCompatTextView4 = appCompatTextView4;
        this.appCompatTextView5 = appCompatTextView5;
        this.btnSubmit = btnSubmit;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.etDob = etDob;
        this.tfDob = tfDob;
        this.tvTitleInputDob = tvTitleInputDob;
    }

    @NonNull
    public static SelectPatientByDobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading this static field makes sure the binding utility class is initialized.
        androidx.databinding.DataBindingComponent utilityInit = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The null component goes to the deprecated four-argument overload, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SelectPatientByDobBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent utilityInit = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates detached, with no parent and attachToRoot false, so adding the root to a
        // container is up to the caller.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static SelectPatientByDobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root; with
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_patient_by_dob, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelectPatientByDobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SelectPatientByDobBinding>inflateInternal(inflater, R.layout.fragment_select_patient_by_dob, null, false, component);
    }

    public static SelectPatientByDobBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent utilityInit = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static SelectPatientByDobBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding from ViewDataBinding.bind, which matches only for a view
        // inflated from this layout.
        return (SelectPatientByDobBinding) ViewDataBinding.bind(component, view, R.layout.fragment_select_patient_by_dob);
    }
}

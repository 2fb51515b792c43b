/*
 * Binds the phone number input layout. bind finds the TextInputEditText, the TextInputLayout and a
 * prefix text view under the root, and uses the root itself as the container field. A missing
 * child stops bind with an exception that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class PhoneLayoutBinding implements ViewBinding {

    /**
     * After a successful bind, this is the same object as phoneLayoutContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText etPhone;

    @NonNull
    public final ConstraintLayout phoneLayoutContainer;

    @NonNull
    public final AppCompatTextView prefix;

    @NonNull
    public final TextInputLayout tfPhoneInput;

    private PhoneLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText etPhone, @NonNull ConstraintLayout phoneLayoutContainer,
            @NonNull AppCompatTextView prefix, @NonNull TextInputLayout tfPhoneInput) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.phoneLayoutContainer = phoneLayoutContainer;
        this.prefix = prefix;
        this.tfPhoneInput = tfPhoneInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind always receives the layout root. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.phone_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so the error can name the missing one
        int id;
        // If et_phone is missing, the message names it, and the later lookups never run.
        missingId: {
            id = R.id.et_phone;
            TextInputEditText etPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            // No lookup is made here, so id keeps et_phone's value. A cast failure throws its own
            // exception rather than breaking out to the message below.
            ConstraintLayout phoneLayoutContainer = (ConstraintLayout) rootView;

            id = R.id.prefix;
            AppCompatTextView prefix = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (prefix == null) {
                break missingId;
            }

            id = R.id.tf_phone_input;
            TextInputLayout tfPhoneInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tfPhoneInput == null) {
                break missingId;
            }

            return new PhoneLayoutBinding((ConstraintLayout) rootView, etPhone,
                    phoneLayoutContainer, prefix, tfPhoneInput);
        }
        // Reached only by a break, with id naming the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Validates the e-mail text on every change and sets or clears the error on binding.tfEmail. The
 * fragment is used only to look up the error message string.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.DialogLengkapiDataBinding;

import com.galvinia.patientportal.R;
import com.galvinia.patientportal.utils.EmailValidator;

/**
 * Shows an error on the e-mail field while it holds non-empty, invalid text.
 */
public final class EmailValidationWatcher implements TextWatcher {
    final DialogLengkapiDataBinding data;
    final LengkapiDataDialogFragment fragment;

    public EmailValidationWatcher(DialogLengkapiDataBinding data, LengkapiDataDialogFragment fragment) {
        this.data = data;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        DialogLengkapiDataBinding binding = data;
        // String.valueOf turns a null s into the text "null" before validation. The s != null
        // check below still keeps a null from producing an error.
        if (!EmailValidator.INSTANCE.isValid(String.valueOf(s))) {
            // An error shows only when the validator rejects the text and it has at least one
            // character. For example, "ab" (length 2) gets the message, while an empty field falls
            // through and has its error cleared.
            boolean hasError = false;
            if (s != null) {
                int length = s.length();
                boolean nonEmpty = length > 0;
                hasError = nonEmpty;
            }
            if (hasError) {
                binding.tfEmail.setError(fragment.getString(R.string.error_email_validation));
                return;
            }
        }
        // Reached when the text is valid, empty or null. The error state is disabled only on this
        // path; the error path leaves the enabled flag as it was.
        binding.tfEmail.setError(null);
        binding.tfEmail.setErrorEnabled(false);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

/*
 * Keeps the date-of-birth submit button enabled only while the DOB field holds text, checking
 * again after every edit.
 */
package com.galvinia.patientportal.features.addPatient.selectPatientByDOB;

import android.text.Editable;
import android.text.TextWatcher;

public final class DobTextWatcher implements TextWatcher {

    /**
     * TextWatcher implementation to enable/disable button based on text input.
     */
    final SelectPatientByDOBFragment fragment;

    public DobTextWatcher(SelectPatientByDOBFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No-op
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // No-op
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Reads the field through the binding instead of the Editable argument, so the check
        // reflects the current etDob text; null or zero length disables the button.
        CharSequence text = fragment.getBinding().etDob.getText();
        boolean isEmpty = (text == null || text.length() == 0);

        fragment.getBinding().btnSubmit.setEnabled(!isEmpty);
    }
}

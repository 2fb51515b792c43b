/*
 * Refreshes the NIK fragment's submit button after each text edit. Only afterTextChanged acts; the
 * other two hooks are empty.
 */
package com.galvinia.patientportal.features.addPatient.addExistingPatientByNik;

import android.text.Editable;
import android.text.TextWatcher;

public final class ExistingNikTextWatcher implements TextWatcher {
    final AddExistingPatientByNikFragment fragment;

    public ExistingNikTextWatcher(AddExistingPatientByNikFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Gets only the fragment, not s. The button state is worked out from whatever the fragment
        // reads itself.
        AddExistingPatientByNikFragment.refreshSubmitButton(fragment);
    }
}

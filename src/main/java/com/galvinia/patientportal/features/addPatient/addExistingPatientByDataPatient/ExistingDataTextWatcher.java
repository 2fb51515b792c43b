/*
 * Re-runs the fragment's date-of-birth submit check after each edit of the watched text. The
 * before and during hooks are empty, so only completed edits trigger anything.
 */
package com.galvinia.patientportal.features.addPatient.addExistingPatientByDataPatient;

import android.text.Editable;
import android.text.TextWatcher;

public final class ExistingDataTextWatcher implements TextWatcher {
    final AddExistingPatientByDataPatientFragment fragment;

    public ExistingDataTextWatcher(AddExistingPatientByDataPatientFragment fragment) {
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
        // Called once the change is applied to s. The edited text is not read here; the static
        // helper receives only the fragment.
        AddExistingPatientByDataPatientFragment.refreshSubmitStateFromDob(fragment);
    }
}

/*
 * Re-evaluates the fragment's submit state from the date-of-birth check whenever the watched field
 * finishes an edit. The other two TextWatcher hooks do nothing.
 */
package com.galvinia.patientportal.features.addPatient.addExistingPatientByDataPatient;

import android.text.Editable;
import android.text.TextWatcher;

public final class ExistingDataTextWatcherAlt implements TextWatcher {
    final AddExistingPatientByDataPatientFragment fragment;

    public ExistingDataTextWatcherAlt(AddExistingPatientByDataPatientFragment fragment) {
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
        // The Editable is not passed on. Whatever the check needs, it reads through the fragment
        // it is given.
        AddExistingPatientByDataPatientFragment.refreshSubmitStateFromDob(fragment);
    }
}

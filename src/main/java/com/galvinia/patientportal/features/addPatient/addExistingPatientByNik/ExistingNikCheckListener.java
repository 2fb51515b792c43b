/*
 * Passes every checked-state change of the attached button to the NIK fragment's
 * onFormInputChanged. Which button fired and its new state are not forwarded.
 */
package com.galvinia.patientportal.features.addPatient.addExistingPatientByNik;

import android.widget.CompoundButton;

public final class ExistingNikCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AddExistingPatientByNikFragment fragment;

    public ExistingNikCheckListener(AddExistingPatientByNikFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AddExistingPatientByNikFragment.onFormInputChanged(fragment);
    }
}

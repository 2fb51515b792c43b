/*
 * Passes each gender toggle-group event, with the button id and its new state, to onGenderChecked
 * on the add-new-patient fragment.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class NonExistingToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final AddNonExistingPatientFragment fragment;

    public NonExistingToggleListener(AddNonExistingPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        AddNonExistingPatientFragment.onGenderChecked(fragment, checkedId, isChecked);
    }
}

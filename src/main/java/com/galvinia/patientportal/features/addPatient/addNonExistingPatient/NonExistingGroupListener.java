/*
 * Forwards each event from the identity-type toggle group, with its checkedId and isChecked, to
 * onIdentityTypeChecked along with the fragment and binding.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient;

import com.google.android.material.button.MaterialButtonToggleGroup;

import app.binding.FragmentAddNonExistingPatientBinding;

public final class NonExistingGroupListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final AddNonExistingPatientFragment fragment;
    public final FragmentAddNonExistingPatientBinding data;

    public NonExistingGroupListener(AddNonExistingPatientFragment fragment, FragmentAddNonExistingPatientBinding data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        AddNonExistingPatientFragment.onIdentityTypeChecked(fragment, data, checkedId, isChecked);
    }
}

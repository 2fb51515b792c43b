/*
 * Forwards the guarantor switch's new checked state, together with the add-patient binding and
 * fragment, to onGuarantorToggled. The CompoundButton that fired is not passed on.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient;

import android.widget.CompoundButton;

import app.binding.FragmentAddNonExistingPatientBinding;

public final class NonExistingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FragmentAddNonExistingPatientBinding data;
    public final AddNonExistingPatientFragment fragment;

    public NonExistingCheckListener(FragmentAddNonExistingPatientBinding data, AddNonExistingPatientFragment fragment) {
        this.data = data;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The binding is passed first and the fragment second, matching the handler's signature
        // rather than the constructor's field order.
        AddNonExistingPatientFragment.onGuarantorToggled(data, fragment, isChecked);
    }
}

/*
 * Routes a checked-state change by kind. Kind 0 casts target to
 * AddExistingPatientByDataPatientFragment and re-runs its name-based submit check. Every other
 * kind casts target to Chip.
 */
package com.galvinia.patientportal.features.addPatient.addExistingPatientByDataPatient;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Kind 0 refreshes the form's submit state; any other kind forwards to the Chip's own handler.
 */
public final class ExistingDataCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The kind is fixed at construction and must match the runtime type of target. Each branch
     * casts target, and a mismatch throws ClassCastException on the first toggle.
     */
    public final int kind;
    public final Object target;

    public ExistingDataCheckListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = kind;
        Object receiver = target;
        switch (id) {
            case 0:
                AddExistingPatientByDataPatientFragment.refreshSubmitStateFromName((AddExistingPatientByDataPatientFragment) receiver);
                break;
            default:
                Chip.d((Chip) receiver, buttonView, isChecked);
        }
    }
}

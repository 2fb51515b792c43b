/*
 * Forwards each event from the guarantor dialog's identity toggle group, with the checked button
 * id and its new state, to onIdentityToggleChecked along with the dialog fragment and binding.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient;

import com.google.android.material.button.MaterialButtonToggleGroup;

import app.binding.DialogPenanggungJawabBinding;

public final class PenanggungJawabToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final PenanggungJawabDialogFragment fragment;
    public final DialogPenanggungJawabBinding data;

    public PenanggungJawabToggleListener(PenanggungJawabDialogFragment fragment, DialogPenanggungJawabBinding data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        PenanggungJawabDialogFragment.onIdentityToggleChecked(fragment, data, checkedId, isChecked);
    }
}

/*
 * Hands the date picked in the guarantor dialog, along with its fragment and binding, to
 * onDobSelected.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.binding.DialogPenanggungJawabBinding;

public final class PenanggungJawabDateListener implements DatePickerDialog.OnDateSetListener {
    public final PenanggungJawabDialogFragment fragment;
    public final DialogPenanggungJawabBinding data;

    public PenanggungJawabDateListener(PenanggungJawabDialogFragment fragment, DialogPenanggungJawabBinding data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int day) {
        PenanggungJawabDialogFragment.onDobSelected(fragment, data, year, month, day);
    }
}

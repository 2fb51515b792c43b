/*
 * Dispatches a click on the address dialog by kind: 0 saves, 1 clears, and any other value
 * cancels. Each handler receives the dialog fragment and the binding captured at construction.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient;

import android.view.View;

import app.binding.DialogAlamatAddPatientBinding;

public final class AlamatClickListener implements View.OnClickListener {
    public final int kind;
    public final AlamatDialogFragment fragment;
    public final DialogAlamatAddPatientBinding data;

    /**
     * The argument order is (kind, binding, fragment), which differs from the LengkapiData
     * listeners, where kind comes last.
     */
    public AlamatClickListener(int kind, DialogAlamatAddPatientBinding data, AlamatDialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        int id = kind;
        DialogAlamatAddPatientBinding receiver = data;
        AlamatDialogFragment callback = fragment;
        // A kind outside 0 and 1 is not ignored. It falls to the cancel handler.
        switch (id) {
            case 0:
                AlamatDialogFragment.onSaveClick(callback, receiver);
                break;
            case 1:
                AlamatDialogFragment.onClearClick(callback, receiver);
                break;
            default:
                AlamatDialogFragment.onCancelClick(callback, receiver);
        }
    }
}

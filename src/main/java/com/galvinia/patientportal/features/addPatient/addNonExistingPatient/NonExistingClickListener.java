/*
 * Dispatches a click by kind, with first and second stored as Object and cast in each branch. Kind
 * 0 expects a UiState and a CameraUploadIdentityFragment. Any other kind expects an
 * AlamatDialogFragment and its binding.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient;

import android.view.View;

import app.binding.DialogAlamatAddPatientBinding;
import app.model.UiState;

/**
 * Click listener whose {@code kind} selects between the identity upload screen and the address dialog.
 */
public final class NonExistingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public NonExistingClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View v) {
        int id = kind;
        Object receiver = first;
        Object arg = second;
        switch (id) {
            case 0:
                // Only this branch also passes the clicked view v. A mismatched pair of objects
                // throws ClassCastException at click time.
                CollectUiStateCoroutine.onBackClick((UiState) receiver, (CameraUploadIdentityFragment) arg, v);
                break;
            default:
                AlamatDialogFragment.onAddressViewClick((AlamatDialogFragment) receiver, (DialogAlamatAddPatientBinding) arg);
        }
    }
}

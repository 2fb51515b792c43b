/*
 * Opens one of two pickers on the completion-of-data dialog by kind: 0 opens the Pendidikan
 * dropdown, and any other value opens the Pekerjaan dropdown.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient;

import android.view.View;

import app.binding.DialogLengkapiDataBinding;

public final class LengkapiDataClickListener implements View.OnClickListener {
    public final int kind;
    public final LengkapiDataDialogFragment fragment;
    public final DialogLengkapiDataBinding data;

    /**
     * The argument order is (fragment, binding, kind), unlike AlamatClickListener. Swapping
     * arguments at a call site will not compile for the object arguments, but the int must come
     * last.
     */
    public LengkapiDataClickListener(LengkapiDataDialogFragment fragment, DialogLengkapiDataBinding data, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        int id = kind;
        DialogLengkapiDataBinding receiver = data;
        LengkapiDataDialogFragment callback = fragment;
        // The clicked view v is unused. Both handlers get the fragment and binding captured at
        // construction.
        switch (id) {
            case 0:
                LengkapiDataDialogFragment.showPendidikanDropdown(callback, receiver);
                break;
            default:
                LengkapiDataDialogFragment.showPekerjaanDropdown(callback, receiver);
        }
    }
}

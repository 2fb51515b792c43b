/*
 * Opens one of two pickers on the completion-of-data dialog by kind: 0 opens the Perkawinan
 * dropdown, and any other value opens the Agama dropdown.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient;

import android.view.View;

import app.binding.DialogLengkapiDataBinding;

public final class LengkapiDataClickListenerAlt implements View.OnClickListener {
    public final int kind;
    public final LengkapiDataDialogFragment fragment;
    public final DialogLengkapiDataBinding data;

    /**
     * The parameters follow the same order as LengkapiDataClickListener, with kind last. The two
     * classes differ only in which pair of dropdowns they open.
     */
    public LengkapiDataClickListenerAlt(LengkapiDataDialogFragment fragment, DialogLengkapiDataBinding data, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        int id = kind;
        DialogLengkapiDataBinding receiver = data;
        LengkapiDataDialogFragment callback = fragment;
        // Any kind other than 0, not just 1, opens the Agama dropdown. The clicked view is not
        // passed on.
        switch (id) {
            case 0:
                LengkapiDataDialogFragment.showPerkawinanDropdown(callback, receiver);
                break;
            default:
                LengkapiDataDialogFragment.showAgamaDropdown(callback, receiver);
        }
    }
}

package com.galvinia.patientportal.features.addPatient.addNonExistingPatient;

import android.view.View;
import android.widget.AdapterView;

import app.binding.DialogAlamatAddPatientBinding;

/**
 * Item click listener for two of the address dialog's dropdowns, chosen by {@code mode}.
 */
public final class AlamatItemListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final DialogAlamatAddPatientBinding data;
    public final AlamatDialogFragment fragment;

    /**
     * mode comes first here, and both object types are fixed, so unlike AlamatItemClickListener no
     * cast can fail on click.
     */
    public AlamatItemListener(int mode, DialogAlamatAddPatientBinding data, AlamatDialogFragment fragment) {
        this.mode = mode;
        this.data = data;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int selector = mode;
        AlamatDialogFragment target = fragment;
        DialogAlamatAddPatientBinding dataTarget = data;
        // Only 0 is tested; every other mode goes to onKelurahanItemSelected. Both handlers work on
        // the fragment's own binding, the one held here.
        switch (selector) {
            case 0:
                target.onKecamatanItemSelected(parent, position);
                break;
            default:
                target.onKelurahanItemSelected(parent, position);
        }
    }
}

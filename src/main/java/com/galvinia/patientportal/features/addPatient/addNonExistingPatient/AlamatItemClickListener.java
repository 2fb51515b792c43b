/*
 * Routes a dropdown item click by mode. Modes 0 and 1 reach the address dialog's province and city
 * handlers; any other mode reaches the reminder pager. helper and fragment are stored under broad
 * types and cast in each branch. For modes 0 and 1 the creator must pass a
 * DialogAlamatAddPatientBinding and an AlamatDialogFragment; for other modes, a FeatureGate and an
 * AddPengingatPagerFragment. A wrong pairing throws ClassCastException on the first click.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.features.kunjungan.AddPengingatPagerFragment;

import app.binding.FeatureGate;
import app.binding.DialogAlamatAddPatientBinding;

/**
 * Item click listener whose {@code mode} selects between the address dialog and the reminder pager.
 */
public final class AlamatItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final ViewBinding helper;
    public final Fragment fragment;

    public AlamatItemClickListener(ViewBinding targetHelper, Fragment targetFragment, int mode) {
        this.mode = mode;
        this.helper = targetHelper;
        this.fragment = targetFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int selector = mode;
        Fragment target = fragment;
        ViewBinding helperTarget = helper;
        // Only the parent AdapterView and the position reach the handlers. The clicked row view
        // and the row id are dropped.
        switch (selector) {
            case 0:
                AlamatDialogFragment.onProvinceItemSelected((DialogAlamatAddPatientBinding) helperTarget, (AlamatDialogFragment) target, parent, position);
                return;
            case 1:
                AlamatDialogFragment.onCityItemSelected((DialogAlamatAddPatientBinding) helperTarget, (AlamatDialogFragment) target, parent, position);
                return;
            default:
                AddPengingatPagerFragment.onReminderItemSelected((FeatureGate) helperTarget, (AddPengingatPagerFragment) target, parent, position);
        }
    }
}

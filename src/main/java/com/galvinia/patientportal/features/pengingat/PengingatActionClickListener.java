/*
 * Sends a click to the reminder fragment's static click handler, passing the fragment and the
 * binding captured at construction. The clicked view itself is not used.
 */
package com.galvinia.patientportal.features.pengingat;

import android.view.View;

import app.binding.FragmentReminderBinding;

public final class PengingatActionClickListener implements View.OnClickListener {
    public final PengingatFragment fragment;

    public final FragmentReminderBinding action;

    public PengingatActionClickListener(FragmentReminderBinding fragmentReminderBinding, PengingatFragment pengingatFragment) {
        fragment = pengingatFragment;
        action = fragmentReminderBinding;
    }

    @Override
    public final void onClick(View view) {
        PengingatFragment.onReminderViewClick(fragment, action);
    }
}

/*
 * One listener class serves two clickable targets on the reminder screen. It picks between the
 * fragment's two static handlers by an action code fixed when the listener is built.
 */
package com.galvinia.patientportal.features.pengingat;

import android.view.View;

public final class PengingatClickListener implements View.OnClickListener {
    public final int action;

    public final PengingatFragment fragment;

    public PengingatClickListener(PengingatFragment pengingatFragment, int i) {
        action = i;
        fragment = pengingatFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        PengingatFragment pengingatFragment = fragment;
        // Code 0 runs the first handler, and every other value, negatives included, runs the
        // second.
        switch (i) {
            case 0:
                PengingatFragment.onFirstActionClick(pengingatFragment);
                return;
            default:
                PengingatFragment.onSecondActionClick(pengingatFragment);
                return;
        }
    }
}

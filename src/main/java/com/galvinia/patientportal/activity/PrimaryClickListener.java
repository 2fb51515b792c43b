/*
 * One click listener class serves two EkaActivity buttons, told apart by the action code fixed at
 * construction.
 */
package com.galvinia.patientportal.activity;

import android.view.View;

/**
 * Forwards the logout / better-health click callbacks to the host {@link EkaActivity}.
 */
public final class PrimaryClickListener implements View.OnClickListener {
    public final int action;
    public final EkaActivity activity;

    public PrimaryClickListener(EkaActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int a = action;
        EkaActivity activity = this.activity;
        // Only 0 selects logout; every other code, negatives included, reaches
        // onBetterHealthClicked, so a third button needs its own case before default.
        switch (a) {
            case 0:
                activity.onLogoutClicked();
                return;
            default:
                activity.onBetterHealthClicked();
                return;
        }
    }
}

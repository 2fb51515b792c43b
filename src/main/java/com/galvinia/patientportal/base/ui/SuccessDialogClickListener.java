/*
 * Click listener shared by buttons of BaseSuccessBottomSheetDialog, with the target callback
 * chosen by the action code fixed at construction.
 */
package com.galvinia.patientportal.base.ui;

import android.view.View;

/**
 * Forwards the button clicks of the host {@link BaseSuccessBottomSheetDialog}
 * to `onHorizontalContinueClicked` / `onVerticalBackClicked`.
 */
public final class SuccessDialogClickListener implements View.OnClickListener {
    public final int action;
    public final BaseSuccessBottomSheetDialog dialog;

    public SuccessDialogClickListener(BaseSuccessBottomSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int a = action;
        BaseSuccessBottomSheetDialog dialog = this.dialog;
        // Only 0 maps to onHorizontalContinueClicked; every other code, not just 1, goes to
        // onVerticalBackClicked, so a further button needs its own case.
        switch (a) {
            case 0:
                dialog.onHorizontalContinueClicked();
                return;
            default:
                dialog.onVerticalBackClicked();
                return;
        }
    }
}

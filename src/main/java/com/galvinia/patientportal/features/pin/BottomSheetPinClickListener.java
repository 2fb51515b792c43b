/*
 * One listener class serves two buttons of the PIN bottom sheet. It passes the captured list to
 * the create-PIN reset or the update-PIN reset, chosen by an action code set at construction.
 */
package com.galvinia.patientportal.features.pin;

import android.view.View;

import java.util.List;

public final class BottomSheetPinClickListener implements View.OnClickListener {
    public final int action;

    public final BottomSheetPIN pin;

    public final List items;

    public BottomSheetPinClickListener(BottomSheetPIN bottomSheetPIN, List list, int i) {
        action = i;
        pin = bottomSheetPIN;
        items = list;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        List list = items;
        BottomSheetPIN bottomSheetPIN = pin;
        // Code 0 resets to PIN creation after an error, and any other value resets to PIN update.
        switch (i) {
            case 0:
                bottomSheetPIN.resetToCreatePinAfterError(list);
                return;
            default:
                bottomSheetPIN.resetToUpdatePin(list);
                return;
        }
    }
}

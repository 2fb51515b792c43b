package com.galvinia.patientportal.activity;

import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog;

/**
 * Callback for {@link BaseSuccessBottomSheetDialog}: going back does nothing,
 * continuing logs out through the activity's view model.
 */
public final class SuccessSheetCallback implements BaseSuccessBottomSheetDialog.Callback {
    final EkaActivity activity;

    SuccessSheetCallback(EkaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBack() {
    }

    /**
     * viewModelOf is called on each click rather than cached in this callback.
     */
    @Override
    public final void onContinue() {
        activity.getViewModel().logout();
    }
}

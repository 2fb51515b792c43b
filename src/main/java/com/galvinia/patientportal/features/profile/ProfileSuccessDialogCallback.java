/*
 * Handles the profile success dialog. Continuing tells the profile view model the dialog was
 * confirmed, while going back does nothing.
 */
package com.galvinia.patientportal.features.profile;

import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog;

public final class ProfileSuccessDialogCallback implements BaseSuccessBottomSheetDialog.Callback {
    final ProfileFragment fragment;

    ProfileSuccessDialogCallback(ProfileFragment profileFragment) {
        fragment = profileFragment;
    }

    @Override
    public final void onBack() {}

    @Override
    public final void onContinue() {
        fragment.getViewModel().onSuccessDialogConfirmed();
    }
}

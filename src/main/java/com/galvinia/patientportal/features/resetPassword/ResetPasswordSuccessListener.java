package com.galvinia.patientportal.features.resetPassword;

import com.galvinia.patientportal.R;
import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog;

import navigation.ViewFinder;

public final class ResetPasswordSuccessListener implements BaseSuccessBottomSheetDialog.Callback {
    final ResetPasswordFragment fragment;

    ResetPasswordSuccessListener(ResetPasswordFragment resetPasswordFragment) {
        fragment = resetPasswordFragment;
    }

    /**
     * Dismissing calls popBackStack() whatever screen started the reset.
     */
    @Override
    public final void onDismissed() {
        ResetPasswordFragment resetPasswordFragment = fragment;
        ViewFinder.navControllerOf(resetPasswordFragment).popBackStack();
    }

    @Override
    public final void onConfirmed() {
        ResetPasswordFragment resetPasswordFragment = fragment;
        // With a recorded origin screen the controller's navigateUp() is used. Without one, the user goes
        // to the home destination.
        if (resetPasswordFragment.getViewModel().getOriginScreen() != null) {
            ViewFinder.navControllerOf(resetPasswordFragment).navigateUp();
        } else {
            ViewFinder.navControllerOf(resetPasswordFragment).navigate(R.id.action_global_homeFragment, null, null);
        }
    }
}

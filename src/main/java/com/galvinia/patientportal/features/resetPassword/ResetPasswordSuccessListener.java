package com.galvinia.patientportal.features.resetPassword;

import com.galvinia.patientportal.R;
import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog;

import androidx.navigation.fragment.NavHostFragment;

public final class ResetPasswordSuccessListener implements BaseSuccessBottomSheetDialog.Callback {
    final ResetPasswordFragment fragment;

    ResetPasswordSuccessListener(ResetPasswordFragment resetPasswordFragment) {
        fragment = resetPasswordFragment;
    }

    /**
     * Dismissing calls popBackStack() whatever screen started the reset.
     */
    @Override
    public final void onBack() {
        ResetPasswordFragment resetPasswordFragment = fragment;
        NavHostFragment.findNavController(resetPasswordFragment).popBackStack();
    }

    @Override
    public final void onContinue() {
        ResetPasswordFragment resetPasswordFragment = fragment;
        // With a recorded origin screen the controller's navigateUp() is used. Without one, the user goes
        // to the home destination.
        if (resetPasswordFragment.getViewModel().getOriginScreen() != null) {
            NavHostFragment.findNavController(resetPasswordFragment).navigateUp();
        } else {
            NavHostFragment.findNavController(resetPasswordFragment).navigate(R.id.action_global_homeFragment, null, null);
        }
    }
}

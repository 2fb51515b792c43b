/*
 * Sends each outcome of an authentication dialog shown over the membership package list to a
 * navigation target. Each handler looks up the nav controller from the held fragment at call time,
 * so the fragment must still be attached to a navigation host when the dialog reports back.
 */
package com.galvinia.patientportal.features.membership;

import androidx.navigation.NavController;

import com.galvinia.patientportal.R;
import com.galvinia.patientportal.features.auth.AuthDialogListener;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Each dialog outcome maps to a fixed navigation. Cancel opens registration, confirm opens
 * password reset, retry goes to the order summary and dismiss calls popBackStack().
 */
public final class MembershipAuthNavigation implements AuthDialogListener {
    /**
     * Used to find the nav controller and, on retry, to read the view model's current message.
     */
    final MembershipPackageListFragment fragment;

    MembershipAuthNavigation(MembershipPackageListFragment membershipPackageListFragment) {
        fragment = membershipPackageListFragment;
    }

    @Override
    public final void onCancel() {
        MembershipPackageListFragment membershipPackageListFragment = fragment;
        // Null arguments and null options navigate with no bundle and the action's default
        // navigation options.
        NavHostFragment.findNavController(membershipPackageListFragment).navigate(R.id.action_global_registerFragment, null, null);
    }

    @Override
    public final void onRetry() {
        MembershipPackageListFragment membershipPackageListFragment = fragment;
        NavController navController = NavHostFragment.findNavController(membershipPackageListFragment);
        // The message's current value is turned into text with String.valueOf, so a null value
        // yields the string "null" as the package slug.
        String packageSlug = String.valueOf(membershipPackageListFragment.getViewModel().getMessage().getValue());
        navController.navigate(new MembershipToSummaryOrderAction(packageSlug));
    }

    @Override
    public final void onConfirm() {
        MembershipPackageListFragment membershipPackageListFragment = fragment;
        NavHostFragment.findNavController(membershipPackageListFragment).navigate(R.id.action_global_resetPasswordFragment, null, null);
    }

    @Override
    public final void onDismiss() {
        MembershipPackageListFragment membershipPackageListFragment = fragment;
        NavHostFragment.findNavController(membershipPackageListFragment).popBackStack();
    }
}

/*
 * Sends scroll changes of a view on the package list screen to the fragment's static scroll
 * handler, together with the screen's binding.
 */
package com.galvinia.patientportal.features.membership;

import android.view.View;

import app.binding.PackageMembershipListBinding;

public final class MembershipScrollListener implements  View.OnScrollChangeListener {
    public final PackageMembershipListBinding state;

    public final MembershipPackageListFragment fragment;

    public MembershipScrollListener(PackageMembershipListBinding packageMembershipListBinding, MembershipPackageListFragment membershipPackageListFragment) {
        state = packageMembershipListBinding;
        fragment = membershipPackageListFragment;
    }

    /**
     * Parameters follow View.OnScrollChangeListener order (scrollX, scrollY, oldScrollX,
     * oldScrollY), so i12 is the new vertical offset.
     */
    @Override
    public final void onScrollChange(View view, int i11, int i12, int i2, int i6) {
        // Only the vertical scroll position is forwarded
        MembershipPackageListFragment.onPackageListScrolled(state, fragment, view, i12);
    }
}

package com.galvinia.patientportal.base;

import android.content.Context;


import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet dialog that, on back press, pops the host fragment's child
 * back stack first and only dismisses itself when that stack is empty.
 */
public final class ChildBackDismissDialog extends BottomSheetDialog {
    final BaseBottomSheetDialogFragment<?> fragment;

    ChildBackDismissDialog(BaseBottomSheetDialogFragment<?> fragment, Context context, int theme) {
        super(context, theme);
        this.fragment = fragment;
    }

    @Override
    public final void onBackPressed() {
        BaseBottomSheetDialogFragment<?> fragment = this.fragment;
        // When the fragment is not interactive, back presses are swallowed: nothing is popped and
        // the dialog stays open.
        if (fragment.isInteractive()) {
            // Any positive b0 count runs E0 instead of dismissing; only zero falls through to the
            // default back handling.
            if (fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                fragment.getChildFragmentManager().popBackStack();
            } else {
                super.onBackPressed();
            }
        }
    }
}

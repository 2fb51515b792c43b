package com.galvinia.patientportal.base;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet dialog that, on back press, pops the host fragment's child
 * back stack first and only dismisses itself when that stack is empty.
 */
public final class ChildBackDismissDialog extends BottomSheetDialog {
    final BaseBottomSheetDialogFragment<ViewBinding> fragment;

    ChildBackDismissDialog(BaseBottomSheetDialogFragment<ViewBinding> fragment, Context context, int theme) {
        super(context, theme);
        this.fragment = fragment;
    }

    @Override
    public final void onBackPressed() {
        BaseBottomSheetDialogFragment<ViewBinding> fragment = this.fragment;
        // When the fragment is not interactive, back presses are swallowed: nothing is popped and
        // the dialog stays open.
        if (BaseBottomSheetDialogFragment.isInteractive(fragment)) {
            // Any positive b0 count runs E0 instead of dismissing; only zero falls through to the
            // default back handling.
            if (fragment.getChildFragmentManager().b0() > 0) {
                fragment.getChildFragmentManager().E0();
            } else {
                super.onBackPressed();
            }
        }
    }
}

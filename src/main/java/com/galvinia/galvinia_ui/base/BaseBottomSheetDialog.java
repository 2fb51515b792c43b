/*
 * Bottom sheet dialog whose back button first unwinds the owning fragment's child fragment back
 * stack. Only once that stack is empty does the press reach the normal dialog handling.
 */
package com.galvinia.galvinia_ui.base;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BaseBottomSheetDialog extends BottomSheetDialog {
  final BaseBottomSheetFragment<?> fragment;

  BaseBottomSheetDialog(BaseBottomSheetFragment<?> fragment, Context context, int theme) {
    super(context, theme);
    this.fragment = fragment;
  }

  @Override
  public void onBackPressed() {
    // Example: with two child entries, two presses pop them and a third press goes to super.
    if (this.fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
      this.fragment.getChildFragmentManager().popBackStack();
    }else{
      super.onBackPressed();
    }
  }
}

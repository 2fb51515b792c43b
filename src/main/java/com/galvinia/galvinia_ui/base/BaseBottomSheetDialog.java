package com.galvinia.galvinia_ui.base;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BaseBottomSheetDialog extends BottomSheetDialog {
  final BaseBottomSheetFragment<o0.a_2> fragment;

  BaseBottomSheetDialog(BaseBottomSheetFragment<o0.a_2> fragment, Context context, int theme) {
    super(context, theme);
    this.fragment = fragment;
  }

  /**
   * A positive value from the child fragment manager check sends the press there instead. The
   * dialog's default back handling is then skipped.
   */
  @Override
  public void onBackPressed() {
    if (this.fragment.getChildFragmentManager().b0() > 0) {
      this.fragment.getChildFragmentManager().E0();
    }else{
      super.onBackPressed();
    }
  }
}

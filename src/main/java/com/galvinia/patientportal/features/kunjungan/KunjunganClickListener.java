/*
 * One listener class serves several views of the fragment, and $action chooses the effect. 0
 * forwards the click to the menuYear view, 1 opens the help dialog, and any other value opens the
 * patient list dialog.
 */
package com.galvinia.patientportal.features.kunjungan;

import android.view.View;

public final class KunjunganClickListener implements View.OnClickListener {
   public final int $action;
   public final KunjunganFragment fragment;

   public KunjunganClickListener(KunjunganFragment fragment, int action) {
      this.$action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.$action) {
      case 0:
         this.fragment.getBinding().menuYear.performClick();
         break;
      case 1:
         this.fragment.showHelpDialog();
         break;
      default:
         this.fragment.showPatientListDialog();
      }

   }
}

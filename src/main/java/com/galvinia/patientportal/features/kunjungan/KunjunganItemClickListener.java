/*
 * Routes a click to the fragment's static onResetClick, passing the fragment and the binding held
 * in item; the clicked view is not used.
 */
package com.galvinia.patientportal.features.kunjungan;

import android.view.View;

import app.binding.VisitHistoryFragmentBinding;

public final class KunjunganItemClickListener implements View.OnClickListener {
   public final KunjunganFragment fragment;
   public final VisitHistoryFragmentBinding item;

   public KunjunganItemClickListener(VisitHistoryFragmentBinding item, KunjunganFragment fragment) {
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      KunjunganFragment.onResetClick(this.fragment, this.item);
   }
}

/*
 * Forwards key events from a view to the fragment's onSearchKey, together with the screen binding
 * given at construction.
 */
package com.galvinia.patientportal.features.booking.doctorList.searchFilter;

import android.view.KeyEvent;
import android.view.View;

import app.binding.FragmentSearchDoctorBinding;

public final class DoctorSearchKeyListener implements View.OnKeyListener {
   public final FragmentSearchDoctorBinding binding;
   public final DoctorSearchFragment fragment;

   public DoctorSearchKeyListener(DoctorSearchFragment fragment, FragmentSearchDoctorBinding binding) {
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      // Android treats the returned boolean as whether the key event was consumed; true stops any
      // further handling of that key.
      return this.fragment.onSearchKey(this.binding, keyCode, event);
   }
}

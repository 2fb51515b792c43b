/*
 * Passes a date picker's result on by forwarding the chosen year, month and day to a
 * ReminderDateSelectedListener built for the same fragment.
 */
package com.galvinia.patientportal.features.kunjungan;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class AddPengingatDateSetListener implements DatePickerDialog.OnDateSetListener {
   public final AddPengingatPagerFragment fragment;

   public AddPengingatDateSetListener(AddPengingatPagerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
      // A new listener is made on each pick. The month stays zero-based, as DatePickerDialog
      // delivers it.
      new ReminderDateSelectedListener(this.fragment).onDateSet(picker, year, month, dayOfMonth);
   }
}

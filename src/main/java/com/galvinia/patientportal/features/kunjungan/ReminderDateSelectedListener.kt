package com.galvinia.patientportal.features.kunjungan

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Start date picked for a new medication reminder: the label shows it as "dd MMMM yyyy"
 * (Indonesian), and the fragment keeps it as yyyy-MM-dd for the reminder.
 */
class ReminderDateSelectedListener(
    private val fragment: AddPengingatPagerFragment
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val instance = Calendar.getInstance()
        // Calendar and DatePickerDialog both count months from 0.
        instance.set(year, month, dayOfMonth)
        val locale = Locale("id", "ID", "ID")
        fragment.startDate = SimpleDateFormat("yyyy-MM-dd", locale).format(instance.time)
        fragment.binding.tvDateStartContent.text = SimpleDateFormat("dd MMMM yyyy", locale).format(instance.time)
    }
}

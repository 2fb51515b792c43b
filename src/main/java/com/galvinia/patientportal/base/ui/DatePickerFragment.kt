package com.galvinia.patientportal.base.ui

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// Every parameter has a default, so the framework can re-create the picker (after a rotation)
// through the no-argument constructor; the re-created picker has no listener.
class DatePickerFragment(
    private val initialDate: String? = null,
    private val onDateSet: DatePickerDialog.OnDateSetListener? = null,
    private val allowPastDates: Boolean? = true
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Mendapatkan tanggal saat ini
        val today = Calendar.getInstance()
        val calendar = Calendar.getInstance()

        // Set tanggal awal jika initialDate tersedia
        if (initialDate != null) {
            // initialDate must be yyyy-MM-dd. Unparseable text throws, and a null initialDate
            // leaves today.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("id", "ID", "ID"))
            val date = dateFormat.parse(initialDate)
            date?.let {
                calendar.time = it
            }
        }

        // Mendapatkan tahun, bulan, dan tanggal dari kalender
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so no adjustment is needed.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Membuat dan mengembalikan DatePickerDialog
        val dialog = DatePickerDialog(requireContext(), onDateSet, year, month, day)

        // Jika allowPastDates false, atur tanggal minimum untuk tidak bisa memilih tanggal lampau
        if (!allowPastDates!!) {
            // The minimum is the current moment, so today stays selectable and earlier days are
            // blocked.
            dialog.datePicker.minDate = today.timeInMillis  // Membatasi tanggal agar hanya bisa hari ini atau di masa depan
        }

        return dialog
    }
}

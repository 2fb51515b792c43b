/*
 * Receives the date chosen in a date picker dialog and writes it into a screen's etDob field as
 * dd/MM/yyyy. The mode selects the screen: 0 targets AddExistingPatientByDataPatientFragment, and
 * any other value targets SelectPatientByDOBFragment.
 */
package com.galvinia.patientportal.features.addPatient.addExistingPatientByDataPatient

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.features.addPatient.selectPatientByDOB.SelectPatientByDOBFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickerListener(
    private val fragment: BaseFragment<*, *>,
    private val mode: Int
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        when (mode) {
            0 -> {
                // The cast is unchecked, so the mode must match the actual host type or a
                // ClassCastException is thrown.
                val frag = fragment as AddExistingPatientByDataPatientFragment
                // DatePicker months are zero-based, as Calendar expects, so they pass through
                // unchanged: year 2000, month 0, day 5 formats as 05/01/2000.
                val cal = Calendar.getInstance().apply { set(year, month, day) }
                frag.binding.etDob.setText(SimpleDateFormat("dd/MM/yyyy", Locale("id", "ID", "ID")).format(cal.time))
                SimpleDateFormat("yyyy-MM-dd", Locale("id", "ID", "ID")).format(cal.time)
            }

            else -> {
                val frag = fragment as SelectPatientByDOBFragment
                val cal = Calendar.getInstance().apply { set(year, month, day) }
                frag.binding.etDob.setText(SimpleDateFormat("dd/MM/yyyy", Locale("id", "ID", "ID")).format(cal.time))
                SimpleDateFormat("yyyy-MM-dd", Locale("id", "ID", "ID")).format(cal.time)
            }
        }
    }
}

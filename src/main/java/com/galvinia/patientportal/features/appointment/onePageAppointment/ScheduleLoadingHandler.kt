/*
 * Reacts to changes in schedule loading: it always clears the selected time, swaps the spinner and
 * the time list, and resets the adapter selection to none (-1) when loading starts.
 */
package com.galvinia.patientportal.features.appointment.onePageAppointment

import android.view.View

class ScheduleLoadingHandler(
    private val fragment: OnePageAppointmentFragment
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.viewModel.selectTime("")
        fragment.binding.apply {
            loadingSchedule.visibility = if (it) View.VISIBLE else View.GONE
            listTime.visibility = if (it) View.GONE else View.VISIBLE
        }
        if (it) {
            fragment.doctorScheduleTimeAdapter.setSelectedPosition(-1)
        }
    }
}

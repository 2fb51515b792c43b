package com.galvinia.patientportal.features.appointment.detailAppointment

import android.view.View

class ScheduleEmptyStateToggler(private val fragment: DetailAppointmentFragment) : (Boolean) -> Unit {
    override fun invoke(hasData: Boolean) {
        // Shows the time list when there is data and the empty state otherwise, hiding the other
        // view each time.
        if (hasData) {
            fragment.binding.emptySchedule.visibility = View.GONE
            fragment.binding.listTime.visibility = View.VISIBLE
        } else {
            fragment.binding.listTime.visibility = View.GONE
            fragment.binding.emptySchedule.visibility = View.VISIBLE
        }
    }
}

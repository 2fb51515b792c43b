package com.galvinia.patientportal.features.appointment.detailAppointment

import android.view.View

class ScheduleEmptyStateToggler(private val fragment: DetailAppointmentFragment) : (Boolean) -> Unit {
    override fun invoke(hasData: Boolean) {
        // Only ever sets views VISIBLE and never hides any, so whichever of the time list or empty
        // state becomes visible first blocks the other.
        if (hasData) {
            if (fragment.binding.emptySchedule.visibility != View.VISIBLE) {
                fragment.binding.listTime.visibility = View.VISIBLE
            }
        } else {
            if (fragment.binding.listTime.visibility != View.VISIBLE) {
                fragment.binding.emptySchedule.visibility = View.VISIBLE
            }
        }
    }
}

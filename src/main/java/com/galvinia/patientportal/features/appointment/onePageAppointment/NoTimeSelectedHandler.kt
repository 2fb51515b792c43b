package com.galvinia.patientportal.features.appointment.onePageAppointment

import android.view.View

/**
 * Null and non-empty values both hide the notice; only an empty string shows it.
 */
class NoTimeSelectedHandler(
    private val fragment: OnePageAppointmentFragment
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        fragment.binding.apply {
            // Shown only for an empty, non-null value; null hides it
            notSelectTimeView.visibility = if(it?.isEmpty() == true) View.VISIBLE else View.GONE
        }
    }
}

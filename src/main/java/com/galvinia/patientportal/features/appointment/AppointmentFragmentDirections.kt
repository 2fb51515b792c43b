package com.galvinia.patientportal.features.appointment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.appointment.successAppointment.SuccessAppointmentArguments

/** Directions from the booking steps screen (actions reachable from appointmentFragment). */
object AppointmentFragmentDirections {
    /**
     * action_to_appointmentSuccessFragment. Without arguments only the action id is sent; with
     * them they go under "successAppointmentArguments".
     */
    fun actionAppointmentFragmentToAppointmentSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_appointmentSuccessFragment)

    fun actionAppointmentFragmentToAppointmentSuccessFragment(
        successAppointmentArguments: SuccessAppointmentArguments
    ): NavDirections = ActionToAppointmentSuccessFragment(successAppointmentArguments)
}

package com.galvinia.patientportal.features.booking

import androidx.navigation.NavDirections
import com.galvinia.patientportal.model.AppointmentArguments

/** Directions from the appointments screen (actions of bookingFragment). */
object BookingFragmentDirections {
    /** action_bookingFragment_to_webViewFragmentCustom: "custom_url" and "title". */
    fun actionBookingFragmentToWebViewFragmentCustom(
        url: String? = null,
        title: String? = null
    ): NavDirections = ActionBookingFragmentToWebViewFragmentCustom(url, title)

    /** action_bookingFragment_to_onePageAppointmentFragment: "appointmentId". */
    fun actionBookingToOnePageAppointment(appointmentId: String): NavDirections =
        ActionBookingToOnePageAppointment(appointmentId)

    /** action_bookingFragment_to_doctorListBookingFragment: "appointmentArguments" (nullable). */
    fun actionBookingToDoctorList(appointmentArguments: AppointmentArguments? = null): NavDirections =
        ActionBookingToDoctorList(appointmentArguments)
}

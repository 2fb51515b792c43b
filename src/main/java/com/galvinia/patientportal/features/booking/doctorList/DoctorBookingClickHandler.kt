/*
 * Handles taps on a doctor entry in the booking list, taking the doctor, an optional week schedule
 * and a booking flag as a three-argument function. With the flag set, it logs
 * "click_initial_book", gathers IDs from the doctor and schedule into AppointmentArguments and
 * navigates to the appointment screen. Otherwise it navigates to the doctor's profile.
 */
package com.galvinia.patientportal.features.booking.doctorList

import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse
import com.galvinia.patientportal.model.AppointmentArguments
import androidx.navigation.fragment.findNavController

internal class DoctorBookingClickHandler(
    private val fragment: DoctorListBookingFragment
) : Function3<DoctorListBookingResponse.DoctorData, DoctorListBookingResponse.WeekSchedule?, Boolean, Unit> {

    override fun invoke(
        doctorData: DoctorListBookingResponse.DoctorData,
        schedule: DoctorListBookingResponse.WeekSchedule?,
        isBooking: Boolean
    ) {
        if (isBooking) {
            AnalyticsLogger.logEvent(fragment.appViewModel, "click_initial_book")
            val navController = fragment.findNavController()
            // Any null field, or a null schedule, becomes an empty string, so all six values
            // passed to AppointmentArguments are non-null.
            val doctorSlug = doctorData.slug ?: ""
            val doctorId = doctorData.doctorId ?: ""
            val specialityId = schedule?.specialityId ?: ""
            val hospitalCode = schedule?.hospitalCode ?: ""
            val hospitalId = schedule?.hospitalId ?: ""
            val hospitalName = schedule?.hospitalName ?: ""
            val arguments = AppointmentArguments(
                doctorSlug, doctorId, specialityId, hospitalCode, hospitalId, hospitalName
            )
            navController.navigate(ActionToAppointmentFragment(arguments))
        } else {
            val navController = fragment.findNavController()
            // Here toString() turns a null slug into the text "null", not an empty string. The
            // profile is opened with isFromWebview false.
            val doctorSlug = doctorData.slug.toString()
            navController.navigate(
                ActionToDoctorProfileFragment(doctorSlug, false)
            )
        }
    }
}

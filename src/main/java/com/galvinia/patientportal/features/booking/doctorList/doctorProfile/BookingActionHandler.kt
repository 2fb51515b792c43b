/*
 * Sends the user from the doctor profile to the next screen when a booking action fires. It is a
 * three-argument function object that holds the DoctorProfileFragment and, on each call, uses that
 * fragment's nav controller and nav args. The boolean argument picks the appointment screen;
 * otherwise the webview flag picks which profile route is used.
 */
package com.galvinia.patientportal.features.booking.doctorList.doctorProfile

import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.AppNavigationActions
import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse
import com.galvinia.patientportal.model.AppointmentArguments

class BookingActionHandler(
    private val fragment: DoctorProfileFragment
) : Function3<
        DoctorListBookingResponse.DoctorData,
        DoctorListBookingResponse.WeekSchedule?,
        Boolean,
        Unit
        > {
    override fun invoke(
        doctorData: DoctorListBookingResponse.DoctorData,
        p2: DoctorListBookingResponse.WeekSchedule?,
        p3: Boolean
    ) {
        // For the appointment route, orEmpty turns a missing slug or id into an empty string. A
        // null p2 leaves all four hospital and speciality arguments empty.
        if (p3) {
            fragment.findNavController().navigate(
                AppNavigationActions.actionToAppointment(
                    AppointmentArguments(
                        doctorSlug = doctorData.slug.orEmpty(),
                        doctorId = doctorData.doctorId.orEmpty(),
                        specialityId = p2?.specialityId.orEmpty(),
                        hospitalCode = p2?.hospitalCode.orEmpty(),
                        hospitalId = p2?.hospitalId.orEmpty(),
                        hospitalName = p2?.hospitalName.orEmpty()
                    )
                )
            )
        } else {
            // Both profile routes pass the slug through toString, so a null slug arrives as the
            // text "null".
            if (fragment.doctorProfileNavArgs.isFromWebview) {
                fragment.findNavController().navigate(
                    AppNavigationActions.actionToDoctorProfile(
                        doctorData.slug.toString()
                    )
                )
            } else {
                // Outside the webview case, the same slug goes through actionWithSlugFlag with the
                // flag fixed to false.
                fragment.findNavController().navigate(
                    AppNavigationActions.actionWithSlugFlag(
                        doctorData.slug.toString(),
                        false
                    )
                )
            }

        }
    }

}

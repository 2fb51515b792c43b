/*
 * Handles a tapped appointment: it stores the appointment's fields on the fragment, then either
 * asks for the device location and starts a check-in through the view model, or opens the care
 * plan URL in a web view.
 */
package com.galvinia.patientportal.features.home

import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.AppNavigationActions
import com.galvinia.patientportal.data.entity.response.ResponseAppointment
import com.galvinia.patientportal.utils.requestLocation

/**
 * Handles a click on one of today's appointments.
 */
internal class AppointmentClickHandler(private val fragment: HomeFragment) :
    Function1<ResponseAppointment.Appointment, Unit> {
    override fun invoke(it: ResponseAppointment.Appointment) {
        fragment.titleText = it.urlCareplanView.orEmpty()
        fragment.selectedMembership = it.appointmentId.orEmpty()
        fragment.subtitle = it.hospitalCode.orEmpty()
        fragment.forceUpdateCode = it.hospitalId

        // The hospital code stored in subtitle picks the branch, and a check-in-listed hospital
        // wins even when a care plan URL exists.
        if (fragment.viewModel.isCheckInServiceListed(fragment.subtitle)) {
            // This is read before the location request, so the check-in gets the connection state
            // at the moment of the tap.
            val isConnected = fragment.isConnected
            val code = it.appointmentHash.orEmpty()
            // check-in is checked against where the phone is (the hospital's radius)
            requestLocation(fragment.requireContext()) { location ->
                fragment.viewModel.checkInAppointment(isConnected, location?.latitude, location?.longitude, code, fragment.forceUpdateCode, fragment.subtitle, true)
            }
        } else if (!it.urlCareplanView.isNullOrEmpty() && fragment.viewModel.isCheckInFeatureListed(fragment.subtitle)) {
            fragment.findNavController().navigate(AppNavigationActions.actionToWebView(it.urlCareplanView, "Detail Janji Temu"))
        }
    }
}

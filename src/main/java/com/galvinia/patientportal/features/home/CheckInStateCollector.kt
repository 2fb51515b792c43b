/*
 * Handles a check-in response by choosing between the web view and the appointment details sheet,
 * based on what the view model reports for the fragment's subtitle. Only the first matching case
 * acts.
 */
package com.galvinia.patientportal.features.home

import app.ext.DateFormatUtils
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.AppNavigationActions
import com.galvinia.patientportal.data.entity.response.ResponseCheckIn
import com.galvinia.patientportal.features.home.bottomsheet.BottomSheetAppointmentDetails

internal class CheckInStateCollector(
    private val fragment: HomeFragment,
) {
    fun handle(checkIn: ResponseCheckIn?) {
        // A null response is ignored, so nothing opens.
        if (checkIn == null) return

        // The order of the cases matters. A subtitle listed as a feature goes to the web view even
        // if it is also listed as a service.
        when {
            fragment.viewModel.isCheckInFeatureListed(fragment.subtitle) -> {
                fragment.findNavController().navigate(
                    AppNavigationActions.actionToWebView(
                        fragment.titleText,
                        "Detail Janji Temu",
                    ),
                )
            }

            fragment.viewModel.isCheckInServiceListed(fragment.subtitle) -> {
                // The sheet shows the check-in QR code and the queue number as its booking code.
                BottomSheetAppointmentDetails.show(
                    fm = fragment.childFragmentManager,
                    qrContent = checkIn.checkInData?.qrcode,
                    bookingCode = checkIn.checkInData?.queueNumber,
                    patientName = checkIn.checkInData?.patient?.fullName,
                    dateOfBirth = checkIn.checkInData?.patient?.dob,
                    onDismiss = { fragment.initData() },
                )
            }

            // This is the fallback when neither list matches but titleText is not blank.
            DateFormatUtils.isNotBlank(fragment.titleText) -> {
                fragment.findNavController().navigate(
                    AppNavigationActions.actionToWebView(
                        fragment.titleText,
                        "Detail Janji Temu",
                    ),
                )
            }

            else -> Unit
        }
    }
}

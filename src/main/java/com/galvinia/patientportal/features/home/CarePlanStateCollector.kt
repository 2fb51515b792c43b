/*
 * Decides what happens when a care plan is tapped on the home screen, using state read from the
 * host HomeFragment at call time. Depending on the plan, it asks the view model to update the
 * location for check-in, opens a web view, shows an admission notice sheet, or shows the
 * appointment details sheet with its QR code. The class keeps no state of its own. Because it
 * calls requireContext, it must only run while the fragment is attached.
 */
package com.galvinia.patientportal.features.home

import app.navigation.ViewFinder
import com.galvinia.patientportal.AppNavigationActions
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.logEvent
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import com.galvinia.patientportal.data.entity.response.ResponseCarePlan
import com.galvinia.patientportal.features.home.bottomsheet.BottomSheetAppointmentDetails
import com.galvinia.patientportal.utils.requestLocation

internal class CarePlanStateCollector(
    private val fragment: HomeFragment,
) {
    fun handle(plan: ResponseCarePlan) {
        // The checked-in test comes first, so it takes precedence over the plan type. Only an
        // explicit locationRequired of true triggers a location request here; null or false opens
        // the web view.
        if (fragment.viewModel.isCheckedInAppointment(fragment.subtitle)) {
            if (plan.carePlan?.locationRequired == true) {
                val context = fragment.requireContext()
                // The callback may receive a null location, in which case null latitude and
                // longitude are passed on to updateLocation.
                requestLocation(context) { location ->
                    fragment.viewModel.updateLocation(
                        fragment.isConnected,
                        location?.latitude,
                        location?.longitude,
                        fragment.selectedMembership,
                        fragment.forceUpdateCode,
                        fragment.subtitle,
                        true,
                    )
                }
            } else {
                // Opens the web view with subtitleText and a fixed page title.
                ViewFinder.findNavController(fragment).navigate(
                    AppNavigationActions.actionToWebView(
                        fragment.subtitleText,
                        "Detail Janji Temu",
                    ),
                )
            }
        } else if (plan.carePlan?.type?.lowercase() == "appointment" && plan.carePlan?.type?.lowercase() != "case") {
            // Unlike the branch above, this test treats a null locationRequired as required. For
            // example, locationRequired = null and hasCheckedIn = null leads to a location
            // request.
            if (plan.carePlan?.locationRequired != false && plan.carePlan?.hasCheckedIn != true) {
                // The analytics event is logged before location is requested, whatever the
                // location result turns out to be.
                fragment.analytics.logEvent("click_checkin_apps")

                val context = fragment.requireContext()

                requestLocation(context) { location ->
                    fragment.viewModel.updateLocation(
                        fragment.isConnected,
                        location?.latitude,
                        location?.longitude,
                        fragment.selectedMembership,
                        fragment.forceUpdateCode,
                        fragment.subtitle,
                        true,
                    )
                }
            } else {
                // This runs when location is explicitly not required or the patient has already
                // checked in. onRetry does nothing here.
                BaseFailedBottomSheetDialog.newInstance(
                    title = fragment.getString(R.string.title_go_to_admission),
                    description = fragment.getString(R.string.desc_go_to_admission),
                    buttonText = fragment.getString(R.string.btn_go_to_admission),
                    iconRes = R.drawable.ic_go_to_admission,
                    onRetry = {},
                ).show(fragment.childFragmentManager, BaseFailedBottomSheetDialog::class.simpleName)
            }
        } else {
            // This is the fallback for any type other than appointment, and for a null carePlan.
            // Every field is read null-safely, so the sheet may receive nulls. onDismiss is null,
            // so closing the sheet does not reload data.
            BottomSheetAppointmentDetails.show(
                fm = fragment.childFragmentManager,
                qrContent = plan.carePlan?.qrCode,
                bookingCode = plan.carePlan?.bookingCode,
                patientName = plan.carePlan?.patient?.fullName,
                dateOfBirth = plan.carePlan?.patient?.dob,
                onDismiss = null,
            )
        }
    }
}

package com.galvinia.patientportal.features.membership

import com.galvinia.patientportal.AppNavigationActions
import com.galvinia.patientportal.R
import navhost.ViewFinder

/**
 * Used when no patients are available: adding a patient happens on a web page instead of the
 * in-app graph.
 */
class AddPatientWebHandler(private val fragment: MembershipFragment) : () -> Unit {
    override fun invoke() {
        ViewFinder.findNavController(fragment).navigate(
            AppNavigationActions.actionToWebView(
                "https://booking.portal.example/patient/addition_method",
                fragment.getString(R.string.btn_tambah_pasien)
            )
        )
    }
}

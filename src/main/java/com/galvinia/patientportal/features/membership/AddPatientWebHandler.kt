/*
 * Opens the patient-addition page in the app's web view, titled with the add-patient button
 * string; the member picker uses this when no assignable patients come back.
 */
package com.galvinia.patientportal.features.membership

import com.galvinia.patientportal.AppNavigationActions
import com.galvinia.patientportal.R
import androidx.navigation.fragment.NavHostFragment

class AddPatientWebHandler(private val fragment: MembershipFragment) : () -> Unit {
    override fun invoke() {
        NavHostFragment.findNavController(fragment).navigate(
            AppNavigationActions.actionToWebView(
                "https://booking.portal.example/patient/addition_method",
                fragment.getString(R.string.btn_tambah_pasien)
            )
        )
    }
}

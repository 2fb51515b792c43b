/*
 * Opens the add-patient navigation graph through the fragment's nav controller; the member picker
 * uses it when assignable patients exist.
 */
package com.galvinia.patientportal.features.membership

import com.galvinia.patientportal.R
import helpers.BundleArgsHelper
import androidx.navigation.fragment.NavHostFragment

class AddPatientNavigationHandler(private val fragment: MembershipFragment) : () -> Unit {
    override fun invoke() {
        BundleArgsHelper.navigate(R.id.action_global_add_patient_graph, NavHostFragment.findNavController(fragment))
    }
}

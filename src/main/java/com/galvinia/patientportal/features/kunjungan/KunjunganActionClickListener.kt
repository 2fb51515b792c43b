/*
 * Runs one of four fragment actions, chosen by the integer code fixed at construction. Code 0
 * opens the add-patient graph, 1 shows the help dialog and 2 refreshes the drawer of the host
 * activity. Any other code asks the view model for the patient list again.
 */
package com.galvinia.patientportal.features.kunjungan

import android.view.View
import androidx.navigation.fragment.findNavController
import helpers.BundleArgsHelper
import com.galvinia.patientportal.R
import com.galvinia.patientportal.activity.EkaActivity

internal class KunjunganActionClickListener(
    private val fragment: KunjunganFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> BundleArgsHelper.navigate(
                R.id.action_global_add_patient_graph,
                fragment.findNavController()
            )
            1 -> fragment.showHelpDialog()
            // The host activity is cast to EkaActivity, so this throws ClassCastException if the
            // fragment sits in any other activity.
            2 -> (fragment.requireActivity() as EkaActivity).refreshDrawer()
            else -> { // Enabling the user to try again.
                fragment.viewModel.getListPatient(fragment.patientVm.patientId)
            }
        }
    }
}

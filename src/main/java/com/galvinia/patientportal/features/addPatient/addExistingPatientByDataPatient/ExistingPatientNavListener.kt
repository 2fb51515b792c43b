/*
 * Routes navigation from the existing-patient screen by mode. Mode 0 goes to the NIK lookup
 * screen, and any other value goes to the non-existing-patient screen. Both actions belong to the
 * current destination, so navigation throws if another destination is current.
 */
package com.galvinia.patientportal.features.addPatient.addExistingPatientByDataPatient

import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R

class ExistingPatientNavListener(
    private val fragment: AddExistingPatientByDataPatientFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> fragment.findNavController().navigate(
                R.id.action_addExistingPatientByDataPatientFragment_to_addExistingPatientByNikFragment
            )

            else -> fragment.findNavController().navigate(
                R.id.action_addExistingPatientByDataPatientFragment_to_addNonExistingPatientFragment
            )
        }
    }
}

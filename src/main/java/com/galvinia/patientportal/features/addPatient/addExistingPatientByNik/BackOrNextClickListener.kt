/*
 * Click listener that goes back or forward from the NIK screen, chosen by the option int given at
 * construction. BUTTON_BACK dispatches the activity's back press. Any other value, BUTTON_NEXT
 * included, navigates to the add-by-patient-data screen.
 */
package com.galvinia.patientportal.features.addPatient.addExistingPatientByNik

import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R

internal const val BUTTON_NEXT = 0
internal const val BUTTON_BACK = 1

class BackOrNextClickListener(
    private val fragment: AddExistingPatientByNikFragment,
    private val option: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (option) {
            BUTTON_BACK -> fragment.requireActivity().onBackPressed()
            else -> {
                fragment.findNavController().navigate(
                    R.id.action_addExistingPatientByNikFragment_to_addExistingPatientByDataPatientFragment
                )
            }
        }
    }

}

/*
 * Click listener for the add-patient options on the NIK screen, chosen by the option int given at
 * construction. ADD_EXISTING opens the in-app web view on a fixed page, titled with the
 * add-patient string. Any other value, ADD_NON_EXISTING included, navigates to the
 * add-non-existing-patient screen.
 */
package com.galvinia.patientportal.features.addPatient.addExistingPatientByNik

import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.AppNavigationActions
import com.galvinia.patientportal.R

internal const val ADD_EXISTING = 0
internal const val ADD_NON_EXISTING = 1

class AddPatientOptionClickListener(
    private val fragment: AddExistingPatientByNikFragment,
    private val option: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (option) {
            ADD_EXISTING -> {
                fragment.findNavController()
                    .navigate(
                        AppNavigationActions.actionToWebView(
                            "https://booking.clinic.example/terms/add-patient",
                            fragment.getString(R.string.add_patient)
                        )
                    )
            }
            else -> {
                fragment.findNavController().navigate(
                    R.id.action_addExistingPatientByNikFragment_to_addNonExistingPatientFragment
                )
            }
        }
    }

}

/*
 * Click handler that picks a navigation target from the action code fixed at construction, not
 * from the clicked view.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R

class ActionClickListener(
    val fragment: AddNonExistingPatientFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 ->fragment.findNavController().navigate(R.id.action_addNonExistingPatientFragment_to_lengkapiDataDialogFragment)
            // Code 1 opens the camera upload screen with the view model's current idType; 0 and
            // every other code open the lengkapiDataDialogFragment destination.
            1 -> fragment.findNavController().navigate(ActionToCameraUploadIdentityFragment(fragment.viewModel.idType))
            else -> fragment.findNavController().navigate(R.id.action_addNonExistingPatientFragment_to_lengkapiDataDialogFragment)
        }

    }
}

/*
 * Click handler that maps an action code to back navigation or to a forward route from this
 * screen.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R

class NavigationClickListener(
    val fragment: AddNonExistingPatientFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Code 0 goes back through the activity, 1 opens the penanggungJawab dialog, and any other
        // code opens the alamat destination with the flag true.
        when (action) {
            0 -> fragment.requireActivity().onBackPressed()
            1 -> fragment.findNavController().navigate(R.id.action_addNonExistingPatientFragment_to_penanggungJawabDialogFragment)
            else -> fragment.findNavController().navigate(AddNonExistingToAlamatAction(true))
        }

    }
}

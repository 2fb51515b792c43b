/*
 * Routes a click by its action code: 0 takes a photo, and any other value navigates from
 * PenanggungJawabDialogFragment to the Alamat step.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class FragmentClickListener(
    private val fragment: Fragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // Each branch casts the fragment to its own type, so the fragment passed in must match
            // the action.
            0 -> {
                (fragment as CameraUploadIdentityFragment).takePhoto()
            }

            else -> {
                val direction = PenanggungJawabToAlamatAction(false)
                (fragment as PenanggungJawabDialogFragment).findNavController().navigate(direction)
            }
        }
    }
}

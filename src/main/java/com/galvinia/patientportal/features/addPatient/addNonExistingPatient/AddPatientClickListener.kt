/*
 * Maps a fixed action code, set when the listener is built, to one navigation from the add-patient
 * fragment. This lets one listener class serve several buttons. Each click reads only that code.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.PatientTermsDirections
import com.galvinia.patientportal.R

/**
 * The fragment supplies both the nav controller and the string resource, so it must be attached
 * when a click arrives.
 */
class AddPatientClickListener(
    val fragment: AddNonExistingPatientFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.findNavController().navigate(
                    R.id.action_addNonExistingPatientFragment_to_penanggungJawabDialogFragment
                )
            }

            1 -> {
                fragment.findNavController().navigate(
                    PatientTermsDirections.toAddPatientTerms(
                        fragment.getString(
                            R.string.tambah_pasien_string
                        )
                    )
                )
            }

            else -> {
                // Every code other than 0 and 1 lands here, so an unexpected code still navigates
                // instead of failing.
                fragment.findNavController()
                    .navigate(AddNonExistingToAlamatAction(true))
            }
        }
    }
}

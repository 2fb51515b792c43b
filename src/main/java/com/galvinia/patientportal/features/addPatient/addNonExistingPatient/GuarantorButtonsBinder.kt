/*
 * Observer for the guarantor LiveData that switches between the fragment's two guarantor buttons.
 * It shows btnPenanggungJawab when no guarantor is set and btnPenanggungUbahJawab once one is. The
 * fragment's binding must be live whenever it fires.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.view.View
import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest

internal class GuarantorButtonsBinder(
    private val fragment: AddNonExistingPatientFragment
) : (AddPatientFormSubmitRequest.Guarantor?) -> Unit {
    override fun invoke(guarantor: AddPatientFormSubmitRequest.Guarantor?) {
        val binding = fragment.binding
        if (guarantor != null) {
            // INVISIBLE rather than GONE keeps each button's space, so the layout does not shift
            // when the buttons swap.
            binding.btnPenanggungJawab.visibility = View.INVISIBLE
            binding.btnPenanggungUbahJawab.visibility = View.VISIBLE
        } else {
            binding.btnPenanggungJawab.visibility = View.VISIBLE
            binding.btnPenanggungUbahJawab.visibility = View.INVISIBLE
        }
    }
}

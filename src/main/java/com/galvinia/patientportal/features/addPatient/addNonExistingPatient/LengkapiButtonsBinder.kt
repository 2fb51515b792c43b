/*
 * Observer for the completion flag. It shows btnLengkapiUbahData when the flag is true and
 * btnLengkapiData when it is false, and uses INVISIBLE so both buttons keep their layout space.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.view.View

internal class LengkapiButtonsBinder(
    private val fragment: AddNonExistingPatientFragment
) : (Boolean) -> Unit {
    override fun invoke(isComplete: Boolean) {
        val binding = fragment.binding
        if (isComplete) {
            binding.btnLengkapiUbahData.visibility = View.VISIBLE
            binding.btnLengkapiData.visibility = View.INVISIBLE
        } else {
            binding.btnLengkapiUbahData.visibility = View.INVISIBLE
            binding.btnLengkapiData.visibility = View.VISIBLE
        }
    }
}

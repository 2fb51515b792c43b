/*
 * Navigation directions to the success screen after adding a patient. They carry the patient's and
 * guarantor's name, date of birth and address as six string arguments, and the destination reads
 * them by key.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

internal data class ActionToSuccessAddPatientFragment(
    val patientName: String,
    val patientDob: String,
    val patientAddress: String,
    val guarantorName: String,
    val guarantorDob: String,
    val guarantorAddress: String
) : NavDirections {

    override val actionId: Int = R.id.action_addNonExistingPatientFragment_to_successAddPatientFragment

    /**
     * Each read builds a new Bundle. Every key here must match the one the success screen reads,
     * because a mismatched key comes back from getString as null.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("patient_name", patientName)
            putString("patient_dob", patientDob)
            putString("patient_address", patientAddress)
            putString("guarantor_name", guarantorName)
            putString("guarantor_dob", guarantorDob)
            putString("guarantor_address", guarantorAddress)
        }

    override fun toString(): String =
        "ActionAddNonExistingPatientFragmentToSuccessAddPatientFragment(patientName=$patientName" +
            ", patientDob=$patientDob, patientAddress=$patientAddress, guarantorName=$guarantorName" +
            ", guarantorDob=$guarantorDob, guarantorAddress=$guarantorAddress)"
}

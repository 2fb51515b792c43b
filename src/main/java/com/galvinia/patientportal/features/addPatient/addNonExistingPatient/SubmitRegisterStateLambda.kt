package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.data.entity.response.SubmitNewPatientResponse

/**
 * Navigates to the success screen with the registered patient's data
 *
 * @param data
 */
internal fun AddNonExistingPatientFragment.submitRegisterStateLambda(data: SubmitNewPatientResponse?) {
    // A null response does nothing, and the screen stays put.
    data?.let {
        // toString() turns a missing field into the text "null". Only the first address is passed
        // on.
        findNavController().navigate(
            ActionToSuccessAddPatientFragment(
                patientName = it.submitNewPatientData?.fullName.toString(),
                patientDob = it.submitNewPatientData?.dob.toString(),
                patientAddress = it.submitNewPatientData?.address?.firstOrNull()?.addressLine.toString(),
                guarantorName = it.submitNewPatientData?.guarantor?.fullName.toString(),
                // The response carries the guarantor's birth date as date parts (year, month, day).
                guarantorDob = it.submitNewPatientData?.guarantor?.dob?.c
                    ?.let { c -> "%04d-%02d-%02d".format(c.year, c.month, c.day) }.orEmpty(),
                guarantorAddress = it.submitNewPatientData?.guarantor?.addressLine.toString()
            )
        )
    }
}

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
                patientName = it.data?.fullName.toString(),
                birthdate = it.data?.dob.toString(),
                address = it.data?.address?.firstOrNull()?.addressLine.toString(),
                penanggungJawabName = it.data?.guarantor?.fullName.toString(),
                penanggungJawabPhone = it.data?.guarantor?.phone.toString(),
                penanggungJawabAddress = it.data?.guarantor?.address.toString()
            )
        )
    }
}

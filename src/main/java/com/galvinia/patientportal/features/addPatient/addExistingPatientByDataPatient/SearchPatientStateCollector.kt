package com.galvinia.patientportal.features.addPatient.addExistingPatientByDataPatient

import androidx.navigation.fragment.findNavController

import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient

internal class SearchPatientStateCollector(
    private val fragment: AddExistingPatientByDataPatientFragment
) {

    /**
     * Handles a patient search result and navigates to the appropriate destination based on it
     * @param it The current search patient result
     */
    suspend operator fun invoke(it: ResponseSearchPatient?) {
        // A null result is ignored, so no navigation happens until a response arrives.
        it?.let { response ->
            //With exactly one phone number go straight to the patient confirmation screen, otherwise let the user pick a number
            val patient = response.datePatient?.patients?.getOrNull(0)
            // A missing or empty patients list also leaves the screen where it is; only the first
            // patient is used.
            patient?.let {
                // A null phone list or any count other than one goes to phone selection. A size of
                // one means phones is non-null here.
                if (it.phones?.size == 1) {
                    fragment.findNavController()
                        .navigate(
                            ToPatientConfirmationAction(
                                id = response.datePatient?.id ?: "",
                                patient = patient,
                                selectedPhoneNumber = patient.phones?.get(0) !!
                            )
                        )
                } else {
                    fragment.findNavController().navigate(
                        ToSelectPhoneNumberAction(
                            patient,
                            response.datePatient?.id ?: ""
                        )
                    )

                }
            }
        }
    }
}

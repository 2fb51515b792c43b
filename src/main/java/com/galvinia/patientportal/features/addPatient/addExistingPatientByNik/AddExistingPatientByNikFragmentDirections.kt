package com.galvinia.patientportal.features.addPatient.addExistingPatientByNik

import androidx.navigation.NavDirections
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient

/** Directions from the NIK search screen (actions of addExistingPatientByNikFragment). */
object AddExistingPatientByNikFragmentDirections {
    /** action_addExistingPatientByNikFragment_to_selectPhoneNumberFragment: "patient" and "id". */
    fun actionAddExistingPatientByNikFragmentToSelectPhoneNumber(
        patient: ResponseSearchPatient.DatePatient.Patient,
        id: String
    ): NavDirections = ActionAddExistingPatientByNikToSelectPhoneNumber(patient, id)
}

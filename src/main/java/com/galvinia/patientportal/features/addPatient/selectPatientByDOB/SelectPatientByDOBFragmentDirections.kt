package com.galvinia.patientportal.features.addPatient.selectPatientByDOB

import androidx.navigation.NavDirections
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient.Patient

/** Directions from the date-of-birth search screen (actions of selectPatientByDOBFragment). */
object SelectPatientByDOBFragmentDirections {
    /** action_selectPatientByDOBFragment_to_patientConfirmationFragment. */
    fun actionSelectPatientByDOBFragmentToPatientConfirmationFragment(
        id: String,
        patient: Patient,
        selectedPhoneNumber: Patient.Phone
    ): NavDirections =
        ActionSelectPatientByDOBFragmentToPatientConfirmationFragment(id, patient, selectedPhoneNumber)

    /** action_selectPatientByDOBFragment_to_selectPhoneNumberFragment. */
    fun actionSelectPatientByDOBFragmentToSelectPhoneNumberFragment(
        patient: Patient,
        id: String
    ): NavDirections = ActionSelectPatientByDOBFragmentToSelectPhoneNumberFragment(patient, id)
}

package com.galvinia.patientportal.features.addPatient.patientConfirmation

import androidx.navigation.NavDirections
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient

/** Directions from the patient confirmation screen (actions of patientConfirmationFragment). */
object PatientConfirmationFragmentDirections {
    /**
     * action_patientConfirmationFragment_to_otpAddPatientFragment: "id", "patient",
     * "selectedPhoneNumber" and "timestamp".
     */
    fun actionPatientConfirmationFragmentToOtpAddPatientFragment(
        id: String,
        patient: ResponseSearchPatient.DatePatient.Patient,
        selectedPhoneNumber: ResponseSearchPatient.DatePatient.Patient.Phone,
        timestamp: String
    ): NavDirections =
        ActionPatientConfirmationFragmentToOtpAddPatientFragment(id, patient, selectedPhoneNumber, timestamp)
}

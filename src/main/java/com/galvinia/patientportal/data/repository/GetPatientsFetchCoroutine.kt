/*
 * Returns the patient list straight from the patient API and leaves dispatching and error handling
 * to the caller.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.response.PatientListResponse

class GetPatientsFetchCoroutine(
    private val repository: PatientRepositoryImpl
) {
    suspend operator fun invoke(): PatientListResponse {
        return repository.patientApi.getPatients()
    }
}

/*
 * Submits a patient search body to the patient API and returns the parsed search response; errors
 * propagate unchanged to the caller.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.request.RequestSearchPatient
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient

internal class SearchPatientExecute(
    private val repository: PatientRepositoryImpl,
    private val body: RequestSearchPatient
) {
    suspend operator fun invoke(): ResponseSearchPatient {
        return repository.patientApi.searchPatient(body)
    }
}

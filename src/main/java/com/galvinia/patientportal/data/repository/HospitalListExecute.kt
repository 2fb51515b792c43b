/*
 * Fetches the hospital list through the repository's appointmentSlotApi with no parameters;
 * exceptions propagate to the caller.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.response.HospitalListResponse

internal class HospitalListExecute(
    private val repository: AppointmentRepositoryImpl2
) {

    suspend operator fun invoke(): HospitalListResponse {
        return repository.appointmentSlotApi.getHospitals()
    }
}

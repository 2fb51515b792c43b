/*
 * Requests one page of appointments of the given type from the repository's appointmentApi, with
 * the page size fixed at 10; page may be null and is passed as given.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.response.JanjiTemuListResponse

internal class JanjiTemuListExecute(
    private val repository: AppointmentRepositoryImpl2,
    private val appointmentType: String,
    private val page: Int?
) {

    suspend operator fun invoke(): JanjiTemuListResponse {
        return repository.appointmentApi.getAppointments(
            appointmentType = appointmentType,
            page = page,
            limit = 10
        )
    }
}

/*
 * Wraps a single appointment-detail request: each invoke passes the stored appointment id to the
 * repository's appointmentSlotApi and returns the detail response.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.response.ResponseDetailAppointment

class DetailAppointmentApiCall(
    private val repository: AppointmentRepositoryImpl2,
    private val appointmentId: String
) {
    suspend operator fun invoke(): ResponseDetailAppointment =
        repository.appointmentSlotApi.getAppointmentDetail(appointmentId)
}

/*
 * Wraps a single day-schedule request: each invoke sends the stored doctor id, hospital id and
 * date to the repository's appointmentSlotApi and returns its response unchanged.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.response.ResponseScheduleDay

class DayScheduleApiCall(
    private val repository: AppointmentRepositoryImpl2,
    private val doctorId: String,
    private val hospitalId: String,
    private val date: String
) {
    suspend operator fun invoke(): ResponseScheduleDay =
        repository.appointmentSlotApi.getDaySchedule(
            doctorId   = doctorId,
            hospitalId = hospitalId,
            date       = date
        )
}

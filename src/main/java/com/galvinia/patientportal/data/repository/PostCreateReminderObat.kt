/*
 * Wraps one setReminder call for the stored PRN number and request in a cold Flow that calls the
 * API and emits its response each time it is collected.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.request.CreateReminderRequest
import com.galvinia.patientportal.data.entity.response.CreateReminderResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostCreateReminderObat(
    private val repository: ReminderRepositoryImpl,
    private val prnNumber: String,
    private val reminderRequest: CreateReminderRequest,
) {
    operator fun invoke(): Flow<CreateReminderResponse> = flow {
        // Memanggil API dari repository
        val response = repository.reminderApi.setReminder(prnNumber, reminderRequest)
        emit(response)
    }
}

/*
 * Wraps one updateUnreadLab call, built from the stored case ID, in a cold Flow that emits the
 * response on every collection.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.request.UnreadLabRequest
import com.galvinia.patientportal.data.entity.response.UpdateUnreadLabResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostUpdateUnreadLab(
    private val repository: ReminderRepositoryImpl,
    private val caseId: String,
) {
    operator fun invoke(): Flow<UpdateUnreadLabResponse> = flow {
        // Memanggil API dari repository
        val response = repository.reminderApi.updateUnreadLab(UnreadLabRequest(caseId))
        emit(response)
    }
}

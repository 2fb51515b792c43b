/*
 * Emits a case's lab result from the repository's reminderApi as a single flow value.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.response.LabResultResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<LabResultResponse>.collectLabResult(
    repository: ReminderRepositoryImpl,
    caseId: String
) {
    emit(repository.reminderApi.getLabResult(caseId))
}

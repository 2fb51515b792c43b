/*
 * Emits the lab document download response for a case and document, fetched through the
 * repository's reminderApi, as a single flow value.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.response.DocumentDownloadResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DocumentDownloadResponse>.collectDocumentDownload(
    repository: ReminderRepositoryImpl,
    caseId: String,
    documentId: String
) {
    emit(repository.reminderApi.downloadLabDocument(caseId, documentId))
}

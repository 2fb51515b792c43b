/*
 * Requests one page of medical records through the reminder API and emits the response unchanged.
 * Exceptions are not caught here, so they reach the collector.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.response.RiwayatKunjunganResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RiwayatKunjunganListFlow(
    private val repository: ReminderRepositoryImpl,
    private val page: Int,
    private val limit: Int,
    private val caseYear: String?,
    private val caseDate: String?,
    private val prn: String,
) {
    suspend operator fun invoke(collector: FlowCollector<RiwayatKunjunganResponse>) {
        // A null caseYear or caseDate is sent as an empty string.
        repository.reminderApi.getMedicalRecords(page, limit, caseYear ?: "", caseDate ?: "", prn)
            .run { collector.emit(this) }
    }
}

/*
 * Emits the drug detail response for a case, fetched through the repository's reminderApi, as a
 * single flow value.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.response.DrugDetailResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DrugDetailResponse>.collectDrugDetail(
    repository: ReminderRepositoryImpl,
    caseId: String
) {
    emit(repository.reminderApi.getDrugDetail(caseId))
}

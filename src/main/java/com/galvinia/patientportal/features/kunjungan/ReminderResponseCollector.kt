/*
 * Handles each reminder-creation response. It clears the view model's loading flag, then publishes
 * the response as the create-reminder result.
 */
package com.galvinia.patientportal.features.kunjungan

import com.galvinia.patientportal.data.entity.response.CreateReminderResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ReminderResponseCollector(
    private val vm: DrugDetailViewModel
) : FlowCollector<CreateReminderResponse> {
    override suspend fun emit(value: CreateReminderResponse) {
        vm.loading.value = false
        vm.createReminderResult.value = value
    }
}

package com.galvinia.patientportal.features.kunjungan

import com.galvinia.patientportal.data.entity.request.CreateReminderRequest
import com.galvinia.patientportal.data.entity.request.ReminderItem

// Sends the reminder request and forwards the response to the view model.
internal suspend fun postCreateReminder(
    vm: DrugDetailViewModel,
    prnNumber: String,
    caseId: String,
    reminderItems: List<ReminderItem>
) {
    val request = CreateReminderRequest(caseId = caseId, reminderItems = reminderItems)
    // Suspends until the flow completes; each emitted response goes to ReminderResponseCollector,
    // which clears the loading flag.
    vm.repository.setReminder(prnNumber, request).collect(ReminderResponseCollector(vm))
}

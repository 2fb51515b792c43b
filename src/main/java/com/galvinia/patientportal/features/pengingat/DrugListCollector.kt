package com.galvinia.patientportal.features.pengingat

import android.view.View
import app.adapter.DrugAdapter
import com.galvinia.patientportal.model.DrugModel
import com.galvinia.patientportal.model.PengingatDataModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each emitted reminder list into drug rows and toggles the done and cancel buttons. A null
 * emission leaves the list and the buttons unchanged.
 */
class DrugListCollector(private val fragment: ReminderDetailFragment) :
    FlowCollector<List<PengingatDataModel.ReminderItemsModel>?> {

    override suspend fun emit(value: List<PengingatDataModel.ReminderItemsModel>?) {
        value?.let { reminderItems ->
            val drugItems = reminderItems.map { reminder ->
                fragment.selectedReminders.add(reminder)
                DrugModel.Drug(
                    isAntibiotic = reminder.drugAntibiotics,
                    time = reminder.drugTime,
                    code = reminder.drugCode,
                    category = reminder.drugCategory,
                    condition = reminder.drugCondition,
                    dosage = reminder.drugDosage,
                    hours = listOf(reminder.reminderDrugHour ?: ""),
                    instruction = reminder.drugInstruction,
                    name = reminder.drugName,
                    rule = reminder.drugRule,
                    quantity = reminder.drugQuantity,
                    type = reminder.id,
                    note = reminder.importantNote,
                    beforeEating = reminder.takeMedicineBeforeEating,
                    from = reminder.takeMedicineFrom,
                    till = reminder.takeMedicineFrom,
                    every = reminder.takeMedicineTo,
                    to = reminder.takeMedicineTo
                )
            }
            // Despite the name, this is non-null as soon as any one selected reminder is "done".
            // Then Cancel shows and Done hides.
            val isAllChecked = fragment.selectedReminders.firstOrNull { it.reminderState == "done" }
            if (isAllChecked != null) {
                fragment.binding.btnHandleReminderCancel.visibility = View.VISIBLE
                fragment.binding.btnHandleReminderDone.visibility = View.GONE
            } else {
                fragment.binding.btnHandleReminderCancel.visibility = View.GONE
                fragment.binding.btnHandleReminderDone.visibility = View.VISIBLE
            }
            // Each emission builds a new adapter, which replaces the whole previous list.
            fragment.binding.rvDrugList.adapter = DrugAdapter(drugItems)
        }
    }
}

/*
 * Turns each non-null list of reminder items from a flow into drug rows for the detail screen's
 * list, and chooses which action button to show. While each reminder is mapped, it is appended to
 * the fragment's shared selectedReminders list. That list is then scanned for a finished reminder
 * to choose between the cancel and done buttons. A null emission leaves the screen unchanged.
 */
package com.galvinia.patientportal.features.pengingat

import android.view.View
import app.adapter.DrugAdapter
import com.galvinia.patientportal.model.DrugModel
import com.galvinia.patientportal.model.PengingatDataModel
import kotlinx.coroutines.flow.FlowCollector

class DrugListCollector(private val fragment: ReminderDetailFragment) :
    FlowCollector<List<PengingatDataModel.ReminderItemsModel>?> {

    override suspend fun emit(value: List<PengingatDataModel.ReminderItemsModel>?) {
        value?.let { reminderItems ->
            val drugItems = reminderItems.map { reminder ->
                fragment.selectedReminders.add(reminder)
                DrugModel.Drug(
                    drugAntibiotics = reminder.drugAntibiotics,
                    drugTime = reminder.drugTime,
                    drugCode = reminder.drugCode,
                    drugCategory = reminder.drugCategory,
                    drugCondition = reminder.drugCondition,
                    drugDosage = reminder.drugDosage,
                    drugHours = listOf(reminder.reminderDrugHour ?: ""),
                    drugInstruction = reminder.drugInstruction,
                    drugName = reminder.drugName,
                    drugRule = reminder.drugRule,
                    id = reminder.id,
                    importantNote = reminder.importantNote,
                    takeMedicineBeforeEating = reminder.takeMedicineBeforeEating,
                    takeMedicineFrom = reminder.takeMedicineFrom,
                    takeMedicineFromLabel = reminder.takeMedicineFrom,
                    takeMedicineToLabel = reminder.takeMedicineTo,
                    takeMedicineTo = reminder.takeMedicineTo
                )
            }
            // This matches any reminder whose reminderState is "done", not all of them; for
            // example, states pending and done give a match, so cancel shows and done hides.
            val isAllChecked = fragment.selectedReminders.firstOrNull { it.reminderState == "done" }
            if (isAllChecked != null) {
                fragment.binding.btnHandleReminderCancel.visibility = View.VISIBLE
                fragment.binding.btnHandleReminderDone.visibility = View.GONE
            } else {
                fragment.binding.btnHandleReminderCancel.visibility = View.GONE
                fragment.binding.btnHandleReminderDone.visibility = View.VISIBLE
            }
            // A new adapter is built on every emission, so the list always shows the latest
            // mapping.
            fragment.binding.rvDrugList.adapter = DrugAdapter(drugItems)
        }
    }
}

/*
 * Renders each emitted reminder list. It reveals the real content behind the skeleton, hides the
 * no-internet view, and either shows the empty state or shows the month and year header and hands
 * the adapter reminders grouped by date label and then by hour.
 */
package com.galvinia.patientportal.features.pengingat

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import app.ext.DateFormatUtils

internal class ReminderListCollector(
    private val fragment: PengingatFragment
) : FlowCollector<kotlin.collections.List<com.galvinia.patientportal.model.PengingatDataModel.PengingatDataModelNested>?> {
    override suspend fun emit(value: kotlin.collections.List<com.galvinia.patientportal.model.PengingatDataModel.PengingatDataModelNested>?) {
        // A null list is ignored entirely, so the skeleton and the no-internet view stay as they
        // were.
        value?.let { list ->
            val binding = fragment.binding
            fragment.skeleton?.showOriginal()
            binding.layoutNoInternet.noInternet.visibility = View.GONE
            if(list.isEmpty()) {
                binding.icEmptyState.visibility = View.VISIBLE
                binding.rvPengingat.visibility = View.GONE
                // With a date filter chosen, the month and year labels keep that filter. Without
                // one, they fall back to the current month and year.
                if(fragment.viewModel.reminderDate == null){
                    binding.tvFilterMonth.text = DateFormatUtils.currentMonthName()
                    binding.tvFilterYear.text = DateFormatUtils.currentYear()
                }
            }else{
                binding.icEmptyState.visibility = View.GONE
                binding.rvPengingat.visibility = View.VISIBLE
                // The header reflects only the first item's date label. It falls back to the
                // current month when that label is null.
                binding.tvFilterMonth.text = list.firstOrNull()?.reminderDateLabel?.let { DateFormatUtils.formatMonthName(it) } ?: DateFormatUtils.currentMonthName()
                binding.tvFilterYear.text = list.firstOrNull()?.reminderDateLabel?.let { DateFormatUtils.formatYearFromDayName(it) } ?: DateFormatUtils.currentYear()
                // groupBy keeps first-seen order, and null labels or hours become empty-string
                // keys. For example, items (A,08), (A,09), (B,08) become [(A, [(08,[..]),
                // (09,[..])]), (B, [(08,[..])])].
                val groupedList = list
                    .groupBy { it.reminderDateLabel.orEmpty() }  // Group by date string
                    .map { (dateString, items) ->
                        Pair(
                            dateString,
                        items.groupBy { it.reminderDrugHour.orEmpty() }
                            .map { (hourString, hourItems) ->
                                Pair(hourString, hourItems)
                            }
                    )
                    }

                fragment.adapter.updateDays(ArrayList(groupedList))
            }
        }
    }
}

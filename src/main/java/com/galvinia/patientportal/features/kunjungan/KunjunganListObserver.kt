/*
 * Renders the visit history list and hides the offline banner in every case. An empty list shows
 * the no-visit text and hides the list. Otherwise the items are grouped by calendar month, each
 * group with more than one item is sorted with RiwayatDateComparator, and the groups are ordered
 * with DateMonthYearComparator. The result feeds a VisitHistoryAdapter, whose click listener gets
 * the original ungrouped list.
 */
package com.galvinia.patientportal.features.kunjungan

import app.adapter.VisitHistoryAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvinia.patientportal.model.RiwayatKunjunganModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale

internal class KunjunganListObserver(
    private val fragment: KunjunganFragment
) : (List<RiwayatKunjunganModel>) -> Unit {

    override fun invoke(visitHistoryList: List<RiwayatKunjunganModel>) {
        fragment.binding.layoutNoInternet.noInternet.visibility = View.GONE
        if (visitHistoryList.isEmpty()) {
            fragment.binding.textTidakAdaKunjungan.visibility = View.VISIBLE
            fragment.binding.rvRiwayatKunjungan.visibility = View.GONE
        } else { // ketika list tidak kosong

            fragment.binding.textTidakAdaKunjungan.visibility = View.GONE
            fragment.binding.rvRiwayatKunjungan.visibility = View.VISIBLE

            // proses pengelompokkan list
            val groupData = LinkedHashMap<String, MutableList<RiwayatKunjunganModel>>().also {
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val calendar = Calendar.getInstance()
                visitHistoryList.forEach { item ->
                    // pengelompokkan
                    dateFormatter.parse(item.caseDate ?: "1970-01-01")
                        ?.let { date ->
                            calendar.time = date
                            val month = calendar.get(Calendar.MONTH)
                            val year = calendar.get(Calendar.YEAR)
                            val dateGroup = "${month + 1}-${year}"
                            if (it.containsKey(dateGroup)) {
                                it[dateGroup]?.add(item)
                            } else {
                                it[dateGroup] = mutableListOf(item)
                            }
                        }
                }
                it.forEach { groupItem ->
                    // jika ada lebih dari satu item pada kelompok
                    if (groupItem.value.size > 1) {
                        // The comparator gets the same formatter, and groups with a single item
                        // need no sort.
                        groupItem.value.sortWith(RiwayatDateComparator<Any>(dateFormatter))
                    }
                }
            }
            // toMap keeps the sorted order, because it preserves the iteration order of the pairs.
            val sortedData = groupData.toList()
                .sortedWith(DateMonthYearComparator<Any>())
                .toMap()

            fragment.binding.rvRiwayatKunjungan.adapter =
                VisitHistoryAdapter(
                    monthGroups = sortedData,
                    listener = KunjunganItemClickListener(
                        fragment,
                        visitHistoryList
                    )
                )

            // A new adapter and layout manager are set each time a list arrives.
            fragment.binding.rvRiwayatKunjungan.layoutManager =
                LinearLayoutManager(fragment.context)

        }

    }
}

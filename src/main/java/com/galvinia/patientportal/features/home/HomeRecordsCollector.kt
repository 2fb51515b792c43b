/*
 * Renders the home records from each emitted response. Slider-type records are separated out and
 * bound together in one call, after every other record has been set up on its own.
 */
package com.galvinia.patientportal.features.home

import com.galvinia.patientportal.data.entity.response.ResponseHome
import kotlinx.coroutines.flow.FlowCollector

internal class HomeRecordsCollector(
    private val fragment: HomeFragment,
) : FlowCollector<ResponseHome?> {
    override suspend fun emit(value: ResponseHome?) {
        if (value == null) return

        // The back button is set up even when the response carries no records.
        fragment.setupBackButton()

        val records = value.record
        if (records == null) return

        // The removal works on a copy, so records itself is left unchanged.
        val mutableRecords = records.toMutableList()
        val removeItems = mutableListOf<ResponseHome.Record?>()

        // Slider records are bound together; the rest are bound one by one.
        records.forEach { item ->
            if (item?.type == "logoSlider" || item?.type == "cardScrollx") {
                removeItems.add(item)
            }
        }

        mutableRecords.removeAll(removeItems)

        mutableRecords.forEach { item ->
            fragment.setupHomeSection(item)
        }

        // Slider records keep their original relative order. Nulls are dropped before they are
        // passed on.
        fragment.setupHomeItemWithTitle(removeItems.filterNotNull())
    }
}

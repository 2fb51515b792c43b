/*
 * Handles a sort choice by passing a non-null choice to the fragment's sortListener, then
 * dismissing the fragment.
 */
package com.galvinia.patientportal.features.booking.doctorList.contentFilter

import com.galvinia.patientportal.model.SortDataModel

internal class SortFilterSelectionHandler(
    private val fragment: SortFilterFragment
) : Function1<SortDataModel?, Unit> {
    override fun invoke(sortDataModel: SortDataModel?) {
        val listener = fragment.sortListener
        
        if (sortDataModel != null) listener?.onSortSelected(sortDataModel)
        
        // Dismissal happens for a null choice too, so null just closes the fragment.
        fragment.dismiss()
    }
}

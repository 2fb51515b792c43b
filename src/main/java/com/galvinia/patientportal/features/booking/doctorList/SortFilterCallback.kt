/*
 * Stores the sort option chosen on the sort screen in the view model and reloads the doctor list.
 */
package com.galvinia.patientportal.features.booking.doctorList

import com.galvinia.patientportal.features.booking.doctorList.contentFilter.SortFilterFragment
import com.galvinia.patientportal.model.SortDataModel

class SortFilterCallback(
    private val fragment: DoctorListBookingFragment
) : SortFilterFragment.SortSelectionListener {

    override fun onSortSelected(sortDataModel: SortDataModel) {
        fragment.viewModel.sortModel = sortDataModel
        // Pagination is reset after the sort is set and before fetching, so the next request does
        // not carry the previous page number.
        fragment.viewModel.resetPagination()
        fragment.viewModel.getDoctorList()
    }
}

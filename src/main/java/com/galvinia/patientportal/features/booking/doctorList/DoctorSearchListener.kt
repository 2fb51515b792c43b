/*
 * Receives a query from the doctor search screen and reloads the doctor list with it.
 */
package com.galvinia.patientportal.features.booking.doctorList

import android.os.Parcel
import com.galvinia.patientportal.features.booking.doctorList.searchFilter.DoctorSearchFragment

class DoctorSearchListener(
    private val fragment: DoctorListBookingFragment
) : DoctorSearchFragment.SearchSuggestionListener {

    override fun describeContents(): Int = 0

    override fun onSearch(query: String) {
        // Pagination is reset and the keyword stored before getDoctorList, so the request uses the
        // new query from its first page state.
        fragment.viewModel.resetPagination()
        fragment.viewModel.keyword = query
        fragment.viewModel.getDoctorList()
    }

    override fun writeToParcel(p0: Parcel, flags: Int) {
        // No state to write
    }
}

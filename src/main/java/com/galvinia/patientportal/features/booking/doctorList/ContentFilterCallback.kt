/*
 * Applies the content filter screen's choices to the doctor list's view model and reloads the
 * list. applyFilter stores the location keyword, specialist and day, resets pagination, then
 * requests the list. resetFilter only resets pagination and filters, without requesting data.
 */
package com.galvinia.patientportal.features.booking.doctorList

import android.os.Parcel
import com.galvinia.patientportal.data.entity.response.SpesialisasiListResponse
import com.galvinia.patientportal.features.booking.doctorList.contentFilter.ContentFilterFragment

class ContentFilterCallback(
    private val fragment: DoctorListBookingFragment
) : ContentFilterFragment.ContentFilterListener {

    override fun applyFilter(
        keyword: String?,
        specialist: SpesialisasiListResponse.SpecialistData?,
        day: String?
    ) {
        // A null keyword becomes an empty location and a null day becomes "all", matching the
        // defaults of the content filter direction.
        fragment.viewModel.location = keyword ?: ""
        fragment.viewModel.specialist = specialist
        fragment.viewModel.dayFilter = day ?: "all"
        // Pagination is reset before the fetch so the request does not reuse the page reached
        // under the previous filter.
        fragment.viewModel.resetPagination()
        fragment.viewModel.getDoctorList()
    }

    override fun describeContents(): Int = 0

    override fun resetFilter() {
        fragment.viewModel.resetPagination()
        fragment.viewModel.resetFilters()
    }

    /**
     * The fragment reference is not written to the parcel.
     */
    override fun writeToParcel(p0: Parcel, flags: Int) {
        // No state to write
    }
}

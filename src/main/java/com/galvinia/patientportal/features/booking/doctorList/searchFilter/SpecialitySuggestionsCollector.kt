/*
 * Renders each emitted speciality list into the speciality RecyclerView, and hides the list when
 * there is nothing to show.
 */
package com.galvinia.patientportal.features.booking.doctorList.searchFilter

import android.view.View
import com.galvinia.patientportal.data.entity.response.DoctorSearchSuggestionResponse
import kotlinx.coroutines.flow.FlowCollector

private class SpecialitySuggestionsCollector(val fragment: DoctorSearchFragment) : FlowCollector<List<DoctorSearchSuggestionResponse.Speciality>?> {
    override suspend fun emit(value: List<DoctorSearchSuggestionResponse.Speciality>?) {
        val it = value
        with(fragment) {
            // The adapter is attached on the first emission only, and it is set even when the list
            // is then hidden.
            if (binding.rvSpecialtySearch.adapter == null) {
                binding.rvSpecialtySearch.adapter = adapterSpecialtySuggestion
            }

            if (it.isNullOrEmpty()) {
                binding.rvSpecialtySearch.visibility = View.GONE
            } else {
                binding.rvSpecialtySearch.visibility = View.VISIBLE
                // Submitting null first drops the old items before the new list goes in.
                adapterSpecialtySuggestion.submitList(null)
                adapterSpecialtySuggestion.submitList(it)
            }
        }
    }
}

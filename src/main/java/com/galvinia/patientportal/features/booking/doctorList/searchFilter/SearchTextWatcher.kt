/*
 * Reacts to edits in the search field by showing loading skeletons and requesting suggestions, or
 * by showing the empty state when the field is cleared.
 */
package com.galvinia.patientportal.features.booking.doctorList.searchFilter

import android.text.Editable
import android.text.TextWatcher
import app.binding.FragmentSearchDoctorBinding
import android.view.View

class SearchTextWatcher(val fragment: DoctorSearchFragment, val binding: FragmentSearchDoctorBinding) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) = editable?.let {
        // Requests start at three characters: "ca" does nothing, while "car" shows both skeletons
        // and queries. Lengths one and two leave the views untouched.
        if (it.length >= 3) {
            fragment.skeletonDoctor.showSkeleton()
            fragment.skeletonSpecialty.showSkeleton()
            fragment.viewModel.getDoctorSearchSuggestion(it.toString())
        }
        if (it.isEmpty()) {
            binding.emptyState.visibility = View.VISIBLE
            binding.containerSearchSuggestion.visibility = View.GONE
        }
    } ?: Unit
}

/*
 * Switches the search screen between its empty-state view and the suggestion container; after each
 * call exactly one of the two is visible, chosen by the Boolean passed in.
 */
package com.galvinia.patientportal.features.booking.doctorList.searchFilter

import android.view.View

private class EmptyStateToggleHandler(val fragment: DoctorSearchFragment) : (Boolean) -> Unit {
    override fun invoke(isEmpty: Boolean) {
        if (isEmpty) {
            fragment.binding.emptyState.visibility = View.VISIBLE
            fragment.binding.containerSearchSuggestion.visibility = View.GONE
        } else {
            fragment.binding.emptyState.visibility = View.GONE
            fragment.binding.containerSearchSuggestion.visibility = View.VISIBLE
        }
    }
}

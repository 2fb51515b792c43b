package com.galvinia.patientportal.features.booking.doctorList.doctorProfile

import android.view.View

internal class DoctorProfileScrollListener(
    private val fragment: DoctorProfileFragment
) : View.OnScrollChangeListener {
    /**
     * Runs on every scroll change. The conditions keep it to one load at a time: none while
     * loading, none once page equals lastPage, and none before specialty is known.
     */
    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val viewModel = fragment.viewModel
        // Load the next page once the bottom of the scroll content is reached
        if (
            fragment.binding.nestedScrollView.scrollY >= fragment.binding.nestedScrollView.getChildAt(0).height - fragment.binding.nestedScrollView.height &&
            viewModel.page != viewModel.lastPage &&
            !viewModel.uiState.value.isLoading &&
            null != viewModel.specialty
        ) {
            viewModel.page = viewModel.page + 1
            viewModel.loadDoctors()
        }
    }
}

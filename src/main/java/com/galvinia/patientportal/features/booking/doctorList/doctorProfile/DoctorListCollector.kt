package com.galvinia.patientportal.features.booking.doctorList.doctorProfile

import android.view.View
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The "other doctors" list of the profile screen, on both of its sides: built with the view model
 * it takes the repository's Results into the view model's state; built with the fragment it shows
 * the view model's list.
 */
internal class DoctorListCollector private constructor(
    private val fragment: DoctorProfileFragment?,
    private val viewModel: DoctorProfileViewModel?
) : FlowCollector<Any?> {

    constructor(fragment: DoctorProfileFragment) : this(fragment, null)

    constructor(viewModel: DoctorProfileViewModel) : this(null, viewModel)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (viewModel != null) {
            emitResult(viewModel, value as Result<DoctorListBookingResponse>)
        } else {
            emitList(fragment!!, value as MutableList<DoctorListBookingResponse.DoctorData>?)
        }
    }

    /**
     * Null emissions are ignored, so the previously shown list stays.
     */
    private fun emitList(fragment: DoctorProfileFragment, list: MutableList<DoctorListBookingResponse.DoctorData>?) {
        if (list != null) {
            fragment.setContentVisible(true)
            // The adapter is attached once, on the first non-null list.
            if (fragment.binding.rvDoctorList.adapter == null) {
                fragment.binding.rvDoctorList.adapter = fragment.adapterDoctorList
            }
            // Visibility here uses the size before exclusion. The section-level hide below uses
            // the size after it.
            fragment.binding.rvDoctorList.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            fragment.recyclerSkeleton?.showOriginal()
            // Leave out the doctor whose profile is being shown
            list.removeIf(FunctionPredicate(SelfDoctorExclusionFilter(fragment)))
            if (list.isEmpty()) {
                fragment.binding.tvTitleRekomendasiDokter.visibility = View.GONE
                fragment.binding.containerDokterLainnya.visibility = View.GONE
            }
            fragment.adapterDoctorList.submitList(list)
        }
    }

    private fun emitResult(viewModel: DoctorProfileViewModel, value: Result<DoctorListBookingResponse>) {
        // Success marks the UI successful and updates the list. Failure reports its message. Any
        // other result changes nothing.
        when (value) {
            is Result.Success -> {
                viewModel.setUiState(
                    UiState(
                        isLoading = false,
                        isLoadMore = false,
                        isSuccess = true,
                        isError = false,
                        successMessage = null
                    )
                )
                // With no meta or pagination the stored last page is kept. A pagination whose lastPage is
                // null throws.
                value.data.meta?.pagination?.let { viewModel.lastPage = it.lastPage!! }
                // Page 1 replaces the list, and null data leaves it null. Later pages merge into
                // the current list.
                if (viewModel.page == 1) {
                    viewModel.doctorListState.value = value.data.data?.toMutableList()
                } else {
                    val existingDoctors = viewModel.doctorListState.value ?: mutableListOf()
                    val newDoctors = value.data.data?.toMutableList() ?: mutableListOf()
                    // New items go after existing ones: existing [A, B] plus new [C] gives [A, B,
                    // C].
                    viewModel.doctorListState.value = (existingDoctors + newDoctors).toMutableList()
                }
            }

            is Result.Failure -> {
                viewModel.setUiState(
                    UiState(
                        isLoading = false,
                        isLoadMore = false,
                        isSuccess = false,
                        isError = true,
                        errorText = value.message,
                        httpCode = null
                    )
                )
            }
        }
    }
}

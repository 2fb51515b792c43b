package com.galvinia.patientportal.features.booking.doctorList.doctorProfile

import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse
import kotlinx.coroutines.flow.FlowCollector

class DoctorListResultCollector(private val viewModel: DoctorProfileViewModel) :
    FlowCollector<Result<DoctorListBookingResponse>> {
    override suspend fun emit(value: Result<DoctorListBookingResponse>) {
        // Success marks the UI successful and updates the list. Failure reports its message. Any
        // other result changes nothing.
        when (value) {
            is Result.Success -> {
                viewModel._uiState.value =
                    UiState(
                        isLoading = false,
                        isLoadMore = false,
                        isSuccess = true,
                        isError = false,
                        successMessage = null
                    )
                // With no meta or pagination the offset is kept. A pagination whose lastPage is
                // null throws.
                value.data.meta?.pagination?.let { viewModel.offset = it.lastPage!! }
                // Page 1 replaces the list, and null data leaves it null. Later pages merge into
                // the current list.
                if (viewModel.page == 1) {
                    viewModel.doctorListState.value = value.data.data?.toMutableList()
                } else {
                    val existingLawyerList = viewModel.doctorListState.value ?: mutableListOf()
                    val newLawyerList = value.data.data?.toMutableList() ?: mutableListOf()
                    // New items go before existing ones: existing [A, B] plus new [C] gives [C, A,
                    // B].
                    val combinedLawyerList = newLawyerList + existingLawyerList
                    viewModel.doctorListState.value = combinedLawyerList.toMutableList()
                }
            }

            is Result.Failure -> {
                viewModel._uiState.value =
                    UiState(
                        isLoading = false,
                        isLoadMore = false,
                        isSuccess = false,
                        isError = true,
                        errorText = value.message,
                        httpCode = null
                    )
            }

            else -> Unit
        }
    }
}

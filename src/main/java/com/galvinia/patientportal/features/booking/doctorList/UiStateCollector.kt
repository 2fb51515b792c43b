/*
 * Maps each UiState emitted by a flow onto the doctor list screen. The loading flag toggles the
 * indicator, success shows the list, and an error either hides the list or shows a message.
 */
package com.galvinia.patientportal.features.booking.doctorList

import android.view.View
import com.galvinia.patientportal.R
import kotlinx.coroutines.flow.FlowCollector
import app.model.UiState

internal class UiStateCollector<T>(
    private val fragment: DoctorListBookingFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each value is cast to UiState, so this collector must only be used on a flow of UiState.
        val uiState = value as UiState
        fragment.binding.loadingIndicator.visibility =
            if (uiState.isLoading) View.VISIBLE else View.GONE
        if (uiState.isSuccess) {
            fragment.updateListVisibility(true)
        }
        if (uiState.isError) {
            // A connection error, recognised by matching the text against the error_connection
            // string, hides the list. Any other error text is shown as a message, or an empty one
            // if the text is null.
            if (uiState.errorText == fragment.getString(R.string.error_connection)) {
                fragment.updateListVisibility(false)
            } else {
                fragment.showMessage(uiState.errorText ?: "")
            }
        }
    }
}

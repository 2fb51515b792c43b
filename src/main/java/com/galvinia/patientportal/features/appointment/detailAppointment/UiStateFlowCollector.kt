/*
 * Turns UI state emissions into view visibility. A connection error goes to the fragment's error
 * handler. A success shows the parent fragment's main content and this fragment's schedule views.
 * Any other state changes nothing.
 */
package com.galvinia.patientportal.features.appointment.detailAppointment

import android.view.View
import com.galvinia.patientportal.R
import app.model.UiState
import kotlinx.coroutines.flow.FlowCollector

class UiStateFlowCollector(private val fragment: DetailAppointmentFragment):FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        // The text match is case-sensitive, so other error messages are ignored here.
        if (value.isError && value.errorText.equals(fragment.getString(R.string.error_connection), false)) {
            fragment.showError()
        }else if (value.isSuccess) {
            fragment.getAppointmentFragment().binding.mainContent.visibility = View.VISIBLE
            fragment.getAppointmentFragment().binding.errorContent.visibility = View.GONE

            fragment.binding.containerContent.visibility = View.VISIBLE
            fragment.binding.listTime.visibility = View.VISIBLE
            fragment.binding.loadingSchedule.visibility = View.GONE

        }
    }

}

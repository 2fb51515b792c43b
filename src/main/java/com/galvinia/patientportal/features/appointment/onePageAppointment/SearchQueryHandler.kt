/*
 * Forwards each query string to the view model as the selected time.
 */
package com.galvinia.patientportal.features.appointment.onePageAppointment

class SearchQueryHandler(
    private val fragment: OnePageAppointmentFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.selectTime(it)
    }
}

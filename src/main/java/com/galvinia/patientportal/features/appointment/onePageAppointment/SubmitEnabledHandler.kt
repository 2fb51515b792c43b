/*
 * Enables or disables the create-appointment button from each emitted boolean.
 */
package com.galvinia.patientportal.features.appointment.onePageAppointment

class SubmitEnabledHandler(
    private val fragment: OnePageAppointmentFragment
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.binding.btnCreateAppointment.isEnabled = it
    }
}

package com.galvinia.patientportal.features.appointment.onePageAppointment

// Callback that does nothing
internal object EmptyAction : Function0<Unit> {
	/**
	 * A singleton, so using it as a no-op callback allocates nothing.
	 */
	override operator fun invoke() {
	}
}

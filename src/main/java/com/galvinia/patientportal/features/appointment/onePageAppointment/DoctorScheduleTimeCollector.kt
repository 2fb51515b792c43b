package com.galvinia.patientportal.features.appointment.onePageAppointment

import kotlinx.coroutines.flow.FlowCollector

internal class DoctorScheduleTimeCollector<T>(
	private val fragment: OnePageAppointmentFragment
) : FlowCollector<T> {
	override suspend fun emit(time: T) {
		val time = time as List<*>?
		with(fragment.doctorScheduleTimeAdapter) {
			// Clear the selection and the list first, so a slot from the previous date never stays
			// selected.
			setSelectedPosition(-1)
			submitList(null)
		}
		fragment.viewModel.selectTime("")
		fragment.doctorScheduleTimeAdapter.submitList(time)
	}
}

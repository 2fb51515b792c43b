/*
 * Flow collector that replaces the time slot list with each newly emitted list of doctor
 * schedules.
 */
package com.galvinia.patientportal.features.appointment.onePageAppointment

import com.galvinia.patientportal.model.DoctorSchedule
import kotlinx.coroutines.flow.FlowCollector

internal class DoctorScheduleTimeCollector<T>(
	private val fragment: OnePageAppointmentFragment
) : FlowCollector<T> {
	override suspend fun emit(time: T) {
		@Suppress("UNCHECKED_CAST")
		val time = time as List<DoctorSchedule>?
		with(fragment.doctorScheduleTimeAdapter) {
			// The selection, the list and the chosen time are cleared first so that an old slot
			// cannot stay selected in the new list.
			setSelectedPosition(-1)
			submitList(null)
		}
		fragment.viewModel.selectTime("")
		fragment.doctorScheduleTimeAdapter.submitList(time)
	}
}

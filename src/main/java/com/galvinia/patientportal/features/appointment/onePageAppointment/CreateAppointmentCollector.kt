/*
 * Flow collector that turns a create-appointment response into navigation to the success screen.
 * Each emitted value is cast to ResponseCreateAppointment, and nothing happens when the value or
 * its data is null. Otherwise it reads the patient, doctor, time, payment and reason from the
 * fragment's view model and passes them on as SuccessAppointmentArguments.
 */
package com.galvinia.patientportal.features.appointment.onePageAppointment

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseCreateAppointment
import com.galvinia.patientportal.features.appointment.successAppointment.SuccessAppointmentArguments
import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.fragment.findNavController
import java.time.LocalDate

internal class CreateAppointmentCollector<T>(
	private val fragment: OnePageAppointmentFragment
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		val data = (value as ResponseCreateAppointment?)
		if (data?.data != null) {
			with(fragment.viewModel) {
				// Only the exact note "selfpaid" shows as self-paid; any other value, null
				// included, shows as insurance.
				val paymentType = if (selectedNote.value == "selfpaid") {
					fragment.getString(R.string.self_paid)
				} else {
					fragment.getString(R.string.insurance)
				}

				val navController = fragment.findNavController()

				val patient = fragment.viewModel.selectedPatient.value
				val patientName = patient?.name.orEmpty()
				val patientDob = patient?.dateOfBirth.orEmpty()

				val schedule = fragment.viewModel.selectedSchedule

				val detailResponse = fragment.viewModel.detail.value

				// The selected schedule's doctor data comes first, then the detail response's
				// doctor, then an empty string.
				val doctorName = schedule?.fullName ?: detailResponse?.doctor?.fullName.orEmpty()
				// Specialities are joined with a bare comma, so ["A", "B"] becomes "A,B".
				val specialist = schedule?.specialities?.joinToString(",") ?: detailResponse?.doctor?.specialityName.orEmpty()
				val selectedTime = fragment.viewModel.selectedTime.value ?: ""

				navController.navigate(
					ActionToAppointmentSuccess(
						SuccessAppointmentArguments(
							patientName, patientDob,
							doctorName, specialist,
							selectedTime, paymentType, selectedReason.orEmpty(), selectedDate ?: LocalDate.now()
						)
					)
				)
			}
		}

	}
}

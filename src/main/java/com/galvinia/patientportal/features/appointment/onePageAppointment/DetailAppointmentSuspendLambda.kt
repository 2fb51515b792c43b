package com.galvinia.patientportal.features.appointment.onePageAppointment

import androidx.core.view.isVisible
import com.galvinia.patientportal.data.entity.response.ResponseDetailAppointment

internal class DetailAppointmentSuspendLambda(
	private val fragment: OnePageAppointmentFragment
) : suspend (ResponseDetailAppointment.DetailAppointment?) -> Unit {
	override suspend operator fun invoke(detail: ResponseDetailAppointment.DetailAppointment?) {
		// A null detail leaves the screen unchanged.
		if (detail == null) return
		// Hide the error and empty states before the content is filled in.
		with((fragment.binding)) {
			emptyState.emptyLayout.isVisible = false
			layoutNoInternet.noInternet.isVisible = false
			mainContent.isVisible = true
			profileContainer.isVisible = true
			footer.isVisible = true
		}
		with(fragment.viewModel) {
			// The patient is stored before binding, and the hospital name becomes the selected
			// reason. A patient already chosen on this screen stays chosen.
			val patient = selectedPatient.value ?: detail.patient
			selectPatient(patient)

			selectedReason = detail.hospital?.hospitalName

			fragment.bindPatient(patient)

			fragment.bindDoctor(detail.doctor)

			fragment.loadAppointment(detail)
		}
	}
}

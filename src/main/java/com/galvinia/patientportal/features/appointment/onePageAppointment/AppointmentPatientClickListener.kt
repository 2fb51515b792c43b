/*
 * Handles taps that either store the self-paid note on the view model or open a bottom-sheet
 * patient picker, whose choice comes back through PatientSelectionCallback.
 */
package com.galvinia.patientportal.features.appointment.onePageAppointment

import android.view.View
import com.galvinia.patientportal.features.kunjungan.PatientListBottomSheetDialog

// action 0 picks self-paid payment, anything else opens the patient picker
class AppointmentPatientClickListener(
	private val fragment: OnePageAppointmentFragment,
	private val action: Int
) : View.OnClickListener {
	override fun onClick(view: View?) {
		when (action) {
			0 -> {
				fragment.viewModel.selectNote("selfpaid")
			}
			else -> {
				// The dialog receives the current patient's id, which is null when no patient is
				// chosen yet.
				val patientId = fragment.viewModel.selectedPatient.value?.id
				val dialog = PatientListBottomSheetDialog()
				dialog.setListener(PatientSelectionCallback(fragment))
				dialog.setPatientId(patientId)
				dialog.show(fragment.childFragmentManager, "PatientListBottomSheetDialog")
			}
		}
	}
}

/*
 * Handles taps on the appointment screen, with the constant action code passed in choosing what to
 * do.
 */
package com.galvinia.patientportal.features.appointment.onePageAppointment

import android.content.Intent
import android.net.Uri
import android.view.View

// action 0 goes back, 1 picks insurance payment, anything else dials the call center
class AppointmentActionClickListener(
	private val fragment: OnePageAppointmentFragment,
	private val action: Int
) : View.OnClickListener {
	override fun onClick(view: View?) {
		when (action) {
			0 -> {
				fragment.requireActivity().onBackPressed()
			}
			1 -> {
				fragment.viewModel.selectNote("insurance")
			}
			else -> {
				// ACTION_DIAL only opens the dialer with the number filled in, so the user still
				// has to start the call.
				val intent = Intent(Intent.ACTION_DIAL)
				intent.data = Uri.parse("tel:5550100")
				fragment.startActivity(intent)
			}
		}
	}
}

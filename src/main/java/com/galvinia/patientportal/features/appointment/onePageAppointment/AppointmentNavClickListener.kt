/*
 * Handles navigation taps: action 0 goes back, 1 opens the calendar, and any other value opens
 * time selection.
 */
package com.galvinia.patientportal.features.appointment.onePageAppointment

import android.view.View

class AppointmentNavClickListener(
	private val fragment: OnePageAppointmentFragment,
	private val action: Int
) : View.OnClickListener {
	override fun onClick(view: View?) {
		when (action) {
			0 -> {
				fragment.requireActivity().onBackPressed()
			}
			1 -> {
				fragment.openCalendar()
			}
			else -> {
				fragment.openTimeSelection()
			}
		}
	}

}

package com.galvinia.patientportal.features.appointment.onePageAppointment

import android.view.KeyEvent
import android.view.View
import app.model.UiState

// Consumes the back key while the state is loading
class StateBackKeyListener(private val state: UiState) : View.OnKeyListener {

	override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
		// Only key release is checked. Returning true consumes back while loading, and false
		// passes it on.
		return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
			state.isLoading
		} else
			false
	}
}

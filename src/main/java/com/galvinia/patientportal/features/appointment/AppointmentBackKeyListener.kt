/*
 * Reports the back key as handled on key release only while the UiState fixed at construction is
 * loading; every other key event is left to default handling.
 */
package com.galvinia.patientportal.features.appointment

import android.view.KeyEvent
import android.view.View
import app.model.UiState

class AppointmentBackKeyListener(
    private val uiState: UiState
) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Swallow the back key while a request is loading.
        val consumed: Boolean = keyCode == KeyEvent.KEYCODE_BACK &&
            event.action == KeyEvent.ACTION_UP &&
            uiState.isLoading
        return consumed
    }
}

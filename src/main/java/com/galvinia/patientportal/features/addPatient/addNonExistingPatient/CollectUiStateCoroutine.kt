/*
 * Applies one UiState to the camera upload screen. It shows the progress overlay and blocks the
 * back button and hardware back key while loading. On error it shows the message and restarts the
 * camera. Listeners are replaced on every call, so they always read the latest state.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.view.KeyEvent
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.model.UiState

class CollectUiStateCoroutine(
    private val fragment: CameraUploadIdentityFragment
) {

    fun collect(uiState: UiState) {
        fragment.binding.progressLayout.isVisible = uiState.isLoading
        fragment.binding.btnBack.setOnClickListener {
            if (!uiState.isLoading) {
                fragment.findNavController().navigateUp()
            }
        }

        // The root must be focusable and focused, or the key listener below receives no events.
        fragment.binding.root.isFocusableInTouchMode = true
        fragment.binding.root.requestFocus()
        // Swallow the back key while loading
        fragment.binding.root.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                uiState.isLoading
            } else false
        }

        if (uiState.isError) {
            // A null error text is shown as an empty message.
            fragment.showError(fragment.childFragmentManager, uiState.errorText.orEmpty())
            fragment.startCameraSafely()
        }
    }

}

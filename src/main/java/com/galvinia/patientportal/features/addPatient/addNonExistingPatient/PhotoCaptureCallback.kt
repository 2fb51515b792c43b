/*
 * Handles the result of a CameraX image capture: the saved file's URI goes to the fragment for
 * upload, and a failure is only logged.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

class PhotoCaptureCallback(
    private val fragment: CameraUploadIdentityFragment
) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        val savedUri = output.savedUri
        // When the capture gives no saved URI, nothing is uploaded.
        if (savedUri != null) {
            fragment.uploadImage(savedUri)
        }
    }

    override fun onError(exc: ImageCaptureException) {
        Log.e("id", "Photo capture failed: ${exc.message}", exc)
    }
}

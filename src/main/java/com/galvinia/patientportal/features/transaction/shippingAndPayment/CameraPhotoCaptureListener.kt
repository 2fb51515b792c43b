package com.galvinia.patientportal.features.transaction.shippingAndPayment

import android.net.Uri
import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

/**
 * Menangani tahap akhir dari proses pengambilan foto di [CameraUploadKwitansiFragment].
 */
internal class CameraPhotoCaptureListener(
    private val fragment: CameraUploadKwitansiFragment
) : ImageCapture.OnImageSavedCallback {

    /**
     * Callback yang dipanggil ketika foto berhasil disimpan ke file output.
     *
     * @param outputFileResults berisi URI file hasil foto.
     *
     * Alur:
     * 1. Ambil URI hasil foto.
     * 2. Jika ada, kirim URI ke [CameraUploadKwitansiFragment.handlePhotoUri].
     */
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // When no URI is reported, the photo is not forwarded and the user gets no feedback.
        val savedUri = outputFileResults.savedUri

        savedUri?.let { uri ->
            CameraUploadKwitansiFragment.handlePhotoUri(fragment, uri)
        }
    }

    /**
     * Callback yang dipanggil ketika pengambilan foto gagal.
     *
     * @param exc detail error yang terjadi.
     */
    override fun onError(exc: ImageCaptureException) {
        // Failures are only logged. The fragment gets no callback, so the user sees no message.
        Log.e("id", "Photo capture failed: ${exc.message}", exc)
    }
}

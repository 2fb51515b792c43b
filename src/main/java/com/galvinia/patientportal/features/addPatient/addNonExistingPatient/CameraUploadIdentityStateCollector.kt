/*
 * Copies a successful identity upload into the activity's shared add-patient request, then leaves
 * the screen. When both the response and its data are non-null, it stores the OCR key, the OCR
 * number and the identity type from the fragment's navigation args, records the download URL in
 * the view model and pops the back stack.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.data.entity.response.IdentityUploadResponse

class CameraUploadIdentityStateCollector(
    private val fragment: CameraUploadIdentityFragment
    ) {
    suspend operator fun invoke(response: IdentityUploadResponse?) {
        // A null response or null data changes nothing and keeps the user on this screen.
        response?.let { responseData ->
            responseData.data?.let { data ->
                fragment.activityViewModel.submitRequest.ocrKey = data.ocrKey
                fragment.activityViewModel.submitRequest.idCardType = fragment.navArgs.identityType
                fragment.activityViewModel.submitRequest.idCardNumber = data.ocr?.ocrMap?.nik
                fragment.activityViewModel.setSelectedIdentityNumber(data.downloadUrl.toString())
                fragment.findNavController().popBackStack()
            }
        }
    }

}

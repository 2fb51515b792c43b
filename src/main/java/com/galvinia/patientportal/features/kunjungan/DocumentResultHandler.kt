/*
 * Turns a loaded document result into navigation to the resume web screen; it is used as a
 * callback that receives a possibly null DocumentDataModel. Password-protected documents also
 * carry the visit date from historyVm and set isDocument, while all other documents pass only the
 * file URL.
 */
package com.galvinia.patientportal.features.kunjungan

import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.NavGraphDirections
import com.galvinia.patientportal.model.DocumentDataModel

internal class DocumentResultHandler(
    private val fragment: KunjunganFragment
) : (DocumentDataModel?) -> Unit {

    override fun invoke(document: DocumentDataModel?) {
        // The == true check sends a null document, or a null hasPassword, to the else branch.
        if (document?.hasPassword == true) {
            val toResume =
                NavGraphDirections.toResumeWebFragment(
                    fileUrl = "${document.downloadUrl}",
                    visitDate = if (!fragment.historyVm.visitDate.isNullOrBlank()) {
                        fragment.historyVm.visitDate.orEmpty()
                    } else "",
                    isDocument = true
                )
            fragment.findNavController().navigate(toResume)
        } else {
            fragment.findNavController().navigate(
                NavGraphDirections.toResumeWebFragment(
                    fileUrl = "${document?.downloadUrl}"
                )
            )
        }
    }
}

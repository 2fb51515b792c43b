/*
 * Opens the lab list when a lab result has more than one lab; otherwise it calls getLabDocument
 * for the first lab's case and document. A null result or a null labCount throws
 * NullPointerException, and an empty laboratories list does nothing.
 */
package com.galvinia.patientportal.features.kunjungan

import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.model.LabResultModel

internal class LabResultClickHandler(
    private val fragment: KunjunganFragment
) : (LabResultModel?) -> Unit {

    override fun invoke(laboratory: LabResultModel?) {
        if (laboratory?.labCount!! > 1) {
            val toLab = ToLabListFragmentAction(
                caseId = "${fragment.navArgs.caseId}",
                visitDate = laboratory.caseDateLabel ?: ""
            )
            fragment.findNavController().navigate(toLab)
        } else {
            laboratory.laboratories?.firstOrNull()?.let { labModel ->
                fragment.historyVm.getLabDocument("${labModel.caseId}", labModel.documentId)
            }
        }
    }
}

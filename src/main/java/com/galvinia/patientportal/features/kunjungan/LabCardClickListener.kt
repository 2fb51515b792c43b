/*
 * Passes the tapped card's tenant id, with the fragment's case id, to the view model's
 * lab-document request.
 */
package com.galvinia.patientportal.features.kunjungan

import app.adapter.LabResultAdapter

class LabCardClickListener(
    private val receiver: LabResultFragment,
) : LabResultAdapter.LabResultListener {
    override fun onResultClick(tenantId: String) {
        receiver.viewModel.getLabDocument(receiver.navArgs.caseId, tenantId)
    }
}

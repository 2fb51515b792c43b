/*
 * Handles the delete confirmation sheet's buttons: continuing asks the profile view model to
 * delete the captured patient, while going back does nothing.
 */
package com.galvinia.patientportal.features.profile

import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog

class DeletePatientDialogListener(
    private val fragment: ProfileFragment,
    private val patientId: String,
) : BaseSuccessBottomSheetDialog.Callback {
    override fun onBack() {
    }

    override fun onContinue() {
        fragment.viewModel.deletePatient(patientId)
    }
}

package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import app.model.UiState
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog

/**
 * Dispatches UI state error to handle show failed dialog
 *
 * @param uiState
 */
internal fun PenanggungJawabDialogFragment.collectPenanggungJawabUiState(uiState: UiState) {
    if (uiState.isError) {
        // A null error text is passed as an empty code.
        BaseFailedBottomSheetDialog.create(description = uiState.errorText.orEmpty())
            .show(childFragmentManager, "BaseFailedBottomSheetDialog")
    }
}

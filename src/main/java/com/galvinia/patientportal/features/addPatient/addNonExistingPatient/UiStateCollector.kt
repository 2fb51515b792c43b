/*
 * Reacts to UiState emissions for the dialog fragment by showing a failure bottom sheet when an
 * error is reported.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import app.model.UiState
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog

internal class UiStateCollector(
    private val fragment: LengkapiDataDialogFragment
) {
    suspend operator fun invoke(value: UiState) {
        // States that are not errors do nothing; each error state shows a new sheet, with an empty
        // description when errorText is null.
        if (value.isError)
            BaseFailedBottomSheetDialog.create(description = value.errorText ?: "")
                .show(fragment.childFragmentManager, "BaseFailedBottomSheetDialog")

    }
}

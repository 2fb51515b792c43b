package com.galvinia.patientportal.base.ui

/**
 * The error sheet a screen shows when its data (named by the source, e.g. "laborat") could not be
 * loaded: a BaseFailedBottomSheetDialog saying so.
 */
object BaseErrorBottomSheetDialog {
    const val TAG = "BaseErrorBottomSheetDialog"

    @JvmStatic
    fun newInstance(source: String): BaseFailedBottomSheetDialog =
        BaseFailedBottomSheetDialog.create(
            description = "Data $source gagal dimuat. Silakan coba lagi.",
            showClose = true,
        )
}

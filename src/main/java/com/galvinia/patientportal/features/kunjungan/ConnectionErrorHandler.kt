/*
 * Turns an AppError from KunjunganFragment into a screen. Code -1 while the fragment reports no
 * connection shows the no-internet view. Any other case shows a failure bottom sheet whose action
 * opens the help dialog.
 */
package com.galvinia.patientportal.features.kunjungan

import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import app.model.AppError

class ConnectionErrorHandler(private val fragment: KunjunganFragment) : (AppError) -> Unit {
    override fun invoke(it: AppError) {
        // Both checks must hold, so a -1 code while connected still shows the generic sheet.
        if (it.code == -1 && !fragment.connectionStatus) {
            fragment.showNoInternet(fragment.childFragmentManager)
        }else{
            BaseFailedBottomSheetDialog.Factory.create(
                false,
                fragment.getString(R.string.terjadi_kendala_pada_sistem),
                fragment.getString(R.string.maaf_terdapat_kesalahan_teknis_silakan_hubungi_call_center_kami),
                fragment.getString(R.string.hubungi_call_center),
                iconRes = R.drawable.ic_lab_download_error,
                onRetry = { fragment.showHelpDialog() }
            ).show(fragment.childFragmentManager, "failed")
        }
    }
}

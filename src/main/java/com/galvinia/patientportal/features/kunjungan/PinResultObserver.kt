/*
 * Turns an AppError from the PIN screen into feedback, choosing by message text with the first
 * match winning. The literal "empty response" is treated as success and opens
 * BaseSuccessBottomSheetDialog. A message equal to R.string.mohon_masukan_pin_ini opens a failure
 * sheet with fixed texts. A message containing R.string.mohon_masukkan_pin_dengan_benar or
 * R.string.anda_dapat_meminta_pin_kembali opens a failure sheet showing the message itself.
 * Anything else becomes a toast.
 */
package com.galvinia.patientportal.features.kunjungan

import app.model.AppError
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog
import helper.showToast

internal class PinResultObserver(
    private val fragment: PinFragment
) : (AppError) -> Unit {
    override fun invoke(error: AppError) {
        // A null message matches none of the checks and reaches the toast as the text "null".
        if(error.message == "empty response"){
            BaseSuccessBottomSheetDialog.Factory.create(
                title = fragment.getString(R.string.pin_telah_berhasil_dikirim),
                desc = fragment.getString(R.string.pin_request_desc_success),
            ).show(
                fragment.childFragmentManager,
                "BaseBottomSheetDialogFragment"
            )
        } else if(error.message == fragment.getString(R.string.mohon_masukan_pin_ini)){
            BaseFailedBottomSheetDialog.Factory.create(
                title = fragment.getString(R.string.mohon_isi_pin_terlebih_dahulu),
                description = fragment.getString(R.string.isi_pin_desc)
            ).show(
                fragment.childFragmentManager,
                "BaseFailedBottomSheetDialog"
            )
        }else if((error.message?.contains(fragment.getString(R.string.mohon_masukkan_pin_dengan_benar))==true) || (error.message?.contains(fragment.getString(R.string.anda_dapat_meminta_pin_kembali))==true)){
            BaseFailedBottomSheetDialog.Factory.create(
                description = error.message
            ).show(
                fragment.childFragmentManager,
                "BaseFailedBottomSheetDialog"
            )
        }else fragment.context?.showToast(error.message.toString())
    }
}

/*
 * Presents a bottom sheet confirming that a PIN was created, stretched to the full screen height
 * when it starts. Its continue button runs whatever action the creator passed in, which does
 * nothing by default.
 */
package com.galvinia.patientportal.features.kunjungan.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import app.binding.FragmentPinSuccessCreatePopupBinding

class PinCreateSuccessPopupFragment(private val action: (() -> Unit) = {})
    : BaseBottomSheetDialogFragment<FragmentPinSuccessCreatePopupBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPinSuccessCreatePopupBinding =
        FragmentPinSuccessCreatePopupBinding::inflate

    override fun onStart() {
        super.onStart()
        // Stretch the sheet container to the full screen height
        val bottomSheet = requireView().parent as? ViewGroup ?: return
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        fitSheetToHeight(resources.displayMetrics.heightPixels, bottomSheet)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        binding.btnContinuePinCreate.setOnClickListener {
            // The sheet is not dismissed here, so the action alone decides what happens next.
            action.invoke()
        }
    }
}

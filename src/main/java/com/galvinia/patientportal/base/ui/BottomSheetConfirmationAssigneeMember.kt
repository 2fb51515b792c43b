package com.galvinia.patientportal.base.ui

import android.os.Bundle
import android.view.View
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import com.galvinia.patientportal.databinding.BottomsheetConfirmationAssigneeMemberBinding

class BottomSheetConfirmationAssigneeMember :
    BaseBottomSheetDialogFragment<BottomsheetConfirmationAssigneeMemberBinding>() {
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
    override fun getBindingInflater() = BottomsheetConfirmationAssigneeMemberBinding::inflate

    /**
     * Must be assigned before the view is created, or reading it throws.
     */
    lateinit var patientNames: List<String>
    var onConfirm: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // One name per line.
            memberNames.text = patientNames.joinToString(separator = "\n")
            btnCancel.setOnClickListener {
                dismiss()
            }
            // Confirm runs before dismissal. Cancel dismisses without any callback.
            btnSave.setOnClickListener {
                onConfirm?.invoke()
                dismiss()
            }
        }
    }
}

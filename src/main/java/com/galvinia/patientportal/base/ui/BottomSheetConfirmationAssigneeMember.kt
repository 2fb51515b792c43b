/*
 * A bottom sheet that shows the given patient names, one per line, and asks the user to confirm.
 * Cancel only closes the sheet; save runs `onConfirm` and then closes it.
 */
package com.galvinia.patientportal.base.ui

import android.view.ViewGroup
import android.view.LayoutInflater
import android.os.Bundle
import android.view.View
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import app.binding.ConfirmationSheetBinding

class BottomSheetConfirmationAssigneeMember :
    BaseBottomSheetDialogFragment<ConfirmationSheetBinding>() {
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ConfirmationSheetBinding get() = ConfirmationSheetBinding::inflate

    /**
     * Must be assigned before the view is created, because `onViewCreated` reads it and an unset
     * lateinit throws.
     */
    lateinit var patientNames: List<String>
    var onConfirm: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            memberNames.text = patientNames.joinToString(separator = "\n")
            btnCancel.setOnClickListener {
                dismiss()
            }
            btnSave.setOnClickListener {
                onConfirm?.invoke()
                dismiss()
            }
        }
    }
}

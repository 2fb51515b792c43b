/*
 * Bottom sheet that asks the user for a permission decision. The PermissionListener given at
 * construction receives the choice: each button reports one answer and then closes the sheet.
 */
package com.galvinia.patientportal.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import app.binding.DialogPermissionBinding

class PermissionDialog(
    listener: PermissionListener,
) : BaseBottomSheetDialogFragment<DialogPermissionBinding>() {
    val listener: PermissionListener = listener

    interface PermissionListener {
        fun onAllow()
        fun onDeny()
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme
    /**
     * The base class inflates the layout through this reference.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogPermissionBinding get() =
        DialogPermissionBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback runs before dismiss, so the listener hears the choice before the sheet
        // starts closing.
        binding.btnAllow.setOnClickListener {
            listener.onAllow()
            dismiss()
        }
        binding.btnDissallow.setOnClickListener {
            listener.onDeny()
            dismiss()
        }
    }
}

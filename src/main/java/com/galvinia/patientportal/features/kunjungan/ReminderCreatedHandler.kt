/*
 * Shows a success bottom sheet on AddPengingatFragment once a reminder is created, taking its
 * texts and bell icon from resources.
 */
package com.galvinia.patientportal.features.kunjungan

import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog
import com.galvinia.patientportal.data.entity.response.CreateReminderResponse

class ReminderCreatedHandler(private val fragment: AddPengingatFragment) : (CreateReminderResponse?) -> Unit {
    override fun invoke(p1: CreateReminderResponse?) {
        // The sheet is shown with the fragment's childFragmentManager, so it is tied to that
        // fragment rather than to the activity.
        BaseSuccessBottomSheetDialog.Factory.create(
            title = fragment.getString(R.string.pengingat_berhasil_ditambahkan),
            desc = fragment.getString(R.string.success_add_pengingat_obat_desc),
            primaryText = fragment.getString(R.string.lihat_pengingat_obat),
            showBack = true,
            iconRes = R.drawable.ic_bell_success,
            listener = object : BaseSuccessBottomSheetDialog.Callback {
                // Back returns to the previous destination; continue jumps to the global pengingat
                // destination instead.
                override fun onBack() {
                    fragment.findNavController().navigateUp()
                }
                override fun onContinue() = fragment.findNavController().navigate(R.id.action_global_pengingatFragment)
            }
        ).show(fragment.childFragmentManager, "BaseBottomSheetDialogFragment")
    }
}

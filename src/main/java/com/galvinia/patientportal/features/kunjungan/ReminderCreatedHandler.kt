package com.galvinia.patientportal.features.kunjungan

import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog
import com.galvinia.patientportal.data.entity.response.CreateReminderResponse

class ReminderCreatedHandler(private val fragment: AddPengingatFragment) : (CreateReminderResponse) -> Unit {
    override fun invoke(p1: CreateReminderResponse) {
        BaseSuccessBottomSheetDialog.Factory.create(
            title = fragment.getString(R.string.pengingat_berhasil_ditambahkan),
            message = fragment.getString(R.string.success_add_pengingat_obat_desc),
            iconWarna = fragment.getString(R.string.lihat_pengingat_obat),
            showButton = true,
            iconResId = R.drawable.ic_bell_success,
            callback = object : BaseSuccessBottomSheetDialog.Callback {
                override fun onDismiss() {
                    fragment.findNavController().navigateUp()
                }
                override fun onViewReminder() = fragment.findNavController().navigate(R.id.action_global_pengingatFragment)
            }
        ).show(fragment.childFragmentManager, "BaseBottomSheetDialogFragment")
    }
}

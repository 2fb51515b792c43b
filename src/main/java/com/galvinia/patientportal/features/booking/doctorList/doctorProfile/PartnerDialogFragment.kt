/*
 * Shows a bottom sheet with two partner cards and a close button. Tapping a card starts an
 * ACTION_VIEW intent for a fixed web address through requireContext, and the close button
 * dismisses the sheet. The layout comes from PartnerDialogBinding through bindingInflater, and
 * getTheme supplies the sheet's style.
 */
package com.galvinia.patientportal.features.booking.doctorList.doctorProfile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import app.binding.PartnerDialogBinding

class PartnerDialogFragment : BaseBottomSheetDialogFragment<PartnerDialogBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> PartnerDialogBinding = PartnerDialogBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cardAlodokter.setOnClickListener {
            openAlodokter()
        }

        binding.cardHalodoc.setOnClickListener {
            openHalodoc()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * requireContext throws if the fragment is no longer attached, and startActivity throws
     * ActivityNotFoundException when no installed app can open the address.
     */
    fun openHalodoc() {
        requireContext().startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.halodoc.com/rumah-sakit/nama/eka-hospital-bsd")
            )
        )
    }

    fun openAlodokter() {
        requireContext().startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.alodokter.com/cari-dokter")
            )
        )
    }

}

package com.galvinia.patientportal.features.home

import android.content.Intent
import android.net.Uri
import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog

/**
 * The buttons of home's update sheet: "update" opens the app's page in the store, "later" only
 * closes the sheet (a forced update has no "later").
 */
internal class ForceUpdateActionListener(private val fragment: HomeFragment) : BaseSuccessBottomSheetDialog.Callback {
    override fun onBack() {}

    override fun onContinue() {
        val packageName = fragment.requireContext().packageName
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }
}

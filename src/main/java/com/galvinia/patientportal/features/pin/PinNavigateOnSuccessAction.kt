package com.galvinia.patientportal.features.pin

import androidx.navigation.fragment.findNavController

// Closes the sheet and opens the visit screen once a non-empty result arrives.
class PinNavigateOnSuccessAction(private val pinSheet: BottomSheetPIN) : (String) -> Unit {
    override fun invoke(it: String) {
        // An empty string keeps the sheet as it is and skips navigation.
        if (it.isNotEmpty()) {
            pinSheet.dismiss()
            pinSheet.findNavController().navigate(
                com.galvinia.patientportal.R.id.action_global_kunjunganFragment,
                null,
                null
            )
        }
    }
}

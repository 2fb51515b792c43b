package com.galvinia.patientportal.features.pin

import android.view.View

// Routes a click to the BottomSheetPIN action selected by position.
class PinControlClickListener(
    private val pinSheet: BottomSheetPIN,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(it: View) {
        // Position 4 closes the sheet; any position outside 0 to 4 falls to the shared default
        // call.
        when (position) {
            0 -> pinSheet.onForgotPinClicked()
            1 -> pinSheet.onDigit4Pressed()
            2 -> pinSheet.onDigit3Pressed()
            3 -> pinSheet.onDigit7Pressed()
            4 -> pinSheet.onClosePressed()
            else -> pinSheet.dismiss()
        }
    }
}

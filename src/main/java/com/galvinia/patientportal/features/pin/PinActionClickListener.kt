package com.galvinia.patientportal.features.pin

import android.view.View

// Routes a click to the BottomSheetPIN action selected by position.
class PinActionClickListener(
    private val pinSheet: BottomSheetPIN,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(it: View) {
        // Position selects the action; position 4 and any higher or negative position all reach
        // the same call.
        when (position) {
            0 -> pinSheet.onDigit1Pressed()
            1 -> pinSheet.onDigit2Pressed()
            2 -> pinSheet.onDigit5Pressed()
            3 -> pinSheet.onDigit8Pressed()
            4 -> pinSheet.dismiss()
            else -> pinSheet.dismiss()
        }
    }
}

package com.galvinia.patientportal.features.pin

import android.view.View

// Routes a click to the BottomSheetPIN action selected by position.
class PinNumpadClickListener(
    private val pinSheet: BottomSheetPIN,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(it: View) {
        // Positions 0 to 3 map to separate keys; 4, 5 and any other position share one call.
        when (position) {
            0 -> pinSheet.onDigit0Pressed()
            1 -> pinSheet.onBackspacePressed()
            2 -> pinSheet.onDigit6Pressed()
            3 -> pinSheet.onDigit9Pressed()
            4 -> pinSheet.dismiss()
            5 -> pinSheet.dismiss()
            else -> pinSheet.dismiss()
        }
    }
}

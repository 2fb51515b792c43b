/*
 * A View.OnClickListener fixed to one position at construction: positions 0 to 3 pass the digits
 * "1", "2", "5" and "8" to the sheet, and any other position dismisses it.
 */
package com.galvinia.patientportal.features.pin

import android.view.View

// Routes a click to the BottomSheetPIN action selected by position.
class PinActionClickListener(
    private val pinSheet: BottomSheetPIN,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(it: View) {
        when (position) {
            0 -> pinSheet.onDidgitPressed("1")
            1 -> pinSheet.onDidgitPressed("2")
            2 -> pinSheet.onDidgitPressed("5")
            3 -> pinSheet.onDidgitPressed("8")
            // Position 4 and the else branch both dismiss, so any out-of-range position closes the
            // sheet.
            4 -> pinSheet.dismiss()
            else -> pinSheet.dismiss()
        }
    }
}

/*
 * A View.OnClickListener fixed to one position: 0 enters "0", 1 calls onDeleteDigit, 2 and 3 enter
 * "6" and "9", and every other position dismisses the sheet.
 */
package com.galvinia.patientportal.features.pin

import android.view.View

// Routes a click to the BottomSheetPIN action selected by position.
class PinNumpadClickListener(
    private val pinSheet: BottomSheetPIN,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(it: View) {
        when (position) {
            0 -> pinSheet.onDidgitPressed("0")
            1 -> pinSheet.onDeleteDigit()
            2 -> pinSheet.onDidgitPressed("6")
            3 -> pinSheet.onDidgitPressed("9")
            // Positions 4, 5 and the else branch all dismiss.
            4 -> pinSheet.dismiss()
            5 -> pinSheet.dismiss()
            else -> pinSheet.dismiss()
        }
    }
}

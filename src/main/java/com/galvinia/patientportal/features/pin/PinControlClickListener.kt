/*
 * A View.OnClickListener fixed to one position: 0 calls onAturUlangPinSelected, 1 to 3 enter "4",
 * "3" and "7", 4 calls onClose, and any other position dismisses the sheet.
 */
package com.galvinia.patientportal.features.pin

import android.view.View

// Routes a click to the BottomSheetPIN action selected by position.
class PinControlClickListener(
    private val pinSheet: BottomSheetPIN,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(it: View) {
        when (position) {
            0 -> pinSheet.onAturUlangPinSelected()
            1 -> pinSheet.onDidgitPressed("4")
            2 -> pinSheet.onDidgitPressed("3")
            3 -> pinSheet.onDidgitPressed("7")
            4 -> pinSheet.onClose()
            else -> pinSheet.dismiss()
        }
    }
}

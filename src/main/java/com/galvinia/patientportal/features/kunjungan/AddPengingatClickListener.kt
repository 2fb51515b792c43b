/*
 * Handles taps in AddPengingatFragment by moving one step back up its navigation stack, whatever
 * action code it was built with.
 */
package com.galvinia.patientportal.features.kunjungan

import android.view.View
import androidx.navigation.fragment.findNavController

class AddPengingatClickListener(
    val fragment: AddPengingatFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> fragment.findNavController().navigateUp()
            else -> fragment.findNavController().navigateUp()
        }
    }
}

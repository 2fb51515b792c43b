/*
 * Handles taps in PinFragment: action 0 navigates back up, and any other code calls submitPin on
 * the fragment's view model.
 */
package com.galvinia.patientportal.features.kunjungan

import android.view.View
import androidx.navigation.fragment.findNavController

class PinFragmentClickListener(
    val fragment: PinFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> fragment.findNavController().navigateUp()
            else -> fragment.viewModel.submitPin()
        }
    }
}

package com.galvinia.patientportal.features.kunjungan.pin

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Back and close buttons of several screens; [type] names the screen: 7 reminder detail (back),
 * 12 payment detail (back), 13 payment guide (top bar), 16 in-app web view (close). Each goes
 * up one step in the screen's navigation graph.
 */
class PinClickDispatcher(
    @JvmField val target: Any,
    @JvmField val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            7, 12, 13, 16 -> (target as Fragment).findNavController().navigateUp()
            else -> (target as Fragment).findNavController().navigateUp()
        }
    }
}

/*
 * Supplies the fragment's arguments Bundle on demand and throws IllegalStateException, naming the
 * fragment, when there are none.
 */
package com.galvinia.patientportal.features.kunjungan

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments?.let {
            it
        } ?: kotlin.run {
            error("Fragment $fragment has null arguments")
        }
    }
}

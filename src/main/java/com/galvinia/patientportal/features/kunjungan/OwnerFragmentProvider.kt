/*
 * Returns the same fragment on every call, which gives the view model lookup its owner.
 */
package com.galvinia.patientportal.features.kunjungan

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

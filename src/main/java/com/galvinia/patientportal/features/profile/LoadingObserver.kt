package com.galvinia.patientportal.features.profile

import androidx.lifecycle.Observer

/**
 * Observes the profile view model's membership loading flag and shows or hides the membership
 * progress indicator (through MembershipLoadingLambda).
 */
internal class LoadingObserver(private val fragment: ProfileFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        MembershipLoadingLambda(fragment).invoke(value)
    }
}

/*
 * Shows the membership loading indicator while loading is true and sets it to GONE otherwise, so
 * it takes no layout space when hidden.
 */
package com.galvinia.patientportal.features.profile

import android.view.View

internal class MembershipLoadingLambda(private val fragment: ProfileFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        with(fragment.binding.loadingMembership) {
            visibility = when (isLoading) {
                true -> {
                    View.VISIBLE
                }

                else -> {
                    View.GONE
                }
            }
        }
    }
}

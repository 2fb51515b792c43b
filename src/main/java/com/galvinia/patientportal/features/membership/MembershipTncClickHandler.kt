/*
 * Navigates to the package terms screen for the tapped slug; unlike the other handlers, it logs no
 * analytics event.
 */
package com.galvinia.patientportal.features.membership

import androidx.navigation.fragment.NavHostFragment

class MembershipTncClickHandler(private val fragment: MembershipFragment) : (String) -> Unit {
    override fun invoke(slug: String) {
        NavHostFragment.findNavController(fragment).navigate(
            MembershipTncAction(slug)
        )
    }
}

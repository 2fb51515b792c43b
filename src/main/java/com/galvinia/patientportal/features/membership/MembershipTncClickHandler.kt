package com.galvinia.patientportal.features.membership

import navhost.ViewFinder

/**
 * Opens the terms screen for the given package slug.
 */
class MembershipTncClickHandler(private val fragment: MembershipFragment) : (String) -> Unit {
    override fun invoke(slug: String) {
        ViewFinder.findNavController(fragment).navigate(
            MembershipTncAction(slug)
        )
    }
}

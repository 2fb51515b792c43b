/*
 * Wraps the card detail fragment as a no-argument callback that reloads its membership.
 */
package com.galvinia.patientportal.features.membership

class CardDetailRetryAction(private val fragment: MembershipCardDetailFragment) : () -> Unit {
    override fun invoke() = fragment.reloadMembership()
}

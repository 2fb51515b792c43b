/*
 * Logs a member-card click, then navigates to the card detail screen, with
 * MembershipCardDetailAction packing the argument into the destination bundle.
 */
package com.galvinia.patientportal.features.membership

import com.galvinia.patientportal.base.AnalyticsLogger
import androidx.navigation.fragment.NavHostFragment

class MemberCardClickHandler(private val fragment: MembershipFragment) : (MembershipCardDetailArgument) -> Unit {
    override fun invoke(args: MembershipCardDetailArgument) {
        AnalyticsLogger.logEvent(fragment.analytics, "click_member_card")
        NavHostFragment.findNavController(fragment).navigate(MembershipCardDetailAction(args))
    }
}

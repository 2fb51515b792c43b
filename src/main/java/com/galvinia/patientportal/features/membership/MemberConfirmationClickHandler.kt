/*
 * Logs the member-confirmation click, then triggers the view model's assignMemberToMembership
 * call.
 */
package com.galvinia.patientportal.features.membership

import com.galvinia.patientportal.base.AnalyticsLogger

class MemberConfirmationClickHandler(private val fragment: MembershipFragment) : () -> Unit {
    override fun invoke() {
        AnalyticsLogger.logEvent(fragment.analytics, "click_member_confirmation")
        fragment.viewModel.assignMemberToMembership()
    }
}

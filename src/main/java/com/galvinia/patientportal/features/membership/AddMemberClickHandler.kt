/*
 * Logs the add-member click, then shows the assign-patient confirmation sheet in the fragment's
 * child manager.
 */
package com.galvinia.patientportal.features.membership

import com.galvinia.patientportal.base.AnalyticsLogger

class AddMemberClickHandler(private val fragment: MembershipFragment) : (Int, Int) -> Unit {
    override fun invoke(memberId: Int, page: Int) {
        AnalyticsLogger.logEvent(fragment.analytics, "click_add_member")
        MembershipConfirmationAssignPatientFragment()
            .apply {
                // On confirm, the callback stores memberId in currentPage and requests available
                // members for page.
                setListener(AddMemberAssignCallback(fragment, page, memberId))
            }
            .show(
                fragment.childFragmentManager,
                "MembershipConfirmationAssignPatientFragment"
            )
    }
}

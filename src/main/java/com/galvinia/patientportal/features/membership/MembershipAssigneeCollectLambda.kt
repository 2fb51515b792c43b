/*
 * Tells the fragment's view model that an assignee has loaded, but only for non-null values; a
 * null emission does nothing.
 */
package com.galvinia.patientportal.features.membership

import unnamed.ResponseSuccessAssignee

internal class MembershipAssigneeCollectLambda(
    private val fragment: MembershipFragment,
) {

    suspend operator fun invoke(assignee: ResponseSuccessAssignee?) {
        if (assignee != null) {
            fragment.viewModel.onAssigneeLoaded()
        }
    }
}

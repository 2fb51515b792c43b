/*
 * Selection callback that stores the chosen patient set on the member sheet and then refreshes its
 * footer to match the new selection.
 */
package com.galvinia.patientportal.base.ui

import com.galvinia.patientportal.data.entity.response.PatientListResponse
import java.util.HashSet

internal class MembersSelectionHandler(
    private val member: BottomSheetListMember
) : (HashSet<PatientListResponse.PatientData>) -> Unit {
    override fun invoke(selected: HashSet<PatientListResponse.PatientData>) {
        member.selectedMembers = selected
        member.updateFooterVisibility()
    }
}

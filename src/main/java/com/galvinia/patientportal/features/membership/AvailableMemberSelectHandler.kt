/*
 * Logs the choose-member click and passes the selected patients to the fragment's assignee
 * confirmation; it is wired into the picker built from a non-empty available list.
 */
package com.galvinia.patientportal.features.membership

import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.data.entity.response.PatientListResponse

class AvailableMemberSelectHandler(private val fragment: MembershipFragment) : (HashSet<PatientListResponse.PatientData>) -> Unit {
    override fun invoke(selectedPatient: HashSet<PatientListResponse.PatientData>) {
        AnalyticsLogger.logEvent(fragment.analytics, "click_choose_member")
        fragment.showAssigneeConfirmation(selectedPatient)
    }
}

/*
 * Performs the single membership-API call that lists the patients for the given membership id,
 * returning its parsed response.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.response.PatientListResponse

class AvailableMemberListRequest(private val repo: MembershipPinRepositoryImpl, private val membershipId: Int) {
    suspend fun execute(): PatientListResponse {
        return repo.membershipApi.getPatientList(membershipId)
    }
}

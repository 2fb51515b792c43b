/*
 * Wraps the membership API call that lists memberships, which takes no arguments, as one
 * executable request.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.response.MembershipListResponse

class MembershipListRequest(private val repo: MembershipPinRepositoryImpl) {
    suspend fun execute(): MembershipListResponse = repo.membershipApi.getMemberships()
}

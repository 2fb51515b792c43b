/*
 * Collects membership list responses and refreshes the booking fragment's profile icon on each
 * one; the response content is not read.
 */
package com.galvinia.patientportal.features.booking

import com.galvinia.patientportal.data.entity.response.MembershipListResponse

internal class MembershipListCollector(private val fragment: BookingFragment) : suspend (MembershipListResponse) -> Unit {

    override suspend fun invoke(response: MembershipListResponse) {
        fragment.refreshProfileIcon()
    }
}

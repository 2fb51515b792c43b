/*
 * Suspend callback for a membership list response that ignores the response's contents and only
 * asks the fragment to refresh its profile icon.
 */
package com.galvinia.patientportal.features.pengingat

import com.galvinia.patientportal.data.entity.response.MembershipListResponse

internal class MembershipListSuspendLambda(
    private val fragment: PengingatFragment
) : suspend (MembershipListResponse) -> Unit {
    override suspend fun invoke(response: MembershipListResponse) {
        fragment.updateProfileIcon()
    }
}

package com.galvinia.patientportal.features.home

import com.galvinia.patientportal.data.entity.response.MembershipListResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the home screen whenever a new membership list arrives.
 */
internal class MembershipListCollector(private val fragment: HomeFragment) : FlowCollector<MembershipListResponse?> {
    override suspend fun emit(value: MembershipListResponse?) {
        // The list itself is unused. Every emission, null included, only refreshes the profile
        // icon.
        fragment.updateProfileIcon()
    }
}

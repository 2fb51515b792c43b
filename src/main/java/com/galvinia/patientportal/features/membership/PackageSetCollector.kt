/*
 * Collects each emitted set of membership packages and submits it to the fragment's list adapter
 * as a list, in the set's iteration order.
 */
package com.galvinia.patientportal.features.membership

import com.galvinia.patientportal.data.entity.response.ResponsePackageMembershipList
import kotlinx.coroutines.flow.FlowCollector

internal class PackageSetCollector(private val fragment: MembershipPackageListFragment) :
    FlowCollector<Set<ResponsePackageMembershipList.PackageMembership>> {

    override suspend fun emit(value: Set<ResponsePackageMembershipList.PackageMembership>) {
        fragment.adapter.submitList(value.toList())
    }
}

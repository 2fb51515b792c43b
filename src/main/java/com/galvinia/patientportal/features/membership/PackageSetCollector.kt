package com.galvinia.patientportal.features.membership

import kotlinx.coroutines.flow.FlowCollector

internal class PackageSetCollector(private val fragment: MembershipPackageListFragment) :
    FlowCollector<Set<String>> {

    override suspend fun emit(value: Set<String>) {
        // The list follows the set's iteration order.
        fragment.adapter.submitList(value.toList())
    }
}

/*
 * Opens a bottom sheet that lists the given location strings, shown in the fragment's child
 * fragment manager under a fixed tag.
 */
package com.galvinia.patientportal.features.membership

internal class LocationListHandler(private val fragment: MembershipPackageListFragment) :
    Function1<List<String>, Unit> {

    override fun invoke(locations: List<String>) {
        MembershipLocationBottomSheet.newInstance(locations).show(
            fragment.childFragmentManager,
            "MembershipLocationBottomSheet"
        )
    }
}

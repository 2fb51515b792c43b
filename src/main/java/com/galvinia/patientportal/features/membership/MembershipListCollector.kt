/*
 * Renders each membership list response: stops the pull-to-refresh spinner, then fills the
 * recycler with the fragment's adapter when data has entries, or navigates to the non-subscriber
 * screen when data is an empty list.
 */
package com.galvinia.patientportal.features.membership

import com.galvinia.patientportal.R
import helpers.BundleArgsHelper
import androidx.navigation.fragment.NavHostFragment
import com.galvinia.patientportal.data.entity.response.MembershipListResponse

class MembershipListCollector(private val fragment: MembershipFragment) {
    suspend operator fun invoke(membershipList: MembershipListResponse?) {
        // Cleared first so the spinner stops whatever branch follows, including none.
        fragment.binding.refreshMembership.isRefreshing = false
        // A null response or null data matches neither branch, so the list is left as it was.
        if (membershipList != null && !membershipList.data.isNullOrEmpty()) {
            fragment.binding.rvMembershipList.adapter = fragment.membershipAdapter
            fragment.membershipAdapter?.submitList(membershipList.data)
        } else if (membershipList?.data?.isEmpty() == true) {
            // A loaded but empty list leads to the non-subscriber screen
            BundleArgsHelper.navigate(
                R.id.action_membershipFragment_to_membershipNonLanggananFragment2,
                NavHostFragment.findNavController(fragment)
            )
        }
    }
}

/*
 * Configures the profile's membership row from a membership list response. When the response has
 * data, the row gets the subscribed title and a tap logs an analytics event before opening the
 * membership screen. Otherwise, the row gets the not-subscribed title and a tap opens the
 * non-subscriber screen through BundleArgsHelper.
 */
package com.galvinia.patientportal.features.profile

import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.data.entity.response.MembershipListResponse
import helpers.BundleArgsHelper

internal class MembershipListCollector(
    private val fragment: ProfileFragment
) {
    internal fun collect(it: MembershipListResponse?) {
        with(fragment.binding) {
            // A null response and a null or empty data list both take the else branch.
            if (!it?.data.isNullOrEmpty()) {
                titleMembership.text = fragment.getString(R.string.aktif_berlangganan)
                // Each call replaces the row's click listener, so the most recent response decides
                // where a tap goes.
                layoutMembership.setOnClickListener {
                    AnalyticsLogger.logEvent(
                        fragment.baseViewModel,
                        "click_subscription_profile"
                    )
                    with(fragment) {
                        findNavController().navigate(
                            R.id.action_profileFragment_to_membershipFragment,
                            null,
                            null,
                        )
                    }
                }
            } else {
                fragment.binding.titleMembership.text =
                    fragment.getString(R.string.belum_berlangganan)
                layoutMembership.setOnClickListener {
                    with(fragment) {
                        BundleArgsHelper.navigate(
                            R.id.action_profileFragment_to_membershipNonLanggananFragment2,
                            findNavController(),
                        )
                    }
                }
            }
        }
    }
}

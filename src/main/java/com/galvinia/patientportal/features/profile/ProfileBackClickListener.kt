package com.galvinia.patientportal.features.profile

import android.view.View
import androidx.navigation.fragment.findNavController

/**
 * Action 0 forwards the click to membership subscription handling; any other value navigates up.
 */
class ProfileBackClickListener (
    private val fragment: ProfileFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                MembershipListCollector.onSubscriptionClick(fragment, v)
            }
            else -> {
                fragment.findNavController().navigateUp()
            }
        }
    }
}

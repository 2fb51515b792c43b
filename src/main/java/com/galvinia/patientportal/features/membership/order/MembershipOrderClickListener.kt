/*
 * Turns a click into one of three actions picked by actionId: 0 starts the membership purchase, 1
 * pops the back stack, and any other value opens the membership landing screen.
 */
package com.galvinia.patientportal.features.membership.order

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import helpers.BundleArgsHelper

class MembershipOrderClickListener(
    val target: BaseFragment<*, *>,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each branch casts target to a specific fragment, so the id must match the screen that
        // built the listener or the cast throws.
        when (actionId) {
            0 -> PaymentMethodSelectedHandler.onBuyPackageClick(
                target as MembershipSummaryOrderFragment,
                view
            )
            1 -> (target as Fragment).findNavController().popBackStack()
            else -> BundleArgsHelper.navigateTo(
                R.id.action_paymentResultMembershipFragment_to_membershipLandingFragment,
                (target as PaymentResultMembershipFragment).findNavController()
            )
        }
    }
}

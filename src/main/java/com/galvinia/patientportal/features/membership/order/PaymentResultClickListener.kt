/*
 * Handles clicks on the payment result screen by navigating from the given fragment, with the
 * fixed clickType choosing the route.
 */
package com.galvinia.patientportal.features.membership.order

import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R

class PaymentResultClickListener(
    private val fragment: PaymentResultMembershipFragment,
    private val clickType: Int
) : View.OnClickListener {
    // 0 goes back, any other type opens the membership page
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                fragment.findNavController().navigateUp()
            }
            else -> {
                // Navigates by action id alone, so no arguments are passed to the membership
                // screen.
                fragment.findNavController().navigate(R.id.action_paymentResultMembershipFragment_to_membershipFragment)
            }
        }
    }
}

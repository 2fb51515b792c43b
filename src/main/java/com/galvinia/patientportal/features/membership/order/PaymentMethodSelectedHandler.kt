/*
 * Shows a chosen membership payment method on the summary screen and arms the buy button, and also
 * holds the click action that sends the purchase. The handler is a function value that takes the
 * method. Once it has run, a click on buyPackage goes through MembershipOrderClickListener id 0 to
 * onBuyPackageClick.
 */
package com.galvinia.patientportal.features.membership.order

import android.view.View
import androidx.core.content.ContextCompat
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.logEvent
import com.galvinia.patientportal.model.MembershipPaymentMethod
import app.ext.load

class PaymentMethodSelectedHandler(
    private val fragment: MembershipSummaryOrderFragment
) : (MembershipPaymentMethod?) -> Unit {
    override fun invoke(selectedPaymentMethod: MembershipPaymentMethod?) {
        fragment.binding.apply {
            sectionSelectedPayment.visibility = View.VISIBLE
            tvMetodePaymentChange.visibility = View.VISIBLE

            tvMetodePaymentChoose.visibility = View.GONE

            // A null method still reveals the selected-payment section and enables the button,
            // with a null image source and an empty name.
            ivMetodePembayaran.load(
                selectedPaymentMethod?.paymentImage,
                placeholder = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.carousel_default_placeholder
                )
            )
            tvMetodePaymentValue.text = selectedPaymentMethod?.paymentName

            buyPackage.isEnabled = true
            buyPackage.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.button_primary_fill
            )
            buyPackage.setOnClickListener(MembershipOrderClickListener(fragment, 0))
        }
    }

    companion object {
        fun onBuyPackageClick(fragment: MembershipSummaryOrderFragment, view: View) {
            fragment.analyticsTracker.logEvent("click_bayar_paket")
            // Submits the viewmodel's current purchaseRequest, whose packageCode and grandTotal
            // are written when the payment summary is bound.
            fragment.viewModel.submitPurchaseMembership(fragment.viewModel.purchaseRequest)
        }
    }
}

/*
 * Sets the backgrounds of the two payment-method toggles from the name of the selected method.
 * Only the exact string insurance makes the right-hand insurance button active. Any other non-null
 * value activates the left-hand self-paid button, and null shows both as inactive.
 */
package com.galvinia.patientportal.features.appointment.onePageAppointment

import androidx.core.content.ContextCompat
import com.galvinia.patientportal.R

class PaymentMethodHighlighter(
    private val fragment: OnePageAppointmentFragment
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // A non-null value other than insurance, even an empty string, highlights selfPaid.
        if (it != null) {
            if (it == "insurance") {
                // Each branch sets the backgrounds of both buttons, so an active background left
                // by the previous selection is always overwritten.
                fragment.binding.insurance.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.bg_select_payment_method_active_right
                )
                fragment.binding.selfPaid.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.bg_select_payment_method_unactive_left
                )
            } else {
                fragment.binding.selfPaid.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.bg_select_payment_method_active_left
                )
                fragment.binding.insurance.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.bg_select_payment_method_unactive_right
                )
            }
        } else {
            fragment.binding.insurance.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.bg_select_payment_method_unactive_right
            )
            fragment.binding.selfPaid.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.bg_select_payment_method_unactive_left
            )
        }
    }
}

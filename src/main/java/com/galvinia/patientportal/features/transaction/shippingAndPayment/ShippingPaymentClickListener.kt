/*
 * Handles clicks on the shipping-and-payment screen and picks the action from the position fixed
 * at construction.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment

import android.app.AlertDialog
import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R

/**
 * Shipping fragment click listener class.
 */

class ShippingPaymentClickListener(
    val fragment: ShippingAndPaymentFragment,
    val position: Int
) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (position) {
            // Position 0 opens a list dialog offering gallery or camera. The selected item is
            // handled by ShippingDialogClickListener, built with position 0.
            0 -> {
                val DEFAULT_INT = ShippingAndPaymentFragment.DEFAULT_INT
                val options = arrayOf(
                    fragment.getString(R.string.open_gallery),
                    fragment.getString(R.string.open_camera)
                )
                AlertDialog.Builder(fragment.requireContext())
                    .setItems(options, ShippingDialogClickListener(fragment, 0))
                    .show()
            }

            // Position 1 hands over to the fragment's companion onFooterToggle.
            1 -> {
                ShippingAndPaymentFragment.onFooterToggle(fragment)
            }

            else -> {
                val DEFAULT_INT = ShippingAndPaymentFragment.DEFAULT_INT
                // Any other position, such as 2 or -1, navigates up from the fragment.
                fragment.findNavController().navigateUp()
            }
        }
    }
}

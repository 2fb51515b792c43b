/*
 * Reacts to a switch that decides whether a shipping address is included, and updates the
 * ShippingAndPaymentFragment's address section and submit button to match. When the switch is on,
 * the shipment's address picks the layout. Any value other than "-" shows the address content and
 * enables an orange submit button. "-" shows the empty-address state, highlights the add-address
 * button and disables submission. When the switch is off, submission is enabled without an address
 * and the add-address button is greyed out.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment

import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.galvinia.patientportal.R
import app.binding.PaymentAddressSetupBinding
import unnamed.ResponseDetailTransaction

/**
 * Address toggle listener class.
 */

class AddressToggleListener (
    val shipment: ResponseDetailTransaction.DetailTransaction.Shipment?,
    val fragment: ShippingAndPaymentFragment,
    val binding: PaymentAddressSetupBinding,
    val address: String

): CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(button: CompoundButton?, isOn: Boolean) {
        var DEFAULT_INT = ShippingAndPaymentFragment.DEFAULT_INT
        if (isOn){
            // A null shipment or null address also compares unequal to "-", so it takes this
            // with-address branch.
            if (shipment?.address != "-"){ //user memiliki address
                fragment.binding.emptyAddress.visibility = View.GONE
                fragment.binding.contentAddress.visibility = View.VISIBLE

                fragment.binding.btnActionSubmit.isEnabled = true
                fragment.binding.btnActionSubmit.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireContext(),
                    R.color.orange)
            }else{ // user tidak memiliki address
                //condition for address removed
                fragment.binding.emptyAddress.visibility = View.VISIBLE
                fragment.binding.contentAddress.visibility = View.GONE

                // The add-address button is tinted red with white text here. The switched-off
                // branch greys it with grey text.
                fragment.binding.btnAddAddress.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireContext(),
                    R.color.indian_red)
                fragment.binding.btnAddAddress.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.white))
                // The submit button is greyed out and disabled through the binding passed to this
                // listener. It stays disabled until another branch enables it again.
                binding.btnActionSubmit.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireContext(),
                    R.color.alto)
                // Tapping add-address then runs ShippingStringClickListener, built with the
                // fragment, the address and 1.
                binding.btnActionSubmit.isEnabled = false

                // add address button click listener
                binding.btnAddAddress.setOnClickListener(
                    ShippingStringClickListener(fragment, address, 1)
                )
            }
        }else{
            //condition when address not included
            fragment.binding.emptyAddress.visibility = View.VISIBLE
            fragment.binding.contentAddress.visibility = View.GONE

            // The greyed add-address button also gets an empty click listener below. Taps that
            // previously went to ShippingStringClickListener now do nothing.
            fragment.binding.btnAddAddress.backgroundTintList = ContextCompat.getColorStateList(
                fragment.requireContext(),
                R.color.alto)
            fragment.binding.btnAddAddress.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.grey_tint))

            // Submission is allowed here even though the address section shows its empty state.
            fragment.binding.btnActionSubmit.isEnabled = true
            fragment.binding.btnActionSubmit.backgroundTintList = ContextCompat.getColorStateList(
                fragment.requireContext(),
                R.color.orange)

            // add address button click listener
            fragment.binding.btnAddAddress.setOnClickListener {
            }
        }
    }
}

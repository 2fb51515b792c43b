/*
 * Click listener carrying a string. Mode 0 sends that string to the fragment's shipment form
 * navigation, and any other mode sends it to the new-shipment navigation.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment;

import android.view.View;

public final class ShippingStringClickListener implements View.OnClickListener {
    public final String text;
    public final int mode;
    public final ShippingAndPaymentFragment fragment;

    public ShippingStringClickListener(ShippingAndPaymentFragment fragment, String text, int index) {
        this.mode = index;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // text is the value captured at construction, so each click passes the same string
        // regardless of later screen changes.
        String text = this.text;
        ShippingAndPaymentFragment fragment = this.fragment;

        switch (mode) {
            case 0:
                ShippingAndPaymentFragment.navigateToShipmentForm(fragment, text);
                break;

            default:
                ShippingAndPaymentFragment.navigateToNewShipment(fragment, text);
        }
    }
}

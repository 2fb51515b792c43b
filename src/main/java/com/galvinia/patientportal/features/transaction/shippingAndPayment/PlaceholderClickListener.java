/*
 * Click listener whose onClick only reads ShippingAndPaymentFragment.DEFAULT_INT into a local,
 * changing no state.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View button) {
        int defaultValue = ShippingAndPaymentFragment.DEFAULT_INT;
    }
}

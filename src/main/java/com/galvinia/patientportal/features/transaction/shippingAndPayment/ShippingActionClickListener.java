/*
 * Click listener bound to one transaction that, depending on mode, either runs the fragment's
 * add-payment handler or shows delivery info for that transaction.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment;

import android.view.View;

import unnamed.ResponseDetailTransaction;

public final class ShippingActionClickListener implements View.OnClickListener {
    public final int mode;
    public final ShippingAndPaymentFragment fragment;
    public final ResponseDetailTransaction.DetailTransaction transaction;

    public ShippingActionClickListener(ShippingAndPaymentFragment fragment, ResponseDetailTransaction.DetailTransaction transaction, int index) {
        this.mode = index;
        this.fragment = fragment;
        this.transaction = transaction;
    }

    @Override
    public final void onClick(View button) {
        // The transaction captured at construction is used, so a click acts on the data the
        // listener was created with even if the fragment later binds newer data.
        ResponseDetailTransaction.DetailTransaction transaction = this.transaction;
        ShippingAndPaymentFragment fragment = this.fragment;

        switch (mode) {
            case 0:
                ShippingAndPaymentFragment.onPaymentAddClicked(fragment, transaction);
                break;

            default:
                ShippingAndPaymentFragment.showDeliveryInfo(fragment, transaction);
        }
    }
}

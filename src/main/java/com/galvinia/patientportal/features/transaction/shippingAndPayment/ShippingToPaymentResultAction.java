/*
 * Navigation action from the shipping and payment screen to the payment result screen, carrying a
 * transaction id and two outcome flags. Its bundle holds all three keys that
 * PaymentResultFragmentArgs.fromBundle reads, so the flags arrive exactly as set here rather than
 * falling back to false. Equality and hashing cover the same three fields.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.galvinia.patientportal.R;


final class ShippingToPaymentResultAction implements NavDirections {
    private final int transactionId;

    private final boolean isSuccessPayment;

    private final boolean isFailedPayment;

    public ShippingToPaymentResultAction(int transactionId, boolean isSuccessPayment, boolean isFailedPayment) {
        this.transactionId = transactionId;
        this.isSuccessPayment = isSuccessPayment;
        this.isFailedPayment = isFailedPayment;
    }

    @Override
    public final int getActionId() {
        return R.id.action_shippingAndPaymentFragment_to_paymentResultFraagment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Key names must match those in PaymentResultFragmentArgs; a renamed flag key would be
        // read as false on the receiving side.
        bundle.putInt("transactionId", this.transactionId);
        bundle.putBoolean("isSuccessPayment", this.isSuccessPayment);
        bundle.putBoolean("isFailedPayment", this.isFailedPayment);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShippingToPaymentResultAction)) {
            return false;
        } else {
            ShippingToPaymentResultAction that = (ShippingToPaymentResultAction) other;
            if (this.transactionId != that.transactionId) {
                return false;
            }
            if (isSuccessPayment != that.isSuccessPayment) {
                return false;
            }
            return isFailedPayment == that.isFailedPayment;
        }
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.transactionId);
        int successBit = this.isSuccessPayment ? 1 : 0;

        // For transaction 7 with success false and failed true, the hash is (7*31+0)*31+1 = 6728.
        // This uses the same formula as PaymentResultFragmentArgs and stays consistent with
        // equals.
        int i1 = (i * 31 + successBit) * 31;
        int failedBit = this.isFailedPayment ? 1 : 0;

        return i1 + failedBit;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionShippingAndPaymentFragmentToPaymentResultFraagment(transactionId=")
                .append(this.transactionId).append(", isSuccessPayment=").append(this.isSuccessPayment)
                .append(", isFailedPayment=").append(this.isFailedPayment).append(')').toString();
    }
}

/*
 * Typed navigation arguments for the payment result screen. fromBundle rebuilds them from a
 * Bundle, requiring a transaction id and treating each payment flag as false when its key is
 * absent. Instances are immutable value objects, and equals, hashCode and toString all cover the
 * same three fields, so two argument sets compare equal only when the id and both flags match.
 */
package com.galvinia.patientportal.features.transaction;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import helpers.BundleArgsHelper;

public final class PaymentResultFragmentArgs implements NavArgs {
    private final int transactionId;
    private final boolean isSuccessPayment;

    private final boolean isFailedPayment;

    public PaymentResultFragmentArgs(int transactionId, boolean isSuccessPayment, boolean isFailedPayment) {
        this.transactionId = transactionId;
        this.isSuccessPayment = isSuccessPayment;
        this.isFailedPayment = isFailedPayment;
    }

    public static final PaymentResultFragmentArgs fromBundle(Bundle bundle) {
        boolean isSuccessPayment;
        int transactionId;
        boolean isFailedPayment;

        // The id has no default, so a bundle lacking it is rejected here instead of quietly
        // yielding 0 from getInt.
        if (!BundleArgsHelper.containsArgument(bundle, "bundle", PaymentResultFragmentArgs.class, "transactionId")) {
            throw new IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue");
        }
        transactionId = bundle.getInt("transactionId");
        // check for contains
        isSuccessPayment = bundle.containsKey("isSuccessPayment") ?
                bundle.getBoolean("isSuccessPayment") : false;
        // Both flags are optional. A bundle built by ShippingToPaymentResultAction carries both
        // keys, while a bundle without them gives false for each flag.
        isFailedPayment = bundle.containsKey("isFailedPayment") ?
                bundle.getBoolean("isFailedPayment") : false;

        return new PaymentResultFragmentArgs(transactionId, isSuccessPayment, isFailedPayment);
    }

    public final int getTransactionId() {
        return this.transactionId;
    }

    public final boolean getIsFailedPayment() {
        return this.isFailedPayment;
    }

    public final boolean getIsSuccessPayment() {
        return this.isSuccessPayment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentResultFragmentArgs)) {
            return false;
        } else {
            PaymentResultFragmentArgs that = (PaymentResultFragmentArgs) other;
            if (this.transactionId != that.transactionId) {
                return false;
            } else if (this.isSuccessPayment != that.isSuccessPayment) {
                return false;
            } else {
                return this.isFailedPayment == that.isFailedPayment;
            }
        }
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.transactionId);
        int successBit = this.isSuccessPayment ? 1 : 0;

        // Fields are combined in order with the multiplier 31. For example, transactionId 5 with
        // success true and failed false gives (5*31+1)*31+0 = 4836, which keeps equal args hashing
        // alike.
        int i1 = (i * 31 + successBit) * 31;
        int failedBit = this.isFailedPayment ? 1 : 0;

        return i1 + failedBit;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PaymentResultFragmentArgs(transactionId=")
                .append(this.transactionId)
                .append(", isSuccessPayment=").append(this.isSuccessPayment)
                .append(", isFailedPayment=").append(this.isFailedPayment).append(')').toString();
    }
}

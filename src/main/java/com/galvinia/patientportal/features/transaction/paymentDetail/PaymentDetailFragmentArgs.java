/*
 * Immutable navigation arguments for the payment detail screen, holding only a transaction id.
 * fromBundle parses them, and the remaining methods give value semantics keyed on that id.
 */
package com.galvinia.patientportal.features.transaction.paymentDetail;

import helpers.BundleArgsHelper;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class PaymentDetailFragmentArgs implements NavArgs {
    private final int transactionId;

    public PaymentDetailFragmentArgs(int transactionId) {
        this.transactionId = transactionId;
    }

    public static final PaymentDetailFragmentArgs fromBundle(Bundle bundle) {
        // transactionId has no default value, so a bundle without it is rejected with
        // IllegalArgumentException rather than read as the 0 that getInt returns for a missing
        // key.
        if (!BundleArgsHelper.containsArgument(bundle, "bundle", PaymentDetailFragmentArgs.class, "transactionId")) {
            throw new IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue");
        } else {
            int transactionId = bundle.getInt("transactionId");
            return new PaymentDetailFragmentArgs(transactionId);
        }
    }

    public final int getTransactionId() {
        return this.transactionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentDetailFragmentArgs)) {
            return false;
        } else {
            PaymentDetailFragmentArgs that = (PaymentDetailFragmentArgs) other;
            return this.transactionId == that.transactionId;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the id itself, so id 42 hashes to 42, consistent with equals comparing only
        // the id.
        return Integer.hashCode(this.transactionId);
    }

    @Override
    public final String toString() {
        return new StringBuilder("PaymentDetailFragmentArgs(transactionId=")
                .append(this.transactionId).append(')').toString();
    }
}

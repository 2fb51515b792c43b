/*
 * Immutable navigation arguments for CameraUploadKwitansiFragment, holding only a transaction id.
 * fromBundle requires that id, and equals, hashCode and toString all depend on it alone.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import helpers.BundleArgsHelper;

public final class CameraUploadKwitansiFragmentArgs implements NavArgs {
    private final int transactionId;

    public CameraUploadKwitansiFragmentArgs(int transactionId) {
        this.transactionId = transactionId;
    }

    public static final CameraUploadKwitansiFragmentArgs fromBundle(Bundle bundle) {
        // The id is mandatory, so a bundle lacking it throws IllegalArgumentException here instead
        // of letting getInt fall back to 0 for an absent key.
        if (!BundleArgsHelper.containsArgument(bundle, "bundle", CameraUploadKwitansiFragmentArgs.class, "transactionId")) {
            throw new IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue");
        } else {
            int transactionId = bundle.getInt("transactionId");
            return new CameraUploadKwitansiFragmentArgs(transactionId);
        }
    }

    public final int getTransactionId() {
        return this.transactionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CameraUploadKwitansiFragmentArgs)) {
            return false;
        } else {
            CameraUploadKwitansiFragmentArgs that = (CameraUploadKwitansiFragmentArgs) other;
            return this.transactionId == that.transactionId;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes to the id value itself, so transaction 17 gives 17 and equal args share a hash.
        return Integer.hashCode(this.transactionId);
    }

    @Override
    public final String toString() {
        return new StringBuilder("CameraUploadKwitansiFragmentArgs(transactionId=")
                .append(this.transactionId).append(')').toString();
    }
}

/*
 * Holds the two integer navigation arguments of the voucher detail screen and rebuilds them from a
 * Bundle. It throws when either argument is absent, because neither has a default. Equality,
 * hashing and the text form all use both fields, so two instances with the same id and code are
 * interchangeable.
 */
package com.galvinia.patientportal.features.profile.voucher;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import helpers.BundleArgsHelper;

public final class VoucherDetailFragmentArgs implements NavArgs {
    private final int voucherCode;
    private final int voucherId;

    /**
     * Parameter order is (voucherId, voucherCode), the reverse of the field declaration order, so
     * callers must not swap them.
     */
    public VoucherDetailFragmentArgs(int i, int i2) {
        voucherId = i;
        voucherCode = i2;
    }

    public static final VoucherDetailFragmentArgs fromBundle(Bundle bundle) {
        // voucherId's presence is checked through BundleArgsHelper, while voucherCode is checked
        // with containsKey directly. Both checks run before their value is read, so getInt never
        // falls back to its default of 0 for a missing key.
        if (!BundleArgsHelper.hasArgument(bundle, "bundle", VoucherDetailFragmentArgs.class, "voucherId")) {
            throw new IllegalArgumentException("Required argument \"voucherId\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("voucherId");
        if (!bundle.containsKey("voucherCode")) {
            throw new IllegalArgumentException("Required argument \"voucherCode\" is missing and does not have an android:defaultValue");
        } else {
            return new VoucherDetailFragmentArgs(i, bundle.getInt("voucherCode"));
        }
    }

    public final int getVoucherCode() {
        return voucherCode;
    }

    public final int getVoucherId() {
        return voucherId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherDetailFragmentArgs)) {
            return false;
        }
        VoucherDetailFragmentArgs voucherDetailFragmentArgs = (VoucherDetailFragmentArgs) obj;
        if (voucherId != voucherDetailFragmentArgs.voucherId) {
            return false;
        }
        // Both ints must match for equality. For example, (voucherId 3, voucherCode 7) equals only
        // another (3, 7).
        return voucherCode == voucherDetailFragmentArgs.voucherCode;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so this is voucherId * 31 + voucherCode. For
        // example, voucherId 2 and voucherCode 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(voucherCode) + (Integer.hashCode(voucherId) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("VoucherDetailFragmentArgs(voucherId=").append(voucherId).append(", voucherCode=").append(voucherCode).append(')').toString();
    }
}

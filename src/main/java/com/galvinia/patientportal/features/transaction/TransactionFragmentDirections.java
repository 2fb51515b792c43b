package com.galvinia.patientportal.features.transaction;

import androidx.navigation.NavDirections;

public final class TransactionFragmentDirections {
    public static NavDirections actionToPaymentResult(int transactionId, boolean isSuccessPayment, int amask) {
        // If bit value 2 is set in amask, isSuccessPayment becomes false whatever was passed.
        if ((amask & 2) != 0) {
            isSuccessPayment = false;
        }
        return new ActionTransaksiFragmentToShippingAndPaymentFragment(transactionId, isSuccessPayment, null, null);
    }
}

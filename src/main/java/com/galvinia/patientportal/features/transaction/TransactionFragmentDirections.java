/*
 * Static factories for the navigation actions leaving the transaction list. The payment-result
 * overloads all funnel into one method, which applies a default for the success flag.
 */
package com.galvinia.patientportal.features.transaction;

import androidx.navigation.NavDirections;

public final class TransactionFragmentDirections {
    public static NavDirections actionToPaymentResult(int transactionId, boolean isSuccessPayment, int amask) {
        // Bit 2 of amask marks an omitted isSuccessPayment. actionToPaymentResult(9) passes mask
        // 2, so the flag becomes false, while the two-argument form passes 0 and keeps the
        // caller's value.
        if ((amask & 2) != 0) {
            isSuccessPayment = false;
        }
        return new ActionTransaksiFragmentToShippingAndPaymentFragment(transactionId, isSuccessPayment, null, null);
    }

    /** Same as actionToPaymentResult(transactionId, false) (the default isSuccessPayment). */
    public static NavDirections actionToPaymentResult(int transactionId) {
        return actionToPaymentResult(transactionId, false, 2);
    }

    public static NavDirections actionToPaymentResult(int transactionId, boolean isSuccessPayment) {
        return actionToPaymentResult(transactionId, isSuccessPayment, 0);
    }

    /** A new appointment starts at the doctor list (action_transaksiFragment_to_doctorListBookingFragment). */
    public static NavDirections actionToNewAdd() {
        return new ActionTransaksiFragmentToDoctorListBookingFragment(null);
    }
}

/*
 * Single navigation factory that returns a fresh ActionPaymentResultFraagmentToTransaksiFragment
 * built with a null argument.
 */
package com.galvinia.patientportal.features.transaction;

import androidx.navigation.NavDirections;

public final class TransactionEmptyDirections {
    public static NavDirections actionToTransaction() {
        return new ActionPaymentResultFraagmentToTransaksiFragment(null);
    }
}

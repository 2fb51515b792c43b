/*
 * Navigation action from the transaction list to the payment detail screen, carrying one
 * transaction id as its only argument. It is an immutable value object whose equality and hash
 * depend on the id alone, so two actions for the same transaction compare equal.
 */
package com.galvinia.patientportal.features.transaction;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.galvinia.patientportal.R;


final class TransactionToPaymentDetailAction implements NavDirections {
    private final int transactionId;

    public TransactionToPaymentDetailAction(int transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public final int getActionId() {
        return R.id.action_transaksiFragment_to_paymentDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must stay "transactionId", the name that PaymentDetailFragmentArgs.fromBundle
        // checks for and reads.
        bundle.putInt("transactionId", this.transactionId);
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TransactionToPaymentDetailAction)) {
            return false;
        } else {
            TransactionToPaymentDetailAction other = (TransactionToPaymentDetailAction) o;
            return this.transactionId == other.transactionId;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.transactionId);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionTransaksiFragmentToPaymentDetailFragment(transactionId=")
                .append(this.transactionId).append(')').toString();
    }
}

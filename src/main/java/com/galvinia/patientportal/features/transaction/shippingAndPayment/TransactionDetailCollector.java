/*
 * Flow collector that passes each non-null transaction detail's data to the shipping and payment
 * fragment for binding, skipping emissions where the response or its data is null.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.ResponseDetailTransaction;

final class TransactionDetailCollector<T> implements FlowCollector {
    final ShippingAndPaymentFragment fragment;

    TransactionDetailCollector(ShippingAndPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ResponseDetailTransaction detailTransaction = (ResponseDetailTransaction) value;
        if (detailTransaction != null) {
            ResponseDetailTransaction.DetailTransaction data = detailTransaction.getData();
            if (data != null) {
                this.fragment.bindTransaction(data);
            }
        }

        // Returns Unit at once, so emit completes without suspending.
        return kotlin.Unit.INSTANCE;
    }
}

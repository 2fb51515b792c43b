/*
 * Flow collector that hands each non-null transaction detail payload to the payment result
 * fragment for binding, and drops any emission whose response or inner data is null.
 */
package com.galvinia.patientportal.features.transaction;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.ResponseDetailTransaction;

final class PaymentResultCollector<T> implements FlowCollector {
    final PaymentResultFragment fragment;

    PaymentResultCollector(PaymentResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Each emitted value must be a ResponseDetailTransaction or null; any other type fails
        // this cast with ClassCastException.
        ResponseDetailTransaction detailTransaction = (ResponseDetailTransaction) value;
        if (detailTransaction != null) {
            ResponseDetailTransaction.DetailTransaction data = detailTransaction.getData();
            if (data != null) {
                this.fragment.bindTransactionDetail(data);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

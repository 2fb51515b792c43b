/*
 * Collects payment detail responses for the membership payment result screen and binds their data
 * part to the fragment. A null response or one without data leads to no call, so the screen is
 * left untouched.
 */
package com.galvinia.patientportal.features.membership.order;

import com.galvinia.patientportal.data.entity.response.MembershipPaymentDetailResponse;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

final class PaymentDetailCollector<T> implements FlowCollector {
    final PaymentResultMembershipFragment fragment;

    PaymentDetailCollector(PaymentResultMembershipFragment paymentResultMembershipFragment) {
        fragment = paymentResultMembershipFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        MembershipPaymentDetailResponse membershipPaymentDetailResponse = (MembershipPaymentDetailResponse) obj;
        // The response and its data are checked separately because either may be null, and
        // bindPaymentDetail is reached only with non-null data.
        if (membershipPaymentDetailResponse != null) {
            MembershipPaymentDetailResponse.Data data = membershipPaymentDetailResponse.getData();
            if (data != null) {
                PaymentResultMembershipFragment.bindPaymentDetail(fragment, data);
            }
        }
        return Unit.INSTANCE;
    }
}

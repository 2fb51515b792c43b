/*
 * Flow collector that navigates to a URL screen: each non-null string emitted becomes the target
 * of AppNavigationActions.actionToUrl, and null emissions are ignored.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.navigation.fragment.NavHostFragment;

import com.galvinia.patientportal.AppNavigationActions;

final class ShippingAddressCollector<T> implements FlowCollector {
    final ShippingAndPaymentFragment fragment;

    ShippingAddressCollector(ShippingAndPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String targetUrl = (String) value;
        if (targetUrl != null) {
            // Each emission navigates again, so emitting the same URL twice opens the target
            // twice.
            NavHostFragment.findNavController(this.fragment).navigate(AppNavigationActions.INSTANCE.actionToUrl(targetUrl));
        }

        return kotlin.Unit.INSTANCE;
    }
}

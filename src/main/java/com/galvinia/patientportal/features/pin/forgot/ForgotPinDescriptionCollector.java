/*
 * Each emitted integer rebuilds the bottom description text of the forgot-PIN screen through the
 * screen's buildResendMessage. A null emission is passed on to that builder unchanged.
 */
package com.galvinia.patientportal.features.pin.forgot;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

final class ForgotPinDescriptionCollector<T> implements FlowCollector {
    final ForgotPIN pin;

    ForgotPinDescriptionCollector(ForgotPIN forgotPIN) {
        pin = forgotPIN;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Integer num = (Integer) obj;
        ForgotPIN forgotPIN = pin;
        forgotPIN.getBinding().descriptionBottom.setText(forgotPIN.buildResendMessage(num));
        return Unit.INSTANCE;
    }
}

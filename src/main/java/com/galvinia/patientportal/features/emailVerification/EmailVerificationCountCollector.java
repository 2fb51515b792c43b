/*
 * Receives countdown values from a flow and shows each one in the tvSentEmailAgain text view,
 * using the fragment's formatCountDownText to build the label.
 */
package com.galvinia.patientportal.features.emailVerification;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

final class EmailVerificationCountCollector<T> implements FlowCollector {
   final EmailVerificationFragment fragment;

   EmailVerificationCountCollector(EmailVerificationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object obj, Continuation continuation) {
      // Values arrive as boxed objects, so any Number is accepted and narrowed to int before
      // formatting.
      return this.emit(((Number)obj).intValue(), continuation);
   }

   public final Object emit(int count, Continuation<? super Unit> continuation) {
      this.fragment.getBinding().tvSentEmailAgain.setText(this.fragment.formatCountDownText(count));
      return Unit.INSTANCE;
   }
}

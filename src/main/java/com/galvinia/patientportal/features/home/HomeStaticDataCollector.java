/*
 * Reacts to each static data emission on the home screen by asking the fragment to check whether
 * the session has expired.
 */
package com.galvinia.patientportal.features.home;

import com.galvinia.patientportal.data.entity.response.ResponseStaticData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

final class HomeStaticDataCollector<T> implements FlowCollector {
   final HomeFragment fragment;

   HomeStaticDataCollector(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object obj, Continuation continuation) {
      return this.emit((ResponseStaticData)obj, continuation);
   }

   public final Object emit(ResponseStaticData data, Continuation<? super Unit> continuation) {
      // The emitted data is never read; every emission, whatever its content, triggers the check
      // exactly once.
      this.fragment.checkSessionExpired();
      return Unit.INSTANCE;
   }
}

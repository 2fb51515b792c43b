/*
 * Accepts each UiState emission, ignores it and returns Unit. It holds no state, so the one shared
 * INSTANCE serves every collection.
 */
package com.galvinia.patientportal.features.kunjungan;

import app.model.UiState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

final class EmptyStateCollector<T> implements FlowCollector {
   public static final EmptyStateCollector INSTANCE = new EmptyStateCollector();

   @Override
   public final Object emit(Object obj, Continuation continuation) {
      return this.emit((UiState)obj, continuation);
   }

   public final Object emit(UiState state, Continuation<? super Unit> continuation) {
      return Unit.INSTANCE;
   }
}

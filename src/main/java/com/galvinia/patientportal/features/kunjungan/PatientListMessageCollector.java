/*
 * Shows the error text of each UiState emission as a snackbar on the patient list dialog. A state
 * that is not an error, or an error with no text, is ignored.
 */
package com.galvinia.patientportal.features.kunjungan;

import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment;

import app.model.UiState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

final class PatientListMessageCollector<T> implements FlowCollector {
   final PatientListBottomSheetDialog dialog;

   PatientListMessageCollector(PatientListBottomSheetDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final Object emit(Object obj, Continuation continuation) {
      return this.emit((UiState)obj, continuation);
   }

   public final Object emit(UiState state, Continuation<? super Unit> continuation) {
      if (state.isError() && state.getErrorText() != null) {
         // String.valueOf turns whatever object getErrorText returns into the message string
         // shown.
         String message = String.valueOf(state.getErrorText());
         this.dialog.showSnackbar(message);
      }

      return Unit.INSTANCE;
   }
}

/*
 * Rebuilds the patient list of a bottom sheet dialog from each patient list response. If the
 * dialog has a selection listener, the collector builds a new PatientSelectAdapter from the
 * selected patient id, the patients and that listener, and sets it on the RecyclerView. Without a
 * listener, the RecyclerView's adapter is set to null.
 */
package com.galvinia.patientportal.features.kunjungan;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PatientSelectAdapter;

import com.galvinia.patientportal.data.entity.response.PatientListResponse;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

final class PatientListCollector<T> implements FlowCollector {
   final PatientListBottomSheetDialog dialog;

   PatientListCollector(PatientListBottomSheetDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final Object emit(Object obj, Continuation continuation) {
      return this.emit((PatientListResponse)obj, continuation);
   }

   public final Object emit(PatientListResponse response, Continuation<? super Unit> continuation) {
      RecyclerView recyclerView = this.dialog.getBinding().rvPatientList;
      PatientSelectAdapter adapter;
      if (this.dialog.getListener() != null) {
         PatientListBottomSheetDialog.PatientSelectionListener callback = this.dialog.getListener();
         if (callback != null) {
            String selectedPatientId = this.dialog.getSelectedPatientId();
            List patients;
            // A null response or a null patient list becomes an empty list. The listener then
            // still gets an adapter, and the adapter shows no rows.
            if (response != null) {
               patients = response.getPatients();
               if (patients == null) {
                  patients = EmptyList.INSTANCE;
               }
            } else {
               patients = EmptyList.INSTANCE;
            }

            // Every emission replaces the adapter, so the selected patient id is read again each
            // time.
            adapter = new PatientSelectAdapter(selectedPatientId, patients, callback);
            recyclerView.setAdapter(adapter);
            return Unit.INSTANCE;
         }
      }

      adapter = null;
      recyclerView.setAdapter(adapter);
      return Unit.INSTANCE;
   }
}

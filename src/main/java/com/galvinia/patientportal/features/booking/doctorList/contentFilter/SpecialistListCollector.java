/*
 * Receives specialist list responses from a flow and passes each non-null data list straight to
 * the fragment's populateSpecialists. Unlike the hospital collector, it makes no copy and adds no
 * extra entry. A null response or null list is skipped, so the specialists already shown stay.
 */
package com.galvinia.patientportal.features.booking.doctorList.contentFilter;

import com.galvinia.patientportal.data.entity.response.SpesialisasiListResponse;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

final class SpecialistListCollector<T> implements FlowCollector {
   final ContentFilterFragment fragment;

   SpecialistListCollector(ContentFilterFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object obj, Continuation continuation) {
      return this.emit((SpesialisasiListResponse)obj, continuation);
   }

   public final Object emit(SpesialisasiListResponse response, Continuation<? super Unit> continuation) {
      if (response != null) {
         List specialists = response.getData();
         if (specialists != null) {
            this.fragment.populateSpecialists(specialists);
         }
      }

      return Unit.INSTANCE;
   }
}

/*
 * Receives hospital list responses from a flow and turns each one into the items of the fragment's
 * location spinner. A non-null data list is copied into a mutable list. An all-locations entry is
 * added at its front, and the result goes to populateLocationSpinner. A null response or a null
 * data list leaves the spinner as it was.
 */
package com.galvinia.patientportal.features.booking.doctorList.contentFilter;

import com.galvinia.patientportal.R;
import com.galvinia.patientportal.data.entity.response.HospitalListResponse;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

final class HospitalListCollector<T> implements FlowCollector {
   final ContentFilterFragment fragment;

   HospitalListCollector(ContentFilterFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object obj, Continuation continuation) {
      return this.emit((HospitalListResponse)obj, continuation);
   }

   public final Object emit(HospitalListResponse response, Continuation<? super Unit> continuation) {
      if (response != null) {
         List hospitals = response.getData();
         if (hospitals != null) {
            // Copying means the response's own list is not changed when the extra entry is
            // inserted.
            ArrayList locations = (ArrayList) CollectionsKt.toMutableList((Collection)hospitals);
            ContentFilterFragment fragment = this.fragment;
            String allLocations = fragment.getString(R.string.semua_lokasi);
            // Only the code and the name are set; the other fields stay null
            locations.add(0, new HospitalListResponse.HospitalData(null, null, "semua_lokasi", null, null, null, null, allLocations, null, null, null));
            // With three hospitals the spinner gets four items: the all-locations entry at index 0
            // and the hospitals at indexes 1 to 3.
            fragment.populateLocationSpinner(locations);
         }
      }

      return Unit.INSTANCE;
   }
}

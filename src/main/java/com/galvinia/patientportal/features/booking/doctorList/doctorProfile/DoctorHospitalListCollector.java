/*
 * Receives hospital list responses from a flow for the doctor profile screen. It stores a mutable
 * copy of the list on the fragment, then tells the fragment's view model that the list has loaded.
 * Nothing happens when the response or its data list is null.
 */
package com.galvinia.patientportal.features.booking.doctorList.doctorProfile;

import com.galvinia.patientportal.data.entity.response.HospitalListResponse;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

final class DoctorHospitalListCollector<T> implements FlowCollector {
   final DoctorProfileFragment fragment;

   DoctorHospitalListCollector(DoctorProfileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object obj, Continuation continuation) {
      return this.emit((HospitalListResponse)obj, continuation);
   }

   public final Object emit(HospitalListResponse response, Continuation<? super Unit> continuation) {
      if (response != null && response.getData() != null) {
         List hospitals = response.getData();
         ArrayList hospitalList;
         if (hospitals != null) {
            hospitalList = (ArrayList) CollectionsKt.toMutableList((Collection)hospitals);
         } else {
            hospitalList = null;
         }

         this.fragment.setHospitalList(hospitalList);
         // The list is stored before the view model is notified, so work started by the
         // notification finds it already set on the fragment.
         this.fragment.getViewModel().onHospitalListLoaded();
      }

      return Unit.INSTANCE;
   }
}

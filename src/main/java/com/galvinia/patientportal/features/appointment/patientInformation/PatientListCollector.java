/*
 * Forwards each patient list emitted by a flow to the fragment's bindPatients.
 */
package com.galvinia.patientportal.features.appointment.patientInformation;

import com.galvinia.patientportal.data.entity.response.PatientListResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

final class PatientListCollector<T> implements FlowCollector {

    /**
     * Emit patient list info to views.
     */
    final PatientInformationFragment fragment;

    PatientListCollector(PatientInformationFragment patientInformationFragment) {
        this.fragment = patientInformationFragment;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // Casting to PatientListResponse throws if the flow emits any other type.
        PatientListResponse response = (PatientListResponse) value;

        // A null response or a null patient list is skipped, leaving what the fragment last
        // showed; an empty list is still passed on.
        if (response != null) {
            List<PatientListResponse.PatientData> patients = response.getPatients();
            if (patients != null) {
                fragment.bindPatients(patients);
            }
        }

        return Unit.INSTANCE;
    }
}

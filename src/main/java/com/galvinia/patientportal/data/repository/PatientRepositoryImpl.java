package com.galvinia.patientportal.data.repository;

import app.model.DispatcherProvider;
import app.model.ErrorHandler;
import app.remote.api.PatientApi;
import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest;
import com.galvinia.patientportal.data.entity.request.RequestOTP;
import com.galvinia.patientportal.data.entity.request.RequestSearchPatient;
import com.galvinia.patientportal.data.entity.request.RequestValidateOtp;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Each method builds a body object from this repository and its arguments and runs the upstream
 * work on dispatcherProvider.io(). Only patientApi and the ErrorHandler are exposed through
 * accessors.
 */
public final class PatientRepositoryImpl implements PatientRepository {
    private final PatientApi patientApi;
    private final DispatcherProvider dispatcherProvider;
    private final ErrorHandler sessionStore;

    public PatientRepositoryImpl(PatientApi patientApi, DispatcherProvider dispatcherProvider, ErrorHandler errorHandler) {
        this.patientApi = patientApi;
        this.dispatcherProvider = dispatcherProvider;
        // The ErrorHandler argument is stored in the field named sessionStore.
        this.sessionStore = errorHandler;
    }

    public static final PatientApi access$getPatientApi$p(PatientRepositoryImpl repository) {
        return repository.patientApi;
    }

    public static final ErrorHandler access$getSessionStore$p(PatientRepositoryImpl repository) {
        return repository.sessionStore;
    }

    @Override
    public final Flow getRecentPatients() {
        return FlowKt.flowOn(FlowKt.h(new PatientRepositoryImpl$getRecentPatients$1(this, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getPatientTypes() {
        return FlowKt.flowOn(FlowKt.h(new PatientRepositoryImpl$getPatientTypes$1(this, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow uploadPatientDocument(okhttp3.v_2.c_2 file, String type) {
        // The signature takes file first, but type goes into the body object before file. Keep the
        // two orders in step if either signature changes.
        return FlowKt.flowOn(FlowKt.h(new PatientRepositoryImpl$uploadPatientDocument$1(this, type, file, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow searchPatients(RequestSearchPatient request) {
        return FlowKt.flowOn(FlowKt.h(new PatientRepositoryImpl$searchPatients$1(this, request, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getPatientByCode(String code) {
        return FlowKt.flowOn(FlowKt.h(new PatientRepositoryImpl$getPatientByCode$1(this, code, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getPatientById(long id) {
        // Patient ids here are longs, while the membership and shipment repositories use int ids.
        return FlowKt.flowOn(FlowKt.h(new PatientRepositoryImpl$getPatientById$1(this, id, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow requestPatientOtp(RequestOTP request) {
        // requestPatientOtp and resendPatientOtp take the same RequestOTP type; they differ only
        // in their body object.
        return FlowKt.flowOn(FlowKt.h(new PatientRepositoryImpl$requestPatientOtp$1(this, request, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow validatePatientOtp(RequestValidateOtp request) {
        return FlowKt.flowOn(FlowKt.h(new PatientRepositoryImpl$validatePatientOtp$1(this, request, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow resendPatientOtp(RequestOTP request) {
        return FlowKt.flowOn(FlowKt.h(new PatientRepositoryImpl$resendPatientOtp$1(this, request, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow submitAddPatientForm(AddPatientFormSubmitRequest request) {
        return FlowKt.flowOn(FlowKt.h(new PatientRepositoryImpl$submitAddPatientForm$1(this, request, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getPatientDetail(long id) {
        return FlowKt.flowOn(FlowKt.h(new PatientRepositoryImpl$getPatientDetail$1(this, id, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow countSearchPatients(RequestSearchPatient request) {
        // countSearchPatients takes the same RequestSearchPatient type as searchPatients.
        return FlowKt.flowOn(FlowKt.h(new PatientRepositoryImpl$countSearchPatients$1(this, request, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getPatientList() {
        return FlowKt.flowOn(FlowKt.h(new PatientRepositoryImpl$getPatientList$1(this, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow deletePatient(long id) {
        return FlowKt.flowOn(FlowKt.h(new PatientRepositoryImpl$deletePatient$1(this, id, null)), this.dispatcherProvider.io());
    }
}

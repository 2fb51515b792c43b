package com.galvinia.patientportal.data.repository;

import local.SessionStore;
import app.model.DispatcherProvider;
import app.model.ErrorHandler;
import app.remote.api.AppointmentApi;
import app.remote.api.BookingApi;
import com.galvinia.patientportal.data.entity.request.JanjiTemuCancelRequest;
import com.galvinia.patientportal.data.entity.request.RequestCreateAppointment;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Each method builds a body object and runs it on dispatcherProvider.io() via flowOn. The
 * BookingApi is held as appointmentSlotApi.
 */
public final class AppointmentRepositoryImpl2 implements AppointmentRepository2 {
    private final AppointmentApi appointmentApi;
    private final BookingApi appointmentSlotApi;
    private final DispatcherProvider dispatcherProvider;
    /**
     * localStore has no static accessor. Only appointmentApi, appointmentSlotApi and the
     * ErrorHandler are exposed outside this class.
     */
    private final SessionStore localStore;
    private final ErrorHandler sessionStore;

    public AppointmentRepositoryImpl2(AppointmentApi appointmentApi, BookingApi appointmentSlotApi, DispatcherProvider dispatcherProvider, SessionStore localStore, ErrorHandler errorHandler) {
        this.appointmentApi = appointmentApi;
        this.appointmentSlotApi = appointmentSlotApi;
        this.dispatcherProvider = dispatcherProvider;
        this.localStore = localStore;
        this.sessionStore = errorHandler;
    }

    public static final AppointmentApi access$getAppointmentApi$p(AppointmentRepositoryImpl2 repository) {
        return repository.appointmentApi;
    }

    public static final BookingApi access$getAppointmentSlotApi$p(AppointmentRepositoryImpl2 repository) {
        return repository.appointmentSlotApi;
    }

    public static final ErrorHandler access$getSessionStore$p(AppointmentRepositoryImpl2 repository) {
        return repository.sessionStore;
    }

    @Override
    public final Flow createAppointment(RequestCreateAppointment request) {
        return FlowKt.flowOn(FlowKt.h(new AppointmentRepositoryImpl2$createAppointment$1(this, request, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow searchAppointments(String search, String hospitalCode, String status, String orderBy, String doctorId, int page, int size) {
        // In the signature doctorId comes before page and size, but it goes into the body object
        // after them. Keep both orders in step when changing either.
        return FlowKt.flowOn(FlowKt.h(new AppointmentRepositoryImpl2$searchAppointments$1(this, search, hospitalCode, status, orderBy, page, size, doctorId, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow updateAppointmentStatus(String appointmentId, Integer status) {
        // status is a nullable Integer here, while searchAppointments takes status as a String.
        return FlowKt.flowOn(FlowKt.h(new AppointmentRepositoryImpl2$updateAppointmentStatus$1(this, appointmentId, status, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow cancelAppointment(JanjiTemuCancelRequest request) {
        return FlowKt.flowOn(FlowKt.h(new AppointmentRepositoryImpl2$cancelAppointment$1(this, request, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getAppointmentDetail(String appointmentId) {
        return FlowKt.flowOn(FlowKt.h(new AppointmentRepositoryImpl2$getAppointmentDetail$1(this, appointmentId, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getAppointmentHistory(String patientId) {
        return FlowKt.flowOn(FlowKt.h(new AppointmentRepositoryImpl2$getAppointmentHistory$1(this, patientId, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getAvailableSlots(String patientId, String timeSlot, String queueNumber, String scheduleNote) {
        // Four Strings are passed in signature order; swapping any of them would still compile.
        return FlowKt.flowOn(FlowKt.h(new AppointmentRepositoryImpl2$getAvailableSlots$1(this, patientId, timeSlot, queueNumber, scheduleNote, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getAppointmentTypes() {
        return FlowKt.flowOn(FlowKt.h(new AppointmentRepositoryImpl2$getAppointmentTypes$1(this, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getAppointmentSummary(String appointmentId) {
        return FlowKt.flowOn(FlowKt.h(new AppointmentRepositoryImpl2$getAppointmentSummary$1(this, appointmentId, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getAppointmentInstructions(String appointmentId) {
        return FlowKt.flowOn(FlowKt.h(new AppointmentRepositoryImpl2$getAppointmentInstructions$1(this, appointmentId, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow submitAppointmentFeedback(String appointmentId, String feedback, String rating) {
        return FlowKt.flowOn(FlowKt.h(new AppointmentRepositoryImpl2$submitAppointmentFeedback$1(this, appointmentId, feedback, rating, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getAppointmentQueue(String appointmentId) {
        return FlowKt.flowOn(FlowKt.h(new AppointmentRepositoryImpl2$getAppointmentQueue$1(this, appointmentId, null)), this.dispatcherProvider.io());
    }
}

/*
 * Implements the appointment contract by handing each call to a per-operation body object that
 * receives this repository and reaches the remote APIs and error handler through the public
 * getters. Every method then applies flowOn with dispatcherProvider.io(), so the upstream network
 * work runs on that dispatcher while values reach the collector in its own context. Most bodies
 * sit inside a FlowKt.flow lambda and are created fresh on each collection. getDoctorList and
 * getDoctorProfile instead build their Flow once when called, and three methods delegate to static
 * helper functions.
 */
package com.galvinia.patientportal.data.repository;

import session.SessionStore;
import app.model.DispatcherProvider;
import app.model.ErrorHandler;
import app.remote.api.AppointmentApi;
import app.remote.api.BookingApi;
import com.galvinia.patientportal.data.entity.request.JanjiTemuCancelRequest;
import com.galvinia.patientportal.data.entity.request.RequestCreateAppointment;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class AppointmentRepositoryImpl2 implements AppointmentRepository2 {
    private final AppointmentApi appointmentApi;
    private final BookingApi appointmentSlotApi;
    private final DispatcherProvider dispatcherProvider;
    private final SessionStore localStore;
    private final ErrorHandler errorHandler;

    public AppointmentRepositoryImpl2(AppointmentApi appointmentApi, BookingApi appointmentSlotApi, DispatcherProvider dispatcherProvider, SessionStore localStore, ErrorHandler errorHandler) {
        this.appointmentApi = appointmentApi;
        this.appointmentSlotApi = appointmentSlotApi;
        this.dispatcherProvider = dispatcherProvider;
        this.localStore = localStore;
        this.errorHandler = errorHandler;
    }

    /**
     * Public so that body objects handed this repository can read the API, since the fields
     * themselves are private.
     */
    public final AppointmentApi getAppointmentApi() {
        return this.appointmentApi;
    }

    public final BookingApi getAppointmentSlotApi() {
        return this.appointmentSlotApi;
    }

    public final ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    @Override
    public final Flow createAppointment(RequestCreateAppointment request) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new PostAppointmentFlow(this, request).invoke(c, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getDoctorList(String search, String hospitalCode, String status, String orderBy, String doctorId, int page, int size) {
        // The body takes page and size before doctorId, unlike this method's own parameter order,
        // so reordering either signature needs care at this call. invoke() runs here once per
        // getDoctorList call, not once per collection.
        return FlowKt.flowOn(new DoctorListBookingFlow(this, search, hospitalCode, status, orderBy, page, size, doctorId).invoke(), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getAppointments(String appointmentType, Integer page) {
        // page is a nullable Integer here, while getDoctorList takes page as an int.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new JanjiTemuListFlow(this, appointmentType, page).emitJanjiTemuList(c, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow cancelAppointment(JanjiTemuCancelRequest request) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new CancelAppointmentFlow(this, request).invoke(c, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getSpecialities(String hospitalCode) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new SpecialityListFlow(this, hospitalCode).invoke(c, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getDoctorWeekSchedule(String doctorSlug) {
        // Delegates to a static helper that returns a ready Flow, and getWeekScheduleDetail and
        // searchDoctorSuggestions follow the same pattern.
        return FlowKt.flowOn(DoctorWeekScheduleContinuationKt.getDoctorWeekSchedule(this, doctorSlug), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getWeekScheduleDetail(String date, String doctorId, String specialityId, String hospitalCode) {
        return FlowKt.flowOn(GetWeekScheduleDetailFlowKt.getWeekScheduleDetailFlow(this, date, doctorId, specialityId, hospitalCode), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getHospitals() {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new HospitalListFlow(this).emitHospitalList(c, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getAppointmentDetail(String appointmentId) {
        // The fetcher gets an emit callback rather than the collector. Each value it passes is
        // forwarded to the FlowCollector c, so emission stays inside this flow block and upstream
        // of flowOn.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new DetailAppointmentFetcher(this, appointmentId).invoke((v, k2) -> ((FlowCollector) c).emit(v, k2), k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getDoctorProfile(String doctorSlug) {
        // GetDoctorProfileFlow.build() is called once here, and every collection of the result
        // collects that same Flow.
        return FlowKt.flowOn(new GetDoctorProfileFlow(this, doctorSlug).build(), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getDaySchedule(String doctorId, String hospitalId, String date) {
        // Uses the same callback bridge as getAppointmentDetail: DayScheduleFetcher emits through
        // a lambda that forwards to the collector, with the arguments kept in doctorId,
        // hospitalId, date order.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new DayScheduleFetcher(this, doctorId, hospitalId, date).invoke((v, k2) -> ((FlowCollector) c).emit(v, k2), k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow searchDoctorSuggestions(String query) {
        return FlowKt.flowOn(DoctorSearchSuggestionContinuationKt.getDoctorSearchSuggestion(this, query), this.dispatcherProvider.io());
    }
}

package com.galvinia.patientportal.data.repository;

import app.model.DispatcherProvider;
import app.model.ErrorHandler;
import app.remote.api.CheckInApi;
import app.remote.api.ContentApi;
import com.galvinia.patientportal.data.entity.request.RequestCheckinAppointment;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Holds two separate APIs, both exposed through static accessors for code outside this class.
 */
public final class AppointmentRepositoryImpl implements AppointmentRepository {
    private final ErrorHandler localDataSource;
    private final ContentApi appointmentApi;
    private final CheckInApi locationApi;
    private final DispatcherProvider dispatchers;

    /**
     * Constructor order is local source, appointment API, location API, dispatchers.
     */
    public AppointmentRepositoryImpl(ErrorHandler localDataSource, ContentApi appointmentApi, CheckInApi locationApi, DispatcherProvider dispatchers) {
        this.localDataSource = localDataSource;
        this.appointmentApi = appointmentApi;
        this.locationApi = locationApi;
        this.dispatchers = dispatchers;
    }

    public static final ContentApi getAppointmentApi(AppointmentRepositoryImpl repository) {
        return repository.appointmentApi;
    }

    public static final CheckInApi getLocationApi(AppointmentRepositoryImpl repository) {
        return repository.locationApi;
    }

    public static final ErrorHandler getLocalDataSource(AppointmentRepositoryImpl repository) {
        return repository.localDataSource;
    }

    @Override
    public final Flow getAppointments() {
        // Each method creates a fresh block per call with a trailing null argument, paired with
        // dispatchers.io().
        return FlowKt.i(FlowKt.h(new GetAppointmentsFlow(this, null)), this.dispatchers.io());
    }

    @Override
    public final Flow getUpcomingAppointments() {
        return FlowKt.i(FlowKt.h(new GetUpcomingAppointmentsFlow(this, null)), this.dispatchers.io());
    }

    @Override
    public final Flow checkInAtLocation(Double latitude, Double longitude) {
        // Coordinates go to the block as given, including null.
        return FlowKt.i(FlowKt.h(new CheckInAtLocationFlow(this, latitude, longitude, null)), this.dispatchers.io());
    }

    @Override
    public final Flow getCurrentCheckin() {
        return FlowKt.i(FlowKt.h(new GetCurrentCheckinFlow(this, null)), this.dispatchers.io());
    }

    @Override
    public final Flow cancelAppointment(String appointmentId) {
        return FlowKt.i(FlowKt.h(new CancelAppointmentFlow(this, appointmentId, null)), this.dispatchers.io());
    }

    @Override
    public final Flow getAppointmentDetail(String appointmentId) {
        return FlowKt.i(FlowKt.h(new GetAppointmentDetailFlow(this, appointmentId, null)), this.dispatchers.io());
    }

    @Override
    public final Flow checkinAppointment(RequestCheckinAppointment appointment) {
        return FlowKt.i(FlowKt.h(new CheckinAppointmentFlow(this, appointment, null)), this.dispatchers.io());
    }
}

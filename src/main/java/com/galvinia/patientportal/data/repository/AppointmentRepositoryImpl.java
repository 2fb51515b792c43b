/*
 * Implements AppointmentRepository by pairing each operation with a helper that builds its flow
 * and applying flowOn with the dispatcher from dispatchers.io(). The helper's work runs on that
 * dispatcher, while values still reach each collector in the collector's own context. Helpers
 * receive this repository itself, so from those separate classes the private fields are reachable
 * only through the public getters.
 */
package com.galvinia.patientportal.data.repository;

import app.model.DispatcherProvider;
import app.model.ErrorHandler;
import app.remote.api.CheckInApi;
import app.remote.api.ContentApi;
import com.galvinia.patientportal.data.entity.request.RequestCheckinAppointment;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class AppointmentRepositoryImpl implements AppointmentRepository {
    private final ErrorHandler localDataSource;
    private final ContentApi appointmentApi;
    private final CheckInApi locationApi;
    /**
     * Source of the dispatcher that every method here passes to flowOn.
     */
    private final DispatcherProvider dispatchers;

    public AppointmentRepositoryImpl(ErrorHandler localDataSource, ContentApi appointmentApi, CheckInApi locationApi, DispatcherProvider dispatchers) {
        this.localDataSource = localDataSource;
        this.appointmentApi = appointmentApi;
        this.locationApi = locationApi;
        this.dispatchers = dispatchers;
    }

    public final ContentApi getAppointmentApi() {
        return this.appointmentApi;
    }

    public final CheckInApi getLocationApi() {
        return this.locationApi;
    }

    public final ErrorHandler getLocalDataSource() {
        return this.localDataSource;
    }

    @Override
    public final Flow getHome() {
        return FlowKt.flowOn(HomeRepositoryGetHomeFlowKt.getHome(this), this.dispatchers.io());
    }

    @Override
    public final Flow getAppInit() {
        return FlowKt.flowOn(HomeRepositoryGetInitFlowKt.getInit(this), this.dispatchers.io());
    }

    @Override
    public final Flow getTodayAppointment(Double latitude, Double longitude) {
        // Inside flow { } a new TodayAppointmentFlow is built on each collection, so collecting
        // twice runs it twice; null coordinates pass through unchanged.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new TodayAppointmentFlow(this, latitude, longitude).collect(c, k)), this.dispatchers.io());
    }

    @Override
    public final Flow getUnreadLabNotif() {
        // Goes through the shared UnreadLabResultFlow.INSTANCE, passing this repository to its
        // create method.
        return FlowKt.flowOn(UnreadLabResultFlow.INSTANCE.create(this), this.dispatchers.io());
    }

    @Override
    public final Flow getCarePlan(String appointmentHashId) {
        // CarePlanFlow is built when this method is called and its flow is taken from invoke,
        // unlike the flow { } methods, which build their helper on each collection.
        return FlowKt.flowOn(new CarePlanFlow(this, appointmentHashId).invoke(), this.dispatchers.io());
    }

    @Override
    public final Flow getStaticData(String slug) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new StaticDataFlow(this, slug).collect(c, k)), this.dispatchers.io());
    }

    @Override
    public final Flow checkinAppointment(RequestCheckinAppointment appointment) {
        return FlowKt.flowOn(new CheckInAppointmentFlow(this, appointment).invoke(), this.dispatchers.io());
    }
}

package com.galvinia.patientportal.data.repository;

import app.model.DispatcherProvider;
import app.model.ErrorHandler;
import app.remote.api.MedicalRecordApi;
import com.galvinia.patientportal.data.entity.request.CreateReminderRequest;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Constructor order is API, dispatchers, local source; static accessors expose the API and local
 * source outside this class.
 */
public final class ReminderRepositoryImpl implements ReminderRepository {
    private final MedicalRecordApi reminderApi;
    private final DispatcherProvider dispatchers;
    private final ErrorHandler localDataSource;

    public ReminderRepositoryImpl(MedicalRecordApi reminderApi, DispatcherProvider dispatchers, ErrorHandler localDataSource) {
        this.reminderApi = reminderApi;
        this.dispatchers = dispatchers;
        this.localDataSource = localDataSource;
    }

    public static final MedicalRecordApi getReminderApi(ReminderRepositoryImpl repository) {
        return repository.reminderApi;
    }

    public static final ErrorHandler getLocalDataSource(ReminderRepositoryImpl repository) {
        return repository.localDataSource;
    }

    @Override
    public final Flow getAllReminders() {
        // Each call builds a new block object and pairs it with dispatchers.io(); no result is
        // cached here.
        return FlowKt.i(FlowKt.h(new GetAllRemindersFlow(this, null)), this.dispatchers.io());
    }

    @Override
    public final Flow getReminder(String reminderId) {
        return FlowKt.i(FlowKt.h(new GetReminderFlow(this, reminderId, null)), this.dispatchers.io());
    }

    @Override
    public final Flow getReminderHistory(String reminderId) {
        return FlowKt.i(FlowKt.h(new GetReminderHistoryFlow(this, reminderId, null)), this.dispatchers.io());
    }

    @Override
    public final Flow updateReminderStatus(int reminderId, int status, String reason, String actionDate, String actionTime) {
        // All five arguments pass through in declaration order; swapping the actionDate and
        // actionTime strings compiles but misroutes them.
        return FlowKt.i(FlowKt.h(new UpdateReminderStatusFlow(this, reminderId, status, reason, actionDate, actionTime, null)), this.dispatchers.io());
    }

    @Override
    public final Flow searchReminders(String query, String status) {
        return FlowKt.i(FlowKt.h(new SearchRemindersFlow(this, query, status, null)), this.dispatchers.io());
    }

    @Override
    public final Flow cancelReminder(String reminderId) {
        return FlowKt.i(FlowKt.h(new CancelReminderFlow(this, reminderId, null)), this.dispatchers.io());
    }

    @Override
    public final Flow deleteReminder(String reminderId) {
        return FlowKt.i(FlowKt.h(new DeleteReminderFlow(this, reminderId, null)), this.dispatchers.io());
    }

    @Override
    public final Flow updateReminder(String reminderId, CreateReminderRequest request) {
        return FlowKt.i(FlowKt.h(new UpdateReminderFlow(this, reminderId, request, null)), this.dispatchers.io());
    }
}

package com.galvinia.patientportal.data.repository;

import app.model.DispatcherProvider;
import app.model.ErrorHandler;
import app.remote.api.ReminderApi;
import com.galvinia.patientportal.data.entity.request.ReminderStateRequest;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Each method wraps a body object and moves the upstream work onto dispatcherProvider.io(). The
 * ErrorHandler argument is stored as sessionStore.
 */
public final class ReminderRepositoryImpl2 implements ReminderRepository2 {
    private final ReminderApi reminderApi;
    private final DispatcherProvider dispatcherProvider;
    private final ErrorHandler sessionStore;

    public ReminderRepositoryImpl2(ReminderApi reminderApi, DispatcherProvider dispatcherProvider, ErrorHandler errorHandler) {
        this.reminderApi = reminderApi;
        this.dispatcherProvider = dispatcherProvider;
        this.sessionStore = errorHandler;
    }

    public final ReminderApi getReminderApi() {
        return this.reminderApi;
    }

    public final ErrorHandler getSessionStore() {
        return this.sessionStore;
    }

    @Override
    public final Flow updateReminderState(String reminderId, ReminderStateRequest request) {
        return FlowKt.flowOn(PostReminderStateContinuationKt.postReminderState(this, reminderId, request), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getReminderList(String reminderId, String startDate, String endDate, String status) {
        // The four filters go to the body object in signature order. Reordering them on either
        // side would silently swap same-typed Strings.
        return FlowKt.flowOn(new PengingatDetailFlow(this, reminderId, startDate, endDate, status).invoke(), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getReminderHistory(String patientId, String status, Integer page, Integer pageSize) {
        // page and pageSize stay nullable, and no default is applied at this level.
        return FlowKt.flowOn(new GetPengingatListFlow(this, patientId, status, page, pageSize).build(), this.dispatcherProvider.io());
    }
}

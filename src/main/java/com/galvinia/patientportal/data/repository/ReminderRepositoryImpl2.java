/*
 * Implements the reminder contract over one ReminderApi and exposes that API and the error handler
 * through getters, so each body object or helper given this repository can make its call.
 */
package com.galvinia.patientportal.data.repository;

import app.model.DispatcherProvider;
import app.model.ErrorHandler;
import app.remote.api.ReminderApi;
import com.galvinia.patientportal.data.entity.request.ReminderStateRequest;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Each method wraps a body object and moves the upstream work onto dispatcherProvider.io(). The
 * ErrorHandler argument is stored as errorHandler.
 */
public final class ReminderRepositoryImpl2 implements ReminderRepository2 {
    private final ReminderApi reminderApi;
    private final DispatcherProvider dispatcherProvider;
    private final ErrorHandler errorHandler;

    public ReminderRepositoryImpl2(ReminderApi reminderApi, DispatcherProvider dispatcherProvider, ErrorHandler errorHandler) {
        this.reminderApi = reminderApi;
        this.dispatcherProvider = dispatcherProvider;
        this.errorHandler = errorHandler;
    }

    public final ReminderApi getReminderApi() {
        return this.reminderApi;
    }

    public final ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    @Override
    public final Flow updateReminderState(String reminderId, ReminderStateRequest request) {
        // The static helper returns a ready Flow, and reminderId and request are passed in the
        // same order as this method's parameters.
        return FlowKt.flowOn(PostReminderStateContinuationKt.postReminderState(this, reminderId, request), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getReminderDrugDetail(String prn, String reminderDate, String reminderDrugHour, String itemIds) {
        // invoke() runs once per getReminderDrugDetail call and its Flow is what flowOn wraps, so
        // every collection reuses that one body.
        return FlowKt.flowOn(new PengingatDetailFlow(this, prn, reminderDate, reminderDrugHour, itemIds).invoke(), this.dispatcherProvider.io());
    }

    /**
     * GetPengingatListFlow exposes build() instead of invoke(), but like the detail body it is
     * created once per call.
     */
    @Override
    public final Flow getReminderHistory(String prn, String reminderDate, Integer page, Integer limit) {
        // page and limit stay nullable, and no default is applied at this level.
        return FlowKt.flowOn(new GetPengingatListFlow(this, prn, reminderDate, page, limit).build(), this.dispatcherProvider.io());
    }
}

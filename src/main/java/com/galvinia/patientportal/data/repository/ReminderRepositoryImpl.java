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

    public final MedicalRecordApi getReminderApi() {
        return this.reminderApi;
    }

    public final ErrorHandler getLocalDataSource() {
        return this.localDataSource;
    }

    @Override
    public final Flow getAllReminders() {
        // Each call builds a new block object and pairs it with dispatchers.io(); no result is
        // cached here.
        return FlowKt.flowOn(new RecoveryPinFlow(this).recoveryPin(), this.dispatchers.io());
    }

    @Override
    public final Flow getReminder(String reminderId) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> LabResultCollectorKt.collectLabResult(c, this, reminderId, k)), this.dispatchers.io());
    }

    @Override
    public final Flow getReminderHistory(String reminderId) {
        return FlowKt.flowOn(new PostUpdateUnreadLab(this, reminderId).invoke(), this.dispatchers.io());
    }

    @Override
    public final Flow updateReminderStatus(int reminderId, int status, String reason, String actionDate, String actionTime) {
        // All five arguments pass through in declaration order; swapping the actionDate and
        // actionTime strings compiles but misroutes them.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new RiwayatKunjunganListFlow(this, reminderId, status, reason, actionDate, actionTime).invoke(c, k)), this.dispatchers.io());
    }

    @Override
    public final Flow searchReminders(String query, String status) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> DocumentDownloadCollectorKt.collectDocumentDownload(c, this, query, status, k)), this.dispatchers.io());
    }

    @Override
    public final Flow cancelReminder(String reminderId) {
        return FlowKt.flowOn(InputPinContinuationKt.inputPinFlow(this, reminderId), this.dispatchers.io());
    }

    @Override
    public final Flow deleteReminder(String reminderId) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> DrugDetailCollectorKt.collectDrugDetail(c, this, reminderId, k)), this.dispatchers.io());
    }

    @Override
    public final Flow updateReminder(String reminderId, CreateReminderRequest request) {
        return FlowKt.flowOn(new PostCreateReminderObat(this, reminderId, request).invoke(), this.dispatchers.io());
    }
}

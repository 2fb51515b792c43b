/*
 * Implements ReminderRepository by handing this repository and the arguments to one helper per
 * operation and applying flowOn with the dispatcher from dispatchers.io(). getPinRecovery,
 * updateUnreadLab, submitPin and setReminder obtain their flow when called. The rest wrap the
 * helper in flow { }, so it is built or called again on every collection. Helpers reach
 * reminderApi and localDataSource only through the public getters.
 */
package com.galvinia.patientportal.data.repository;

import app.model.DispatcherProvider;
import app.model.ErrorHandler;
import app.remote.api.MedicalRecordApi;
import com.galvinia.patientportal.data.entity.request.CreateReminderRequest;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ReminderRepositoryImpl implements ReminderRepository {
    private final MedicalRecordApi reminderApi;
    private final DispatcherProvider dispatchers;
    private final ErrorHandler localDataSource;

    /**
     * Parameters run API, dispatchers, error handler, unlike AppointmentRepositoryImpl, which
     * takes the error handler first, so wiring code must follow each constructor's own order.
     */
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
    public final Flow getPinRecovery() {
        return FlowKt.flowOn(new RecoveryPinFlow(this).recoveryPin(), this.dispatchers.io());
    }

    @Override
    public final Flow getLabResult(String caseId) {
        // On every collection collectLabResult is handed the downstream collector and this
        // repository, together with the case id.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> LabResultCollectorKt.collectLabResult(c, this, caseId, k)), this.dispatchers.io());
    }

    @Override
    public final Flow updateUnreadLab(String caseId) {
        return FlowKt.flowOn(new PostUpdateUnreadLab(this, caseId).invoke(), this.dispatchers.io());
    }

    @Override
    public final Flow getMedicalRecords(int page, int limit, String caseYear, String caseDate, String prn) {
        // All five arguments pass through in declaration order; swapping the caseYear and
        // caseDate strings compiles but misroutes them.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new RiwayatKunjunganListFlow(this, page, limit, caseYear, caseDate, prn).invoke(c, k)), this.dispatchers.io());
    }

    @Override
    public final Flow downloadLabDocument(String caseId, String documentId) {
        // caseId and documentId are both strings, so a swap compiles; they reach the collector
        // function in this order.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> DocumentDownloadCollectorKt.collectDocumentDownload(c, this, caseId, documentId, k)), this.dispatchers.io());
    }

    @Override
    public final Flow submitPin(String pin) {
        return FlowKt.flowOn(InputPinContinuationKt.inputPinFlow(this, pin), this.dispatchers.io());
    }

    @Override
    public final Flow getDrugDetail(String caseId) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> DrugDetailCollectorKt.collectDrugDetail(c, this, caseId, k)), this.dispatchers.io());
    }

    @Override
    public final Flow setReminder(String prn, CreateReminderRequest request) {
        return FlowKt.flowOn(new PostCreateReminderObat(this, prn, request).invoke(), this.dispatchers.io());
    }
}

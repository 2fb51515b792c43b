/*
 * Contract for medication detail and reminders, lab results and documents, visit history, and PIN
 * entry or recovery. Only submitPin wraps its response in app.model.Result; every other method
 * emits the bare response type.
 */
package com.galvinia.patientportal.data.repository;

import com.galvinia.patientportal.data.entity.request.CreateReminderRequest;
import app.model.Result;
import com.galvinia.patientportal.data.entity.response.CreateReminderResponse;
import com.galvinia.patientportal.data.entity.response.DocumentDownloadResponse;
import com.galvinia.patientportal.data.entity.response.DrugDetailResponse;
import com.galvinia.patientportal.data.entity.response.LabResultResponse;
import com.galvinia.patientportal.data.entity.response.PinResponse;
import com.galvinia.patientportal.data.entity.response.RiwayatKunjunganResponse;
import com.galvinia.patientportal.data.entity.response.UpdateUnreadLabResponse;
import kotlinx.coroutines.flow.Flow;

public interface ReminderRepository {
    Flow<Result<PinResponse>> submitPin(String pin);

    Flow<DrugDetailResponse> getDrugDetail(String caseId);

    /**
     * Yields the same PinResponse type as submitPin, but without the Result wrapper.
     */
    Flow<PinResponse> getPinRecovery();

    Flow<LabResultResponse> getLabResult(String caseId);

    Flow<UpdateUnreadLabResponse> updateUnreadLab(String caseId);

    /**
     * The prn goes as its own argument beside the request body.
     */
    Flow<CreateReminderResponse> setReminder(String prn, CreateReminderRequest createReminderRequest);

    /**
     * Takes an int page and limit, while every other method here takes a String id.
     */
    Flow<RiwayatKunjunganResponse> getMedicalRecords(int page, int limit, String caseYear, String caseDate, String prn);

    /**
     * Needs both the case id and the document id, two strings that compile in either order.
     */
    Flow<DocumentDownloadResponse> downloadLabDocument(String caseId, String documentId);
}

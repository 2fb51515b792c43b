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
    Flow<Result<PinResponse>> cancelReminder(String reminderId);

    Flow<DrugDetailResponse> deleteReminder(String reminderId);

    Flow<PinResponse> getAllReminders();

    Flow<LabResultResponse> getReminder(String reminderId);

    Flow<UpdateUnreadLabResponse> getReminderHistory(String reminderId);

    Flow<CreateReminderResponse> updateReminder(String reminderId, CreateReminderRequest createReminderRequest);

    /**
     * Takes an int reminder id, while every other method here takes a String id.
     */
    Flow<RiwayatKunjunganResponse> updateReminderStatus(int reminderId, int status, String reason, String actionDate, String actionTime);

    Flow<DocumentDownloadResponse> searchReminders(String query, String status);
}

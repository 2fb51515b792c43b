package com.galvinia.patientportal.data.repository;

import com.galvinia.patientportal.data.entity.request.CreateReminderRequest;
import kotlinx.coroutines.flow.Flow;

public interface ReminderRepository {
    Flow cancelReminder(String reminderId);

    Flow deleteReminder(String reminderId);

    Flow getAllReminders();

    Flow getReminder(String reminderId);

    Flow getReminderHistory(String reminderId);

    Flow updateReminder(String reminderId, CreateReminderRequest createReminderRequest);

    /**
     * Takes an int reminder id, while every other method here takes a String id.
     */
    Flow updateReminderStatus(int reminderId, int status, String reason, String actionDate, String actionTime);

    Flow searchReminders(String query, String status);
}

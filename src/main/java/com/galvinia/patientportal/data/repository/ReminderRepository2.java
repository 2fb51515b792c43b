package com.galvinia.patientportal.data.repository;

import com.galvinia.patientportal.data.entity.request.ReminderStateRequest;
import kotlinx.coroutines.flow.Flow;

public interface ReminderRepository2 {
    Flow updateReminderState(String reminderId, ReminderStateRequest request);

    /**
     * All four filters are Strings, including the dates, so their format is set by the caller and
     * is not checked here.
     */
    Flow getReminderList(String reminderId, String startDate, String endDate, String status);

    /**
     * page and pageSize are nullable Integers and have no default in this interface.
     */
    Flow getReminderHistory(String patientId, String status, Integer page, Integer pageSize);
}

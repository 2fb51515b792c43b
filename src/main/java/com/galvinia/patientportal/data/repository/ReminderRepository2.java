/*
 * Declares reminder operations as methods that return Flows of Result values.
 */
package com.galvinia.patientportal.data.repository;

import com.galvinia.patientportal.data.entity.request.ReminderStateRequest;
import app.model.Result;
import com.galvinia.patientportal.data.entity.response.CreateReminderResponse;
import com.galvinia.patientportal.data.entity.response.PengingatDetailResponse;
import com.galvinia.patientportal.data.entity.response.PengingatResponse;
import kotlinx.coroutines.flow.Flow;

public interface ReminderRepository2 {
    /**
     * reminderId is passed as a separate argument from the request body.
     */
    Flow<Result<CreateReminderResponse>> updateReminderState(String reminderId, ReminderStateRequest request);

    /**
     * All four keys are Strings, including itemIds, which arrives as a single String rather than a
     * list.
     */
    Flow<Result<PengingatDetailResponse>> getReminderDrugDetail(String prn, String reminderDate, String reminderDrugHour, String itemIds);

    /**
     * page and limit are nullable Integers and have no default in this interface.
     */
    Flow<Result<PengingatResponse>> getReminderHistory(String prn, String reminderDate, Integer page, Integer limit);
}

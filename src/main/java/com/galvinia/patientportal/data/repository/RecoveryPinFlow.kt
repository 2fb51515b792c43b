/*
 * Wraps the reminder API's PIN recovery call in a cold flow emitting one response; exceptions
 * reach the collector.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.response.PinResponse
import kotlinx.coroutines.flow.flow

class RecoveryPinFlow(private val repository: ReminderRepositoryImpl) {
    fun recoveryPin() = flow<PinResponse> {
        emit(repository.reminderApi.getPinRecovery())
    }
}

/*
 * Builds a flow body that sends one login request, pairing the given username and password with
 * the device id from local storage, and emits the API response. Exceptions from the call are not
 * caught here.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.request.LoginRequest
import com.galvinia.patientportal.data.entity.response.LoginResponse
import kotlinx.coroutines.flow.FlowCollector

class LoginFlowCoroutine(
    private val repository: AuthRepositoryImpl,
    private val username: String,
    private val password: String
) {
    operator fun invoke(): suspend FlowCollector<LoginResponse>.() -> Unit = {
        val mRequest = LoginRequest(
            username = username,
            password = password,
            deviceId = repository.localStore.getDeviceId(),
        )
        emit(repository.authApi.login(mRequest))
    }
}

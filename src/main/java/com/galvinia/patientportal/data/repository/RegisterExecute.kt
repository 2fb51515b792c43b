/*
 * Sends one registration request through the repository's auth API and returns its parsed
 * response, letting any exception reach the caller.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.request.RequestRegister
import com.galvinia.patientportal.data.entity.response.ResponseRegister

internal class RegisterExecute(
    private val repository: AuthRepositoryImpl,
    private val requestRegister: RequestRegister
) {
    suspend operator fun invoke(): ResponseRegister {
        return repository.authApi.register(requestRegister)
    }
}

/*
 * Posts an OTP request body to the patient API's token endpoint and returns the response, letting
 * any failure propagate to the caller.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.request.RequestOTP
import com.galvinia.patientportal.data.entity.response.ResponseOtp

internal class RequestOtpExecute(
    private val repository: PatientRepositoryImpl,
    private val body: RequestOTP
) {
    suspend operator fun invoke(): ResponseOtp {
        return repository.patientApi.getPatientToken(body)
    }
}

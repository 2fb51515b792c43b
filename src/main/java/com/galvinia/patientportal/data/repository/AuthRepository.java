/*
 * Declares authentication and credential operations as Flow-returning methods, most of which wrap
 * their payload in Result.
 */
package com.galvinia.patientportal.data.repository;

import com.galvinia.patientportal.data.entity.request.RequestForgotPassword;
import com.galvinia.patientportal.data.entity.request.RequestLogout;
import com.galvinia.patientportal.data.entity.request.RequestRefreshFirebaseToken;
import com.galvinia.patientportal.data.entity.request.RequestRegister;
import com.galvinia.patientportal.data.entity.request.RequestResendEmail;
import com.galvinia.patientportal.data.entity.request.RequestUpdatePassword;
import app.model.Result;
import com.galvinia.patientportal.data.entity.response.LoginResponse;
import com.galvinia.patientportal.data.entity.response.ResponseAuth;
import com.galvinia.patientportal.data.entity.response.ResponseLogout;
import com.galvinia.patientportal.data.entity.response.ResponseRegister;
import kotlinx.coroutines.flow.Flow;

public interface AuthRepository {
    /**
     * Unlike every other method here, login emits LoginResponse directly with no Result wrapper,
     * so the Result-based handling used for the other calls does not apply to it.
     */
    Flow<LoginResponse> login(String email, String password);

    Flow<Result<ResponseAuth>> resendVerificationEmail(RequestResendEmail request);

    Flow<Result<ResponseAuth>> requestPasswordReset(RequestForgotPassword request);

    Flow<Result<ResponseRegister>> register(RequestRegister request);

    /**
     * The payload is the raw retrofit Response, so callers read the HTTP status and Boolean body
     * themselves.
     */
    Flow<Result<retrofit2.Response<Boolean>>> refreshFirebaseToken(RequestRefreshFirebaseToken request);

    /**
     * userId travels separately from the request body.
     */
    Flow<Result<ResponseAuth>> updatePassword(String userId, RequestUpdatePassword request);

    Flow<Result<ResponseLogout>> logout(RequestLogout request);

    Flow<Result<ResponseAuth>> verifySession(String verificationCode);
}

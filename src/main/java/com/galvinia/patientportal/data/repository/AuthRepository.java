package com.galvinia.patientportal.data.repository;

import com.galvinia.patientportal.data.entity.request.RequestForgotPassword;
import com.galvinia.patientportal.data.entity.request.RequestLogout;
import com.galvinia.patientportal.data.entity.request.RequestRefreshFirebaseToken;
import com.galvinia.patientportal.data.entity.request.RequestRegister;
import com.galvinia.patientportal.data.entity.request.RequestResendEmail;
import com.galvinia.patientportal.data.entity.request.RequestUpdatePassword;
import kotlinx.coroutines.flow.Flow;

/**
 * Every method returns a Flow instead of a result. When the work starts and how errors arrive are
 * left to each implementation.
 */
public interface AuthRepository {
    Flow login(String email, String password);

    Flow resendVerificationEmail(RequestResendEmail request);

    Flow requestPasswordReset(RequestForgotPassword request);

    Flow register(RequestRegister request);

    Flow refreshFirebaseToken(RequestRefreshFirebaseToken request);

    /**
     * userId is passed separately from the request body and is not part of RequestUpdatePassword.
     */
    Flow updatePassword(String userId, RequestUpdatePassword request);

    Flow logout(RequestLogout request);

    Flow verifySession(String verificationCode);
}

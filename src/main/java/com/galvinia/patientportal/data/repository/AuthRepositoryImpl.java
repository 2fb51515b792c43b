/*
 * Implements the auth contract by creating one body object or static helper call per operation and
 * passing it this repository, which exposes the auth API, the session store and the error handler
 * through getters. flowOn with dispatcherProvider.io() moves each upstream onto that dispatcher.
 * login and register call invoke() once when the method runs, while the other operations build
 * their work inside a FlowKt.flow lambda on each collection.
 */
package com.galvinia.patientportal.data.repository;

import session.SessionStore;
import app.model.DispatcherProvider;
import app.model.ErrorHandler;
import app.remote.api.AuthApi;
import com.galvinia.patientportal.data.entity.request.RequestForgotPassword;
import com.galvinia.patientportal.data.entity.request.RequestLogout;
import com.galvinia.patientportal.data.entity.request.RequestRefreshFirebaseToken;
import com.galvinia.patientportal.data.entity.request.RequestRegister;
import com.galvinia.patientportal.data.entity.request.RequestResendEmail;
import com.galvinia.patientportal.data.entity.request.RequestUpdatePassword;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class AuthRepositoryImpl implements AuthRepository {
    private final AuthApi authApi;
    private final DispatcherProvider dispatcherProvider;
    private final SessionStore localStore;
    /**
     * The ErrorHandler argument is kept under the name errorHandler. The SessionStore type itself
     * is held in localStore.
     */
    private final ErrorHandler errorHandler;

    public AuthRepositoryImpl(AuthApi authApi, DispatcherProvider dispatcherProvider, SessionStore localStore, ErrorHandler errorHandler) {
        this.authApi = authApi;
        this.dispatcherProvider = dispatcherProvider;
        this.localStore = localStore;
        this.errorHandler = errorHandler;
    }

    public final AuthApi getAuthApi() {
        return this.authApi;
    }

    /**
     * Unlike the appointment repository, this class exposes its session store to the bodies it
     * creates.
     */
    public final SessionStore getLocalStore() {
        return this.localStore;
    }

    public final ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    @Override
    public final Flow login(String email, String password) {
        // invoke() runs when login is called and returns the block that FlowKt.flow runs on each
        // collection, so one LoginFlowCoroutine instance serves every collector of this Flow.
        return FlowKt.flowOn(FlowKt.flow(new LoginFlowCoroutine(this, email, password).invoke()), this.dispatcherProvider.io());
    }

    @Override
    public final Flow resendVerificationEmail(RequestResendEmail request) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new ResendVerifyFlow(this, request).invoke(c, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow requestPasswordReset(RequestForgotPassword request) {
        // The static helper takes the collector first, then this repository and the request, and
        // verifySession's helper uses the same argument order.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> ForgotPasswordFlowKt.emitForgotPassword(c, this, request, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow register(RequestRegister request) {
        // RegisterFlow.invoke() already returns a Flow, so no FlowKt.flow wrapper is needed here.
        return FlowKt.flowOn(new RegisterFlow(this, request).invoke(), this.dispatcherProvider.io());
    }

    @Override
    public final Flow refreshFirebaseToken(RequestRefreshFirebaseToken request) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new RefreshFcmTokenFlow(this, request).invoke(c, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow updatePassword(String userId, RequestUpdatePassword request) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new UpdatePasswordFlow(this, userId, request).invoke(c, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow logout(RequestLogout request) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new LogoutFlow(this, request).invoke(c, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow verifySession(String verificationCode) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> VerifyEmailFlowKt.verifyEmailFlow(c, this, verificationCode, k)), this.dispatcherProvider.io());
    }
}

package auth

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import session.SessionStore

/**
 * Adds "Authorization: Bearer <access token>" from the session, when the user is logged in, and
 * passes on what the answers ask of the session (EkaActivity reacts to the keys): a logged-in
 * request answered 401 ends it (SHOULD_FORCE_LOGOUT), a medical-record request refused for want of
 * the records PIN asks for the PIN (SHOULD_FORCE_PIN).
 */
class AuthTokenInterceptor(context: Context) : Interceptor {
    private val sessionStore = SessionStore(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = sessionStore.getAccessToken()
        val request = chain.request()
        if (token.isBlank() || request.header("Authorization") != null) return chain.proceed(request)
        val response = chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
        // only while the session that sent it is still held (not after a logout in between)
        if (response.code == 401 && token == sessionStore.getAccessToken()) sessionStore.forceLogout()
        if (response.code == PIN_REQUIRED && request.url.encodedPath.contains("medicalrecord")) sessionStore.forcePin()
        return response
    }

    companion object {
        /** The status medical records are refused with until the session has entered its PIN. */
        const val PIN_REQUIRED = 423
    }
}

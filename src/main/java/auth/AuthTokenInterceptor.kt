package auth

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import session.SessionStore

/** Adds "Authorization: Bearer <access token>" from the session, when the user is logged in. */
class AuthTokenInterceptor(context: Context) : Interceptor {
    private val sessionStore = SessionStore(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = sessionStore.getAccessToken()
        val request = chain.request()
        if (token.isBlank() || request.header("Authorization") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}

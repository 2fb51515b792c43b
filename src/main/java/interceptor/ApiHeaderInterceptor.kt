package interceptor

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's API key and version code (the DataTagInjection.EKA_API_KEY and VERSION_CODE values
 * it is given) to every request. The Context is the first argument the data module passes.
 */
class ApiHeaderInterceptor(
    @Suppress("unused") private val context: Context,
    private val apiKey: String,
    private val versionCode: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header(API_KEY, apiKey)
            .header(VERSION_CODE, versionCode)
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val API_KEY = "x-api-key"
        const val VERSION_CODE = "x-version-code"
    }
}

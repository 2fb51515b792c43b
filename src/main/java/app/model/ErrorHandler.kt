package app.model

import android.content.Context
import com.galvinia.patientportal.utils.ApiErrorMapper
import com.squareup.moshi.Moshi

/**
 * The repositories' error holder: parses a failed call's body through [ApiErrorMapper] and keeps the
 * last parsed error in [error], which the flows read for the message, title and code string of the
 * failure they emit. [context] gives them the connection/service/unknown messages.
 */
class ErrorHandler(val context: Context, moshi: Moshi) : ErrorMapper by ApiErrorMapper(context, moshi) {
    var error: AppError? = null

    fun parseError(throwable: Throwable): AppError = parse(throwable)
}

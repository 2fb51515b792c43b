package app.model

/**
 * Turns a failure (an HTTP error with its body, an empty response, anything else) into an [AppError].
 * The implementation is [com.galvinia.patientportal.utils.ApiErrorMapper].
 */
interface ErrorMapper {
    fun parse(throwable: Throwable): AppError
}

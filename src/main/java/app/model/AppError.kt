/*
 * Error type that carries an optional numeric code, a code string and a mutable title besides the
 * message and cause.
 */
package app.model

class AppError @JvmOverloads constructor(
    message: String?,
    cause: Throwable? = null,
    val code: Int = UNDEFINED,
    val codeString: String? = null,
    var title: String? = null
) : Error(message, cause) {

    companion object {
        const val UNDEFINED = -1

        fun create(message: String?): AppError = AppError(message)

        fun createWithCause(
            message: String?,
            cause: Throwable,
            code: Int,
            codeString: String?
        ) = AppError(
            message = message,
            cause = cause,
            code = code,
            codeString = codeString
        )
    }
}

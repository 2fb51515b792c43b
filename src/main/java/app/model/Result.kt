/*
 * Sealed result of an operation: Success wraps data, and Failure, typed as Result<Nothing>,
 * carries a message, title, HTTP code and error code.
 */
package app.model

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(
        val message: String,
        val title: String?,
        val httpCode: Int?,
        val code: String?
    ) : Result<Nothing>() {
        // Hash and text list the HTTP code before the title
        override fun hashCode(): Int {
            var result = message.hashCode()
            // Null fields add 0; the generated equals compares the same four fields, so equal
            // failures hash alike.
            result = result * 31 + (httpCode?.hashCode() ?: 0)
            result = result * 31 + (title?.hashCode() ?: 0)
            result = result * 31 + (code?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Error(message=$message, httpCode=$httpCode, title=$title, code=$code)"
    }
}

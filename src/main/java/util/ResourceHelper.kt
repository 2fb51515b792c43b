package util

/**
 * String helpers that the generated-style code calls in place of Kotlin's inline builders (the
 * class was absent from the tree). The JSON adapters' toString() calls buildString,
 * buildWithCapacity or builderToString with a capacity, the text and the message of the non-null
 * check on the built string; DataBinderMapperImpl calls concat for its error messages.
 */
object ResourceHelper {

    /** The text, built in a StringBuilder of the given capacity, as `buildString(capacity)` does. */
    @JvmStatic
    fun buildString(capacity: Int, text: String, message: String): String =
        checkNotNull(StringBuilder(capacity).append(text).toString()) { message }

    @JvmStatic
    fun buildWithCapacity(capacity: Int, text: String, message: String): String =
        buildString(capacity, text, message)

    @JvmStatic
    fun builderToString(capacity: Int, text: String, message: String): String =
        buildString(capacity, text, message)

    /** [prefix] followed by the string form of [value] ("null" for null), like `prefix + value`. */
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value
}

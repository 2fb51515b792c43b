/*
 * Parses an HTTP header block from a buffered source into OkHttp Headers, reading lines until the
 * first empty one. Every line read through readLine draws from one shared byte budget.
 */
package app.http

import okhttp3.Headers
import okio.BufferedSource

internal class HeaderReader(private val source: BufferedSource) {
    // Byte budget shared by all header lines
    private var headerLimit = 256L * 1024L

    fun readHeaders(): Headers {
        val headerBuilder = Headers.Builder()
        while (true) {
            var line = readLine()
            if (line.isEmpty()) {
                break
            }

            // The search starts at index 1 so a leading colon is not taken as the separator; e.g.
            // "Host:a" gives name "Host" and value "a".
            val colonIndex = line.indexOf(':', startIndex = 1)
            when {
                colonIndex != -1 -> {
                    val name = line.substring(0, colonIndex)
                    val value = line.substring(colonIndex + 1)
                    headerBuilder.addLenient(name, value)
                }

                line[0] == ':' -> {
                    val value = line.substring(1)
                    headerBuilder.addLenient("", value)
                }

                else -> {
                    headerBuilder.addLenient("", line)
                }
            }
        }
        return headerBuilder.build()
    }

    fun readLine(): String {
        val result = source.readUtf8LineStrict(headerLimit)
        // Shrinks the budget by each line's length, so later lines get less room.
        headerLimit -= result.length.toLong()
        return result
    }
}

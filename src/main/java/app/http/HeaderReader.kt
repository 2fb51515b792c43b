package app.http

import j5.f_2
import okhttp3.r_2

internal class HeaderReader(private val source: f_2) {
    // Byte budget shared by all header lines
    private var headerLimit = 256L * 1024L

    fun readHeaders(): r_2 {
        val headerBuilder = r_2.a_2()
        while (true) {
            var line = readLine()
            // An empty line ends the header block.
            if (line.isEmpty()) {
                break
            }

            // Searching from index 1 means a leading colon is never taken as the separator.
            val colonIndex = line.indexOf(':', startIndex = 1)
            when {
                colonIndex != -1 -> {
                    val name = line.substring(0, colonIndex)
                    val value = line.substring(colonIndex + 1)
                    headerBuilder.b(name, value)
                }

                // The line is not empty here, so line[0] exists.
                line[0] == ':' -> {
                    val value = line.substring(1)
                    headerBuilder.b("", value)
                }

                else -> {
                    headerBuilder.b("", line)
                }
            }
        }
        return headerBuilder.c()
    }

    fun readLine(): String {
        val result = source.y(headerLimit)
        // Each line's length comes off the one 262144-byte budget.
        headerLimit -= result.length.toLong()
        return result
    }
}

// Backend replacement (stubs/server): JSON helpers. Request and response bodies are plain maps and
// lists read and written with Moshi; these helpers read typed values out of them and build the
// pieces most responses share (meta, pagination, errors).
package stubs.server

import com.squareup.moshi.Moshi
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

typealias Obj = MutableMap<String, Any?>

object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    /** Parses JSON into maps, lists, strings, booleans and numbers (whole numbers become Long). */
    fun parse(text: String): Any? = normalize(adapter.fromJson(text))

    fun write(value: Any?): String = adapter.toJson(value)

    private fun normalize(v: Any?): Any? = when (v) {
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, x) -> k.toString() to normalize(x) }
        is List<*> -> v.mapTo(ArrayList()) { normalize(it) }
        is Double -> if (v == Math.rint(v) && Math.abs(v) < 1e15) v.toLong() else v
        else -> v
    }
}

fun obj(vararg pairs: Pair<String, Any?>): Obj = linkedMapOf(*pairs)

fun Obj.str(key: String): String? = when (val v = this[key]) {
    null -> null
    is String -> v
    else -> v.toString()
}
fun Obj.int(key: String): Int? = when (val v = this[key]) {
    is Number -> v.toInt()
    is String -> v.trim().toIntOrNull()
    else -> null
}
fun Obj.dbl(key: String): Double? = when (val v = this[key]) {
    is Number -> v.toDouble()
    is String -> v.trim().toDoubleOrNull()
    else -> null
}
fun Obj.bool(key: String): Boolean = when (val v = this[key]) {
    is Boolean -> v
    is String -> v.equals("true", true)
    is Number -> v.toInt() != 0
    else -> false
}
@Suppress("UNCHECKED_CAST")
fun Obj.obj(key: String): Obj? = this[key] as? Obj
@Suppress("UNCHECKED_CAST")
fun Obj.objs(key: String): MutableList<Obj> =
    (this[key] as? MutableList<Obj>) ?: ArrayList<Obj>().also { this[key] = it }
@Suppress("UNCHECKED_CAST")
fun Obj.strs(key: String): List<String> = (this[key] as? List<Any?>)?.mapNotNull { it?.toString() } ?: emptyList()

/** A copy of this object with only the given keys (those present). */
fun Obj.pick(vararg keys: String): Obj = keys.filter { containsKey(it) }.associateWithTo(LinkedHashMap()) { this[it] }

/** An HTTP error whose body is the app's ErrorResponse shape. */
class ApiError(val status: Int, override val message: String) : RuntimeException(message)

fun errorBody(status: Int, message: String): Obj = obj(
    "errors" to listOf(obj("title" to httpTitle(status), "detail" to message, "message" to message)),
    "message" to message,
    "code" to status.toString(),
)

private fun httpTitle(status: Int) = when (status) {
    400 -> "Bad Request"; 401 -> "Unauthorized"; 403 -> "Forbidden"; 404 -> "Not Found"
    409 -> "Conflict"; 422 -> "Unprocessable Entity"; else -> "Error"
}

fun nowIso(): String = OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

/** A slice of [items] for a 1-based page, with the pagination keys the app's Meta classes read. */
class Page(val items: List<Obj>, val pagination: Obj)

fun page(items: List<Obj>, page: Int?, limit: Int?, url: String): Page {
    val per = (limit ?: 10).coerceAtLeast(1)
    val last = maxOf(1, (items.size + per - 1) / per)
    val current = (page ?: 1).coerceAtLeast(1)
    val from = minOf(items.size, (current - 1) * per)
    val slice = items.subList(from, minOf(items.size, from + per))
    fun link(p: Int) = "$url?page=$p&limit=$per"
    return Page(slice, obj(
        "current_page" to current, "first_page" to 1, "first_page_url" to link(1),
        "last_page" to last, "last_page_url" to link(last),
        "next_page_url" to (if (current < last) link(current + 1) else null),
        "previous_page_url" to (if (current > 1) link(current - 1) else null),
        "per_page" to per, "total" to items.size,
    ))
}

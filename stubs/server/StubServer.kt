// Backend replacement (stubs/server): a stand-in for the app's backend, which can't be had. An HTTP
// server on 127.0.0.1 (JDK com.sun.net.httpserver) that serves the paths of the app's Retrofit
// interfaces with real logic over in-memory state seeded from seed.json. One server serves every
// base URL: paths are served at the root and also under /app/, /nochannel/, /membership/,
// /booking/ and /keycloak/ (the prefix is dropped before routing).
// Start it in-process with StubServer.start(port), or standalone: main(arrayOf("8080")).
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StubServer private constructor(private val http: HttpServer, private val pool: ExecutorService) {
    val port: Int get() = http.address.port
    /** Base URL of the server, ending with a slash, e.g. http://127.0.0.1:8080/ */
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    lateinit var state: State
        private set
    private val router = Router()

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    private fun install() {
        state = State.load("http://127.0.0.1:$port")
        router.authRoutes(state)
        router.contentRoutes(state)
        router.bookingRoutes(state)
        router.medicalRecordRoutes(state)
        router.reminderRoutes(state)
        router.patientRoutes(state)
        router.membershipRoutes(state)
        router.voucherRoutes(state)
        router.geocodeRoutes(state)
        router.transactionRoutes(state)
        router.extraRoutes(state)
        http.createContext("/") { ex -> handle(ex) }
    }

    private fun handle(ex: HttpExchange) {
        try {
            val reply: Reply = try {
                val segments = ex.requestURI.rawPath.split('/').filter { it.isNotEmpty() }
                    .map { URLDecoder.decode(it, Charsets.UTF_8) }
                    .let { if (it.isNotEmpty() && it[0] in PREFIXES) it.drop(1) else it }
                val (route, params) = router.find(ex.requestMethod, segments)
                    ?: throw ApiError(404, "No endpoint ${ex.requestMethod} /${segments.joinToString("/")}")
                val call = Call(ex, params, state)
                // the body is written while the lock is held: it may hold live parts of the state
                synchronized(state) { route.handler(call).let { it as? Reply ?: Reply(200, it) }.encoded() }
            } catch (e: ApiError) {
                Reply(e.status, errorBody(e.status, e.message)).encoded()
            } catch (e: Exception) {
                e.printStackTrace()
                Reply(500, errorBody(500, "Server error: $e")).encoded()
            }
            val bytes = reply.body as ByteArray
            ex.responseHeaders.add("Content-Type", reply.contentType)
            ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
        } finally {
            ex.close()
        }
    }

    companion object {
        val PREFIXES = setOf("app", "nochannel", "membership", "booking", "keycloak")

        /** Starts a server on 127.0.0.1; port 0 picks a free port. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): StubServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val pool = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
            http.executor = pool
            val server = StubServer(http, pool)
            server.install()
            http.start()
            return server
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8080)
            println("Stub backend listening on ${server.baseUrl} (Ctrl-C stops it)")
            Thread.currentThread().join()
        }
    }
}

/** A response with a status other than 200 or a body that is not JSON. */
class Reply(val status: Int, val body: Any?, val contentType: String = "application/json; charset=utf-8") {
    fun encoded() = if (body is ByteArray) this else Reply(status, Json.write(body).toByteArray(), contentType)
}

/** One request: path parameters, query, JSON body and the signed-in user. */
class Call(val ex: HttpExchange, val params: Map<String, String>, private val state: State) {
    val bytes: ByteArray by lazy { ex.requestBody.readBytes() }
    val query: Map<String, String> by lazy {
        (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            val i = it.indexOf('=')
            val k = if (i < 0) it else it.substring(0, i)
            val v = if (i < 0) "" else it.substring(i + 1)
            URLDecoder.decode(k, Charsets.UTF_8) to URLDecoder.decode(v, Charsets.UTF_8)
        }
    }
    @Suppress("UNCHECKED_CAST")
    val body: Obj by lazy {
        val text = String(bytes, Charsets.UTF_8)
        if (text.isBlank()) obj() else (Json.parse(text) as? Obj ?: throw ApiError(400, "Body must be a JSON object"))
    }
    val path: String get() = ex.requestURI.path

    /** The content of the first file part of a multipart/form-data body. */
    fun filePart(): ByteArray? {
        val boundary = header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return null
        val text = String(bytes, Charsets.ISO_8859_1)
        val part = text.split("--$boundary").firstOrNull { it.contains("\r\n\r\n") && it.contains("Content-Disposition", true) } ?: return null
        val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        return content.toByteArray(Charsets.ISO_8859_1).takeIf { it.isNotEmpty() }
    }

    fun p(name: String): String = params.getValue(name)
    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
    fun qInt(name: String): Int? = q(name)?.toIntOrNull()
    fun header(name: String): String? = ex.requestHeaders.getFirst(name)

    /** The token from "Authorization: Bearer ..." or "x-token". */
    val token: String?
        get() = header("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }
            ?: header("x-token")?.trim()?.takeIf { it.isNotEmpty() }

    /** The signed-in user; a request without a valid access token gets 401. */
    val user: Obj get() = state.userForAccessToken(token) ?: throw ApiError(401, "Sesi Anda telah berakhir, silakan masuk kembali")
    val userId: String get() = user.str("id")!!

    fun meta(): Obj = obj("timestamp" to nowIso(), "url" to path, "version" to "1.0.0")
    fun page(items: List<Obj>, page: Int?, limit: Int?) = page(items, page, limit, path)
}

class Route(val method: String, val pattern: List<String>, val handler: (Call) -> Any?)

class Router {
    private val routes = ArrayList<Route>()

    fun get(pattern: String, h: (Call) -> Any?) = add("GET", pattern, h)
    fun post(pattern: String, h: (Call) -> Any?) = add("POST", pattern, h)
    fun put(pattern: String, h: (Call) -> Any?) = add("PUT", pattern, h)
    fun delete(pattern: String, h: (Call) -> Any?) = add("DELETE", pattern, h)
    private fun add(method: String, pattern: String, h: (Call) -> Any?) {
        routes += Route(method, pattern.split('/').filter { it.isNotEmpty() }, h)
    }

    /** The route with the most literal segments that matches, and its path parameters. */
    fun find(method: String, segments: List<String>): Pair<Route, Map<String, String>>? =
        routes.filter { it.method == method && it.pattern.size == segments.size }
            .mapNotNull { r ->
                val params = HashMap<String, String>()
                val ok = r.pattern.indices.all { i ->
                    val p = r.pattern[i]
                    if (p.startsWith("{")) { params[p.trim('{', '}')] = segments[i]; true } else p == segments[i]
                }
                if (ok) r to params else null
            }
            .maxByOrNull { (r, _) -> r.pattern.count { !it.startsWith("{") } }
}

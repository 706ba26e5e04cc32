// Stands in for the app's API server, which can't be had: a small HTTP server on this machine (the
// JDK's com.sun.net.httpserver, loopback only) that serves the endpoints the built code calls, each
// doing its work over the server's own in-memory store (StandInStore). The routes live beside this
// file, one file an area; each area's register function is listed in `init`. The host (the tests'
// StartApplication, so also the README's start command) starts it and points the app's API setting
// at `baseUrl`.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class StandInServer(port: Int = 0) {
    val store = StandInStore()

    /** The realtime meetings and their socket (RoomSocketServer.kt). */
    val rooms = RealtimeRooms()
    private val routes = mutableListOf<Route>()
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    init {
        http.createContext("/") { exchange -> exchange.use { serve(it) } }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        // Each area's routes, one file an area (a line each):
        authRoutes()
        accountRoutes()
        flagRoutes()
        groupPageRoutes()
        klipyRoutes()
        deezerRoutes()
        mediaRoutes()
        groupRoutes()
        searchRoutes()
        profileRoutes()
        preparationRoutes()
        roomRoutes()
    }

    /** The API base URL of this server, in the form the app appends paths to. */
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/api/"

    val port: Int get() = http.address.port

    fun start(): StandInServer = apply {
        http.start()
        rooms.start()
    }

    fun stop() {
        http.stop(0)
        rooms.stop()
    }

    /**
     * Adds a route: [path] is relative to /api/ (another host's path starts with "/" and its host's
     * name, where StartApplication points that host), with `{name}` segments captured as path parameters.
     */
    fun route(method: String, path: String, handle: (Call) -> Reply) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex((if (path.startsWith("/")) "" else "/api/") + path.replace(Regex("\\{\\w+}"), "([^/]+)"))
        routes += Route(method, pattern, names, handle)
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        // A literal path (v1/group/quiz) goes before a pattern that also matches it (v1/group/{id}).
        val route = routes.filter { it.method == exchange.requestMethod && it.pattern.matches(path) }.minByOrNull { it.names.size }
        val reply = if (route == null) {
            Reply(404, error("no route for ${exchange.requestMethod} $path"))
        } else {
            val values = route.pattern.matchEntire(path)!!.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
            val bytes = exchange.requestBody.readBytes()
            val text = bytes.decodeToString()
            val call = Call(
                this,
                route.names.zip(values).toMap(),
                query(exchange.requestURI.rawQuery),
                // A body that isn't JSON (an upload's bytes) is read as null; its bytes stay in the call.
                if (text.isBlank()) JsonNull else runCatching { Json.parseToJsonElement(text) }.getOrDefault(JsonNull),
                exchange.requestHeaders.getFirst("Authorization"),
                bytes,
            )
            try {
                route.handle(call)
            } catch (e: ReplyException) {
                e.reply
            }
        }
        val bytes = reply.bytes ?: reply.body.toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", if (reply.bytes != null) "application/octet-stream" else "application/json")
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun query(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handle: (Call) -> Reply)
}

/** One request: its path parameters, query, JSON body and the caller's Authorization header. */
class Call(
    val server: StandInServer,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val body: JsonElement,
    val authorization: String?,
    val bytes: ByteArray = ByteArray(0),
)

/** An answer: its status and JSON [body], or raw [bytes] (a stored file) in their place. */
class Reply(val status: Int, val body: JsonElement = JsonObject(emptyMap()), val bytes: ByteArray? = null)

/** Thrown by a handler to answer at once with [reply] (an error status, say). */
class ReplyException(val reply: Reply) : RuntimeException(reply.body.toString())

fun error(message: String): JsonObject = buildJsonObject { put("message", message) }

fun fail(status: Int, message: String): Nothing = throw ReplyException(Reply(status, error(message)))

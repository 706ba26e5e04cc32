/*
 * Joins rooms and asks the rooms worker whether a room's revision is above zero, keeping each
 * answer in a map keyed by viewer and room. Both requests go through sendAuthorized, which takes a
 * session token from the session repository and throws on any final non-success status. Revision
 * checks for one key run one at a time under that key's own mutex, while the shared mutex only
 * guards the creation of those locks.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

/** Joins rooms and reads their revision from the rooms worker. */
class RoomRevisionClient(
    private val httpClient: HttpClient,
    private val json: Json,
    private val tokenProvider: SessionRepository,
) {
    /**
     * Last known answer per key, where true means a revision above zero; update changes it
     * atomically, so concurrent checks on different keys keep each other's writes.
     */
    private val state = MutableStateFlow<Map<ViewerOwnerKey, Boolean>>(emptyMap())
    /**
     * One lock per key, created on first use and kept; it is a plain map, so every access goes
     * through mutex.
     */
    private val keyLocks = mutableMapOf<ViewerOwnerKey, Mutex>()
    private val mutex = Mutex()

    /** Joins a room and drops the stored revision result for it. */
    suspend fun joinRoom(roomId: String) {
        // The base URL comes from the worker.example system property, with a fallback; a null from
        // encodeUsername throws before any request is sent.
        val url = "${System.getProperty("worker.example", "https://worker.example")}/api/rooms/${ProfileLinks.encodeUsername(roomId) ?: error("Not a user id the worker takes")}"
        sendAuthorized(roomId) { token ->
            httpClient.post(url) { bearerAuth(token) }
        }
        // Reached only when sendAuthorized returned, so a failed join leaves the map as it was.
        state.update { current -> current - ViewerOwnerKey(roomId, roomId) }
    }

    /** Whether the room's revision is above zero; the result is kept in the state. */
    suspend fun checkRevision(roomId: String, viewer: String): Boolean {
        val key = ViewerOwnerKey(viewer, roomId)
        // The shared mutex is held only to get or create this key's lock, so checks on different
        // keys run in parallel while a second check on the same key waits.
        val perKey = mutex.withLock { keyLocks.getOrPut(key) { Mutex() } }
        return perKey.withLock {
            val url = "${System.getProperty("worker.example", "https://worker.example")}/api/rooms/${ProfileLinks.encodeUsername(roomId) ?: error("Not a user id the worker takes")}/revision"
            // A failure here is logged as a warning unless it is a cancellation, then rethrown by
            // getOrThrow, so the map is left unchanged.
            val joined = runCatching {
                val response = sendAuthorized(viewer) { token ->
                    httpClient.get(url) { bearerAuth(token) }
                }
                val body = response.bodyAsText()
                // For example, revision 0 gives false and revision 3 gives true.
                json.decodeFromString(RevisionPayload.serializer(), body).revision > 0L
            }.onFailure { if (it !is CancellationException) Logger.log(LogLevel.WARN, "Room revision not read", it) }
                .getOrThrow()
            state.update { current -> current + (key to joined) }
            joined
        }
    }

    /** Sends a request with the session token, retrying once with a refreshed token on 401. */
    suspend fun sendAuthorized(
        validateWith: String,
        block: suspend (token: String) -> HttpResponse,
    ): HttpResponse {
        // The first try passes false as the refresh flag; only a 401 leads to one retry with true,
        // and a second 401 reaches the check below.
        var response = block(tokenProvider.getSession(validateWith, false).session)
        if (response.status == HttpStatusCode.Unauthorized) {
            response = block(tokenProvider.getSession(validateWith, true).session)
        }
        // Any final non-2xx status throws IllegalStateException with the status code, so callers
        // never get a failed response.
        if (!response.status.isSuccess()) {
            error("The rooms worker answered ${response.status.value}")
        }
        return response
    }
}

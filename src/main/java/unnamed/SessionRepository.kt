package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * Opens rooms-worker sessions with the stored access token, refreshing that
 * token first when it is about to expire or after the worker rejects it.
 */
class SessionRepository(
    private val client: HttpClient,
    private val json: Json,
    private val tokenStore: TokenRepository,
) {

    /**
     * The last opened session, with the key it belongs to and the time its
     * opening started.
     */
    private var cachedSession: Triple<String, AuthSession, Instant>? = null

    /**
     * The in-flight request for a key, shared by concurrent callers.
     */
    private var pendingRequest: Pair<UserId, Deferred<AuthSession>>? = null
    /**
     * Guards cachedSession and pendingRequest; held only briefly and never across a network call
     * or await.
     */
    private val mutex = Mutex()

    /**
     * [url] without its fragment, with the session for [key] appended as the
     * `s` fragment parameter.
     */
    suspend fun cacheKeyFor(url: String, key: String): String =
        "${url.substringBefore('#')}#s=${getSession(key, false).session}"

    /**
     * Opens a session with the stored token for [key], refreshing the token
     * first when it expires within an hour.
     */
    private suspend fun refreshIfExpired(key: String): AuthSession {
        // Throws UnauthorizedException when no token is stored or the stored token belongs to
        // another key.
        var account = readStoredToken(key)
        val expiry = expiryOf(account.tokens.access)
        // An unreadable or absent `exp` skips the early refresh; a rejection then triggers it
        // below.
        if (expiry != null &&
            (expiry - Clock.System.now()) < 1.hours
        ) {
            account = checkAuthorized(account)
        }
        // A rejected token is refreshed once and the request retried.
        return runCatching { fetchSession(account.tokens.access) }
            .getOrElse { failure ->
                if (failure !is UnauthorizedException) throw failure
                // Only one retry: a second rejection, or a failed refresh, propagates to the
                // caller.
                fetchSession(checkAuthorized(account).tokens.access)
            }
    }

    /**
     * Opens a session for [key] and caches it if this call is still the
     * pending request for that key.
     */
    suspend fun openSession(key: String): AuthSession {
        // When the opening started.
        val period = Clock.System.now()
        // Failures are captured so the pending request is still cleared below before the failure
        // is rethrown.
        val result = runCatching { refreshIfExpired(key) }
        // Only the request that is still pending for this key updates the cache.
        mutex.lock()
        try {
            // A request for another key may have replaced this one; then neither the cache nor
            // pendingRequest is touched. A failure clears pendingRequest without caching, so the
            // next caller starts a new request.
            if (pendingRequest?.first?.value == key) {
                pendingRequest = null
                result.getOrNull()?.let { cachedSession = Triple(key, it, period) }
            }
        } finally {
            mutex.unlock(null)
        }
        result.exceptionOrNull()?.let { failure ->
            Logger.log(LogLevel.WARN, "Room session not opened", failure)
        }
        return result.getOrThrow()
    }

    /**
     * Refreshes [token] and reads the refreshed token back from the store.
     */
    private suspend fun checkAuthorized(token: AuthResult): AuthResult {
        // Any refresh outcome other than SUCCESS is treated as a rejected token.
        if ((tokenStore.refreshToken(token)) != RefreshSucceeded) throw UnauthorizedException()
        // Reading back yields the stored token; it throws if the store now holds another key.
        return readStoredToken(token.sessionId)
    }

    /** Mints a session for [accessToken] — one request, bearer-authenticated. */
    private suspend fun fetchSession(accessToken: String): AuthSession {
        val response = client.post(System.getProperty("rooms.service.example", "https://rooms.service.example") + "/api/session") {
            bearerAuth(accessToken)
        }
        // Signals refreshIfExpired to refresh the token and retry once.
        if (response.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        if (response.status == HttpStatusCode.OK) {
            // A malformed body or an empty label falls through to the error below. Seconds become
            // milliseconds: 90.5 gives 90500.
            runCatching { json.decodeFromString(Measurement.Companion.serializer(), response.bodyAsText()) }
                .getOrNull()
                ?.takeIf { it.label.isNotEmpty() }
                ?.let { return AuthSession(session = it.label, expiresAtMs = (it.value * 1000).toLong()) }
        }
        throw CodedException("The rooms worker answered ${response.status.value}", CodedException.DEFAULT_CODE.toByte())
    }

    /**
     * The cached session for [key] while it is fresh and no refresh is forced,
     * else the result of a pending or new request shared by concurrent callers.
     */
    suspend fun getSession(key: String, forceRefresh: Boolean): AuthSession {
        // The early return inside the try still unlocks through the finally.
        mutex.lock()
        val request = try {
            cachedSession?.takeIf { !forceRefresh && it.first == key && isSessionFresh(it) }?.let { return it.second }
            // Callers for the same key share one request; a request for a new key replaces the
            // pending one.
            pendingRequest?.takeIf { it.first.value == key }?.second
                ?: IoScope.async { openSession(key) }
                    .also { pendingRequest = UserId(key) to it }
        } finally {
            mutex.unlock(null)
        }
        // Awaited outside the lock, since openSession needs the mutex to finish.
        return request.await()
    }

    /**
     * The stored token, if it belongs to [key].
     */
    private suspend fun readStoredToken(key: String): AuthResult =
        (tokenStore.tokenFlow.first() as? AuthResult)
            ?.takeIf { it.sessionId == key }
            ?: throw UnauthorizedException()

    /**
     * Whether the time left before the session expires exceeds the lesser of
     * an hour and the margin derived from the session's lifetime.
     */
    private fun isSessionFresh(cached: Triple<String, AuthSession, Instant>): Boolean {
        val now = Clock.System.now()
        val expiresAt = Instant.fromEpochMilliseconds(cached.second.expiresAtMs)
        val remaining = expiresAt - now
        // The lifetime runs from when opening started to expiry: opened at t and expiring at t+2h
        // gives 2h.
        val margin = (expiresAt - cached.third).refreshMargin()
        return remaining > minOf(1.hours, margin)
    }

    /** The `exp` claim of the JWT [jwt], or null if it can't be read. */
    @OptIn(ExperimentalEncodingApi::class)
    private fun expiryOf(jwt: String): Instant? =
        jwt.split('.').takeIf { it.size == 3 }?.get(1)
            ?.runCatching {
                // JWT segments are base64url, usually unpadded; padding is accepted too.
                val element = Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT_OPTIONAL).decode(this)
                    .decodeToString()
                    .let(json::parseToJsonElement)
                // A missing or non-integer `exp` gives null, as does any decoding or parsing
                // failure.
                element.jsonObject["exp"]?.jsonPrimitive
                    ?.let { literal ->
                        try {
                            literal.long
                        } catch (e: NumberFormatException) {
                            null
                        }
                    }
                    ?.let { Instant.fromEpochSeconds(it, 0L) }
            }?.getOrNull()
}

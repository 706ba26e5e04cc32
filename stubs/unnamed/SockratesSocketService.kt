// Stands in for the realtime SDK's socket service ("Sockrates"), which no registry serves and no
// file holds: it opens the first commit's SocketClient to the realtime server, matches each
// request's answer by the request's id, and hands every other message to the listeners of its
// event (ByteDataConsumer.onData(id, event, payload)). Its connection states, the client's settings
// and its results are the ones SocketClient names.
package unnamed

import io.ktor.websocket.CloseReason
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.random.Random

class SockratesSocketService(val url: String) {
    private val client = SocketClient(url, SocketConfig())
    private val listeners = ConcurrentHashMap<Int, CopyOnWriteArraySet<ByteDataConsumer>>()
    private val pending = ConcurrentHashMap<String, CompletableDeferred<ByteArray?>>()

    /** Where SocketConnectTask runs the connect. */
    val dispatcher = Dispatchers.IO

    /** CONNECTED while the socket is open (MeetingController.joinRoom waits for it). */
    val connectionState = MutableStateFlow(SocketConnectionState.DISCONNECTED)

    /** Opens the socket; the connect's failure is returned as SocketClient reports it. */
    suspend fun connect(): ConnectOrReconnectResult = client.connect(this)

    fun subscribe(event: Int, listener: ByteDataConsumer) {
        listeners.getOrPut(event) { CopyOnWriteArraySet() }.add(listener)
    }

    fun unsubscribe(event: Int, listener: ByteDataConsumer) {
        listeners[event]?.remove(listener)
    }

    /** The controllers' names for subscribe. */
    fun registerHandler(event: Int, listener: ByteDataConsumer) = subscribe(event, listener)

    fun addHandler(event: Int, listener: ByteDataConsumer) = subscribe(event, listener)

    /** Sends [payload] as [event] and waits (up to 10 s) for the answer with the same id; null if none came. */
    suspend fun sendRequest(eventName: Int, eventData: ByteArray?): ByteArray? {
        val event = eventName
        val payload = eventData
        val id = UUID.randomUUID().toString()
        val answer = CompletableDeferred<ByteArray?>()
        pending[id] = answer
        try {
            if (client.sendData(event, id, payload) !is ConnectOrReconnectSuccess) return null
            return withTimeoutOrNull(REQUEST_TIMEOUT_MS) { answer.await() }
        } finally {
            pending.remove(id)
        }
    }

    /** Sends [payload] as [event] without waiting for an answer. */
    suspend fun send(event: Int, payload: ByteArray?) {
        client.sendData(event, UUID.randomUUID().toString(), payload)
    }

    suspend fun disconnect() = client.close()

    /** Drops the listeners and fails the requests still waiting. */
    fun reset() {
        listeners.clear()
        pending.values.forEach { it.complete(null) }
        pending.clear()
    }

    // SocketClient's callbacks (on the main thread).

    fun onConnected() {
        connectionState.value = SocketConnectionState.CONNECTED
    }

    fun onPingTimeout() {
        connectionState.value = SocketConnectionState.DISCONNECTED
    }

    fun onSocketEvent(event: SocketConnectionEvent) {
        when (event) {
            is Disconnected, ConnectionFailed, ReconnectFailed -> connectionState.value = SocketConnectionState.DISCONNECTED
            Reconnected -> connectionState.value = SocketConnectionState.CONNECTED
            else -> Unit
        }
    }

    /** A message from the server, or the close or read error that ended the socket. */
    fun handleSocketFrame(frame: Any) {
        when (frame) {
            is SocketMessage -> {
                val payload = frame.payload?.toByteArray()
                val request = frame.id?.let { pending[it] }
                if (request != null) {
                    request.complete(payload)
                    return
                }
                listeners[frame.event]?.forEach { listener ->
                    try {
                        listener.onData(frame.id ?: "", frame.event, payload)
                    } catch (e: Exception) {
                        LogBatcher.logError("SocketService::notifyEventSubscribers::exception in listener code", e)
                    }
                }
            }
            is CloseReason, is Exception -> {
                connectionState.value = SocketConnectionState.DISCONNECTED
                pending.values.forEach { it.complete(null) }
            }
        }
    }

    companion object {
        const val REQUEST_TIMEOUT_MS = 10_000L

        /** The polls controller's form of a request. */
        suspend fun sendRequest(event: Int, client: SockratesSocketService, payload: ByteArray?) = client.sendRequest(event, payload)
    }
}

enum class SocketConnectionState { DISCONNECTED, CONNECTED }

/** SocketClient's settings: pings off, reconnects on a dropped socket, up to five tries. */
class SocketConfig(
    val pingEnabled: Boolean = false,
    val pingTimeoutEnabled: Boolean = false,
    val pingTimeoutMs: Long = 30_000L,
    val reconnectEnabled: Boolean = true,
    val retryOnConnectFailure: Boolean = false,
    val maxReconnectAttempts: Int = 5,
)

/**
 * SocketClient's reconnect clock: the SDK's RetryBackoff, whose table it waits on between tries
 * (as retryAfterBackoff does, between half and one and a half times the attempt's entry).
 */
fun Clock(): RetryBackoff = RetryBackoff().apply { attemptCount = AtomicInteger() }

var RetryBackoff.attempts: Int
    get() = attemptCount.get()
    set(value) = attemptCount.set(value)

/** The next try's delay, counting the attempt. */
fun RetryBackoff.nextDelay(): Long {
    val backoffDelay = RetryBackoff.BACKOFF_DELAYS_MILLIS[attemptCount.getAndIncrement().coerceAtMost(RetryBackoff.BACKOFF_DELAYS_MILLIS.lastIndex)]
    return backoffDelay / 2 + Random.nextLong(backoffDelay + 1)
}

/** SocketClient's listeners by event (its own subscribe/unsubscribe). */
class SocketListeners {
    val lock = ReentrantLock()
    val map = HashMap<Int, LinkedHashSet<SocketEventListener>>()
}

typealias SocketEventListener = ByteDataConsumer

/** What SocketClient reports to its sink as the connection changes (Disconnected too). */
sealed class SocketConnectionEvent
object Connecting : SocketConnectionEvent()
object Connected : SocketConnectionEvent()
object ConnectionFailed : SocketConnectionEvent()
object ReconnectStarted : SocketConnectionEvent()
object Reconnected : SocketConnectionEvent()
object ReconnectFailed : SocketConnectionEvent()
class Reconnecting(val attempt: Int) : SocketConnectionEvent()
class ReconnectAttemptFailed(val attempt: Int) : SocketConnectionEvent()

/** A connect's or send's result (SendFailure too, holding its error). */
abstract class ResolvedValue
typealias ConnectOrReconnectResult = ResolvedValue
class ConnectOrReconnectSuccess : ResolvedValue()
class ConnectionError : Exception("The socket could not connect")
class NotConnectedError : Exception("The socket is not connected")

fun LogBatcher.logDebug(message: String) = logEvent(message, LogLevel.DEBUG, null)
fun LogBatcher.logInfo(message: String) = logEvent(message, LogLevel.INFO, null)
fun LogBatcher.logEvent(message: String, level: LogLevel, tags: Map<String, String>) = logEvent(message, level, tags as Map<String, Any?>)
fun LogBatcher.logErrorWithTags(message: String, tags: Map<String, String>, e: Exception) = logErrorWithExtras(message, tags, e)

/*
 * Keeps one client WebSocket session open to url and passes what arrives, on the main dispatcher,
 * to the SockratesSocketService given to connect. connect opens the session through openSession,
 * then starts a ping-timeout timer, a ping loop and a receive loop in one supervisor scope; the
 * receive loop sorts frames into binary messages, ping/pong text and close frames. The state field
 * and the reconnecting flag gate the entry points: connect, close, resetConnection,
 * handleReadError and handlePingTimeout check them first and move state through CONNECTING, OPEN,
 * CLOSING and CLOSED. A read error can start resetConnection, which retries openSession with
 * delays from clock until the session opens or the attempts run out, then restarts the same jobs.
 * Lifecycle steps are reported through emitEvent, and each disconnect is logged with its trigger
 * and connection duration.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.http.URLParserException
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readBytes
import io.ktor.websocket.readReason
import io.ktor.websocket.readText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.concurrent.withLock
import kotlin.time.TimeSource

class SocketClient(
    private val url: String,
    private val config: SocketConfig,
) {
    /**
     * Current session; replaced by connect and resetConnection, and used by the ping loop,
     * sendPing, sendData and every close path.
     */
    private var session: DefaultClientWebSocketSession? = null
    /**
     * Receiver of frames and events; set in connect before openSession runs, so the Connecting
     * event already reaches it.
     */
    private var sfu: SockratesSocketService? = null

    private val clock = Clock()
    private val httpClient =
        HttpClient {
            install(WebSockets)
        }

    /**
     * Written from the caller's coroutine and from scope coroutines without a lock; the guards in
     * connect, close and the handlers read it before acting.
     */
    private var state = ConnectionState.CLOSED

    /**
     * Mark taken when a session becomes usable; logDisconnect turns it into a duration and clears
     * it.
     */
    @Volatile
    private var connectedAt: TimeSource.Monotonic.ValueTimeMark? = null
    /**
     * True only while resetConnection runs its retry loop; connect refuses to start and close
     * proceeds even from CLOSED while it is set.
     */
    private var reconnecting = false

    private val subscribers = ServiceBridge()
    /**
     * Last event passed to emitEvent, starting as a normal-close Disconnected before any
     * connection.
     */
    private var closeEvent: SocketConnectionEvent =
        Disconnected(CloseReason.Codes.NORMAL.code.toInt(), "Client has not started connection yet")
    /**
     * SupervisorJob keeps one failing child, such as the receive loop, from cancelling the ping
     * and timeout jobs beside it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private var sessionJob: Job? = null
    private var pingTimeoutJob: Job? = null
    private var reconnectJob: Job? = null
    private var pingJob: Job? = null

    /**
     * Suspends until the block has finished on the main dispatcher, so service callbacks run in
     * the order they are issued.
     */
    private suspend fun runOnMain(block: () -> Unit) {
        withContext(Dispatchers.Main) {
            block()
        }
    }

    private fun cancelPingJob() {
        pingJob?.let { if (it.isActive) it.cancel() }
        // Cleared so a later cancelPingJob is a no-op until a new loop is launched.
        pingJob = null
    }

    /**
     * Leaves the fields set; cancelling a finished job is skipped by the isActive check.
     */
    private fun cancelPendingJobs() {
        pingTimeoutJob?.let { if (it.isActive) it.cancel() }
        reconnectJob?.let { if (it.isActive) it.cancel() }
    }

    suspend fun connect(sfu: SockratesSocketService): ConnectOrReconnectResult {
        // Retries the connection with backoff while the config allows it.
        while (true) {
            // Refuses to connect while a session is open, being opened or closed, or while
            // resetConnection is retrying; each case returns a ConnectionError failure without
            // side effects.
            val current = state
            if (current == ConnectionState.OPEN) return SendFailure(ConnectionError())

            if (current == ConnectionState.CONNECTING || reconnecting) {
                return SendFailure(ConnectionError())
            }

            if (
                current == ConnectionState.CLOSING
            ) {
                return SendFailure(ConnectionError())
            }

            this.sfu = sfu
            val failure: ConnectOrReconnectResult =
                try {
                    LogBatcher.logDebug("Sockrates: connecting..")
                    session = openSession()
                    // The timer is restarted only after the session opens; it is reset each time
                    // sendPing answers a server ping, and if it expires handlePingTimeout closes
                    // the session.
                    cancelPendingJobs()
                    if (config.pingTimeoutEnabled) {
                        startPingTimeout(config.pingTimeoutMs)
                    }
                    cancelPingJob()

                    if (config.pingEnabled) {
                        pingJob = launchPingLoop()
                    }
                    val currentSession = session
                    if (currentSession != null) {
                        sessionJob = launchReceiveLoop(currentSession, sfu)
                    }
                    LogBatcher.logDebug("Sockrates: connected")
                    connectedAt = TimeSource.Monotonic.markNow()
                    runOnMain { this.sfu?.onConnected() }
                    emitEvent(Connected)
                    // Success leaves the whole function from inside try; only the catch branches
                    // produce the failure value used below.
                    return ConnectOrReconnectSuccess()
                } catch (e: CancellationException) {
                    LogBatcher.logError("Sockrates: error while connecting", e)
                    emitEvent(ConnectionFailed)
                    throw e
                } catch (e: URLParserException) {
                    LogBatcher.logError("Sockrates: error while connecting: Invalid WS URL", e)
                    emitEvent(ConnectionFailed)
                    return SendFailure(ConnectionError())
                } catch (e: ResponseException) {
                    val result = SendFailure(ConnectionError())
                    // Only the HTTP status code is added to the log; the result is the same
                    // ConnectionError as other failures.
                    val code = e.response.status.value
                    LogBatcher.logError("Sockrates: error while connecting: ${code}", e)
                    emitEvent(ConnectionFailed)
                    result
                } catch (e: Exception) {
                    LogBatcher.logError("Sockrates: error while connecting", e)
                    val result = SendFailure(ConnectionError())
                    emitEvent(ConnectionFailed)
                    result
                }

            // The wait happens before the retry check, so with retryOnConnectFailure true but
            // reconnectEnabled false the call waits one clock delay and then returns the failure.
            if (config.retryOnConnectFailure) {
                delay(clock.nextDelay())
            }
            // Loops again only when both retry flags are on, clock reports fewer than
            // maxReconnectAttempts attempts and no other path has opened the session or begun
            // reconnecting meanwhile.
            if (!(config.reconnectEnabled &&
                    config.retryOnConnectFailure &&
                    clock.attempts < config.maxReconnectAttempts &&
                    state != ConnectionState.OPEN &&
                    !reconnecting)
            ) {
                return failure
            }
        }
    }

    private suspend fun openSession(): DefaultClientWebSocketSession {
        // State becomes OPEN only after the handshake returns and falls back to CLOSED on any
        // exception, which is rethrown for the caller to classify.
        state = ConnectionState.CONNECTING
        emitEvent(Connecting)
        return try {
            val newSession = httpClient.webSocketSession(urlString = url)
            state = ConnectionState.OPEN
            newSession
        } catch (e: Exception) {
            state = ConnectionState.CLOSED
            throw e
        }
    }

    private fun launchReceiveLoop(
        session: DefaultClientWebSocketSession,
        sfu: SockratesSocketService?,
    ): Job =
        scope.launch {
            try {
                // The loop ends quietly when the incoming channel closes; only an exception
                // reaches handleReadError.
                for (frame in session.incoming) {
                    when (frame) {
                        is Frame.Binary -> onBinaryFrame(frame, sfu)
                        is Frame.Text -> onTextFrame(frame, sfu)
                        is Frame.Close -> onCloseFrame(frame, sfu)
                        else -> Unit
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation from close or a ping timeout is rethrown so it is not treated as a
                // read error and does not trigger a reconnect.
                throw e
            } catch (e: Exception) {
                handleReadError(e, sfu)
            }
        }

    private fun launchPingLoop(): Job =
        scope.launch {
            while (isActive) {
                // The interval between client pings is pingTimeoutMs, the same value used for the
                // timeout.
                delay(config.pingTimeoutMs)
                session?.send(Frame.Text("2"))
            }
        }

    suspend fun close() {
        val current = state
        // From CLOSED the call still proceeds while reconnecting, so close also stops a reconnect
        // loop that runs inside a scope coroutine.
        if (current == ConnectionState.CLOSED && !reconnecting) return
        if (current == ConnectionState.CLOSING) return

        reconnecting = false
        cancelPingJob()

        state = ConnectionState.CLOSING
        LogBatcher.logDebug("Sockrates: Closing websocket session...")
        // Cancels every coroutine launched in scope: receive loop, ping loop, timeout timer and
        // any reconnect running in a receive loop.
        scope.coroutineContext.cancelChildren()
        val reason = CloseReason(CloseReason.Codes.NORMAL, "Connection closed by client")
        session?.close(reason)
        state = ConnectionState.CLOSED
        logDisconnect(trigger = "client_close", code = reason.code.toInt(), reason = reason.message)
        // The service receives the CloseReason itself, the same way a server close is delivered.
        runOnMain { sfu?.handleSocketFrame(reason) }
        emitEvent(Disconnected(code = reason.code.toInt(), reason = reason.message))
    }

    private suspend fun handlePingTimeout() {
        val current = state
        if (current == ConnectionState.CLOSED) return
        if (current == ConnectionState.CLOSING) return

        cancelPingJob()
        state = ConnectionState.CLOSING
        LogBatcher.logInfo("Sockrates: Closing websocket session on Ping timeout...")
        // Only the receive loop is cancelled here; the scope and its other children stay alive.
        sessionJob?.cancel()
        // Close code 3002 is used for the close frame, the log entry and the Disconnected event
        // alike.
        val reason = CloseReason((3002).toShort(), "Ping timeout")
        session?.close(reason)
        state = ConnectionState.CLOSED
        logDisconnect(trigger = "ping_timeout", code = 3002, reason = "Ping timeout")

        runOnMain { sfu?.onPingTimeout() }

        emitEvent(Disconnected(code = 3002, reason = "Ping timeout"))
    }

    private suspend fun onCloseFrame(
        close: Frame.Close,
        sfu: SockratesSocketService?,
    ) {
        cancelPingJob()
        // A server close moves straight to CLOSED and never starts resetConnection.
        state = ConnectionState.CLOSED
        val closeReason =
            close.readReason() ?: CloseReason(CloseReason.Codes.GOING_AWAY, "Connection closed by server.")

        logDisconnect(trigger = "server_close", code = closeReason.code.toInt(), reason = closeReason.message)
        runOnMain {
            sfu?.handleSocketFrame(closeReason)
        }
        emitEvent(Disconnected(code = closeReason.code.toInt(), reason = closeReason.message))
    }

    private suspend fun onBinaryFrame(
        binary: Frame.Binary,
        sfu: SockratesSocketService?,
    ) {
        val buffer = binary.readBytes()
        // The whole frame payload is decoded as one SocketMessage; a decoding exception propagates
        // to the receive loop and so to handleReadError.
        val message = SocketMessage.ADAPTER.decode(buffer)
        runOnMain {
            sfu?.handleSocketFrame(message)
        }
    }

    private suspend fun onTextFrame(
        text: Frame.Text,
        sfu: SockratesSocketService?,
    ) {
        // "2" is a ping from the server, "3" is a pong.
        when (text.readText()) {
            "3" -> LogBatcher.logDebug("Sockrates: Received pong from server")
            "2" -> sendPing()
            else ->
                runOnMain {
                    // Text other than the two control strings is handed over as the raw frame.
                    sfu?.handleSocketFrame(text)
                }
        }
    }

    private suspend fun handleReadError(
        error: Exception,
        sfu: SockratesSocketService?,
    ) {
        val current = state
        // Errors raised while close or a ping timeout is tearing the session down are ignored.
        if (current == ConnectionState.CLOSING || current == ConnectionState.CLOSED) return

        // reconnectEnabled alone decides both the reported message and whether resetConnection
        // runs after the disconnect is reported.
        val isReconnecting = config.reconnectEnabled
        cancelPendingJobs()
        cancelPingJob()

        val message =
            if (isReconnecting) {
                "Disconnected, attempting reconnection"
            } else {
                "Disconnected"
            }
        val reason = CloseReason(CloseReason.Codes.GOING_AWAY, message)

        state = ConnectionState.CLOSING
        session?.close(reason)
        state = ConnectionState.CLOSED
        logDisconnect(trigger = "read_exception", code = reason.code.toInt(), reason = message, exception = error)
        runOnMain {
            sfu?.handleSocketFrame(error)
        }
        emitEvent(Disconnected(code = reason.code.toInt(), reason = reason.message))

        if (isReconnecting) {
            // Runs inside the failing receive loop's coroutine; the new receive loop it launches
            // takes over and this one then ends.
            resetConnection()
        }
    }

    private suspend fun reconnect(): DefaultClientWebSocketSession {
        try {
            // Each attempt announces the current clock.attempts; a failure also emits
            // ReconnectAttemptFailed before rethrowing, while cancellation emits nothing.
            emitEvent(Reconnecting(clock.attempts))
            return openSession()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogBatcher.logWarning("Sockrates: reconnection exception", e)
            emitEvent(ReconnectAttemptFailed(clock.attempts))
            throw e
        }
    }

    private fun logDisconnect(
        trigger: String,
        code: Int,
        reason: String,
        exception: Exception? = null,
    ) {
        // For example, a session marked 1500 ms ago logs connection_duration_ms as 1500; clearing
        // connectedAt makes any second log for the same session omit the field.
        val durationMs = connectedAt?.elapsedNow()?.inWholeMilliseconds
        connectedAt = null
        val context =
            buildMap {
                put("metric", "sockrates.disconnect")
                put("trigger", trigger)
                put("close_code", code.toString())
                put("close_reason", reason)
                if (durationMs != null) {
                    put("connection_duration_ms", durationMs.toString())
                }
            }
        // A disconnect with an exception goes through the error-with-tags logger; others are
        // logged as events at error level with the same tags.
        if (exception != null) {
            LogBatcher.logErrorWithTags("Sockrates: disconnected ($trigger, code=$code)", context, exception)
            return
        }
        LogBatcher.logEvent("Sockrates: disconnected ($trigger, code=$code)", LogLevel.Error, tags = context)
    }

    suspend fun sendData(
        opCode: Int,
        msg: String,
        buf: ByteArray?,
    ): ConnectOrReconnectResult =
        if (state == ConnectionState.OPEN) {
            // Runs on the scope's IO dispatcher; the message is sent as one final binary frame.
            withContext(scope.coroutineContext) {
                session?.send(Frame.Binary(true, SocketMessage(opCode, msg, buf).encode()))
                ConnectOrReconnectSuccess()
            }
        } else {
            // Any state other than OPEN, including during a reconnect, yields NotConnectedError
            // without touching the session.
            SendFailure(NotConnectedError())
        }

    private suspend fun emitEvent(event: SocketConnectionEvent) {
        closeEvent = event
        runOnMain {
            sfu?.onSocketEvent(closeEvent)
        }
    }

    private fun startPingTimeout(timeout: Long) {
        try {
            // The handler runs in its own coroutine, so cancelling pingTimeoutJob after the delay
            // has passed does not stop a timeout already being handled.
            val onTimeout: () -> Unit = { scope.launch { handlePingTimeout() } }
            pingTimeoutJob =
                scope.launch {
                    delay(timeout)
                    onTimeout()
                }
        } catch (e: Exception) {
            LogBatcher.logError("Sockrates: Ping timeout exception", e)
        }
    }

    fun subscribe(
        eventType: Int,
        listener: SocketEventListener,
    ) {
        subscribers.lock.withLock {
            // Listeners are kept per event type in insertion order; adding the same listener twice
            // keeps one entry.
            subscribers.map.getOrPut(eventType) { LinkedHashSet() }.add(listener)
        }
    }

    fun unsubscribe(
        eventType: Int,
        listener: SocketEventListener,
    ) {
        subscribers.lock.withLock {
            // Removing from an unknown event type does nothing; empty sets are left in the map.
            subscribers.map[eventType]?.remove(listener)
        }
    }

    private suspend fun sendPing() {
        // Answering a server ping cancels the running timer and starts a fresh one, so the timeout
        // only fires when pings stop arriving.
        cancelPendingJobs()
        session?.send(Frame.Text("3"))
        if (config.pingTimeoutEnabled) {
            startPingTimeout(config.pingTimeoutMs)
        }
    }

    suspend fun resetConnection() {
        // Only one reconnect loop runs at a time, and none starts while a session is open.
        if (state == ConnectionState.OPEN || reconnecting) return

        reconnecting = true
        emitEvent(ReconnectStarted)
        while (clock.attempts < config.maxReconnectAttempts && state != ConnectionState.OPEN) {
            try {
                // When openSession succeeds state becomes OPEN, which ends the loop; on failure
                // the next attempt waits for clock.nextDelay().
                session = reconnect()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                delay(clock.nextDelay())
            }
        }
        reconnecting = false

        if (state == ConnectionState.OPEN) {
            // The attempt count is reset only after success, so a later reconnect gets the full
            // maxReconnectAttempts again.
            clock.attempts = 0
            cancelPendingJobs()
            if (config.pingTimeoutEnabled) {
                startPingTimeout(config.pingTimeoutMs)
            }
            cancelPingJob()
            if (config.pingEnabled) {
                pingJob = launchPingLoop()
            }
            val currentSession = session
            if (currentSession != null) {
                sessionJob = launchReceiveLoop(currentSession, sfu)
            }
            connectedAt = TimeSource.Monotonic.markNow()
            // Unlike connect, a reconnect does not call onConnected; the service learns of it only
            // through the Reconnected event.
            emitEvent(Reconnected)
            return
        }
        emitEvent(ReconnectFailed)
    }
}

/*
 * Reconnects the socket service under a freshly generated peer id and tracks the resulting
 * connection state. The suspend reconnect routine runs only once init has completed and no
 * reconnect is already underway. It then shuts down the client config's primary, disconnects,
 * stores a new lowercase UUID as the session display name and socket peerId, and rebuilds the
 * socket client from a new URL. Next it publishes a PeerIdChange event and retries the connect.
 * Retry progress and final failure flow through updateState, which replaces the snapshot and
 * notifies the optional onStateChanged callback.
 */
package unnamed

import java.util.Locale
import java.util.concurrent.CancellationException

class SocketController(
    val serviceProvider: ServiceAccessor,
    val eventSink: EventHub,
    val initState: AtomicState,
    val peerIdProvider: ServiceAccessor,
    val clientFactory: ServiceAccessor,
    val retryPolicy: CoroutineScope2,
) : EventHub(6) {
    /**
     * Backoff source whose retryCount is zeroed before the retry loop and again after a successful
     * connect; nextDelay supplies the wait between failed attempts.
     */
    val clock = RetryBackoff()
    var state: StateSnapshot = StateSnapshot(
        ConnectionState.DISCONNECTED, hasError = false, reconnectAttempt = 0)
    /**
     * Re-entry guard: a call made while this is true returns immediately, and the finally block
     * clears it on every exit, thrown exceptions included.
     */
    var reconnecting = false
    var resetPending = false
    var onStateChanged: FormatIntSupplier? = null

    /**
     * Disconnects the socket service, switches to a fresh peerId and connects again,
     * trying up to 15 times with a backoff delay between attempts.
     */
    suspend fun reconnectSocketsWithNewPeerId() {
        val service = serviceProvider.service
        val log = LogBatcher.instance
        Logger2.debug(log, "SocketController: reconnectSocketsWithNewPeerId $reconnecting")
        if (reconnecting) {
            Logger2.debug(log, "SocketController::reconnectSocketsWithNewPeerId::already in reconnection")
            return
        }
        // Precondition: until initState is true, the call is logged and ignored.
        if (!initState.value) {
            Logger2.warn("SocketController: reconnect called before init completed, ignoring")
            return
        }
        reconnecting = true
        try {

        eventSink.subscribe(LambdaSwitch(19))

        val clientConfig = (clientFactory.invoke() as LogUploader).config
        clientConfig.primary.shutdown()

        // proper disconnect
        service.getSockratesSocketService().disconnect()

        // generate a fresh peerId
        val oldPeerId = (peerIdProvider.invoke() as ParticipantSession).displayName
        val serviceData = peerIdProvider.invoke() as ParticipantSession
        // Lowercasing with Locale.ROOT keeps the id independent of the device's default locale.
        val newPeerId = UuidFactory.randomUuid().toString().lowercase(Locale.ROOT)
        serviceData.displayName = newPeerId

        Logger2.debug(log, "SocketController::reconnectSocketsWithNewPeerId::rejoining with new peerId $newPeerId")

        // refresh the socket URL with the new peerId
        val socketService = service.getSockratesSocketService()
        Logger2.debug(log, "SockratesSocketService::refreshUrl::$newPeerId oldPeerId=$oldPeerId")
        socketService.peerId = newPeerId
        val peerId = socketService.host as String
        val conferenceId = socketService.conferenceId as String
        val endpoint = socketService.endpoint as String
        val jwtToken = socketService.secure

        val wsUrl = Base64Encoder.buildUrl(peerId, newPeerId, conferenceId, endpoint, jwtToken,
            if (oldPeerId != null && oldPeerId != newPeerId) oldPeerId else null)

        val clientConfig2 = socketService.secure
        socketService.client = SocketClient(wsUrl,
            ClientConfig(clientConfig2, !clientConfig2, 131))

        // announce the peerId change
        eventSink.subscribe(PeerIdChange(oldPeerId, newPeerId, 2))

        // attempt connection with retry
        clock.retryCount = 0
        var attempt = 0
        while (attempt < 15) {
            try {
                val connectService = service.getSockratesSocketService()
                Logger2.info(LogBatcher.instance, "SockratesSocketService::connect::")
                runWithContext(
                    connectService.dispatcher as CoroutineDispatcherBase,
                    { SocketConnector(connectService).connect() }
                )
                clock.retryCount = 0
                reconnecting = false
                return
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                attempt++
                LogBatcher.instance.logError(
                    "SocketController::reconnectSocketsWithNewPeerId::could not reconnect with SocketService (attempt $attempt/15)", e)
                // attempt counts failures: failures 1 to 14 report RECONNECTING with that count
                // and wait a backoff delay, while the 15th reports FAILED with 15 and returns.
                if (attempt >= 15) {
                    Logger2.error("SocketController::reconnectSocketsWithNewPeerId::giving up after 15 attempts")
                    updateState(ConnectionState.FAILED, state.hasError, attempt)
                    reconnecting = false
                    return
                }
                updateState(ConnectionState.RECONNECTING, state.hasError, attempt)
                val delay = clock.nextDelay()
                delayNanos(delay)
            }
        }
        } finally {
            reconnecting = false
        }
    }

    /**
     * Each call builds a new snapshot, so callbacks receive an object that later updates do not
     * mutate.
     */
    fun updateState(status: ConnectionState, flag: Boolean, attempts: Int) {
        val newState = StateSnapshot(status, flag, attempts)
        state = newState
        onStateChanged?.invoke(newState)
    }
}

/*
 * Keeps a WebSocket to the realtime endpoint open whenever shouldReconnect is true, and reopens it
 * after a random pause each time a session ends. The loop started at construction waits for an
 * AuthResult, connects, builds a fresh RealtimeEventDispatcher from registry-held managers, and
 * feeds every decoded RealtimeEvent to it. Outgoing messages go through the events channel, which
 * outlives sessions. A token change or shouldReconnect turning false closes the current session.
 * An "Unauthorized" close triggers a token refresh, and a rejected refresh logs out.
 */
package unnamed

import app.salo.YopeApplication
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.receiveDeserialized
import io.ktor.client.plugins.websocket.sendSerialized
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.websocket.CloseReason
import io.ktor.websocket.close
import kotlin.random.Random
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException

/**
 * Callers set shouldReconnect, push outgoing messages into events, and watch connectionStateFlow;
 * the loop owns every session.
 */
class RealtimeSocketClient(
    val sessionProvider: TokenRepository,
    val httpClient: HttpClient,
    appScope: AppScope
) {
    /**
     * True asks the loop to connect and keep reconnecting; false closes any open session and
     * leaves the state CLOSED.
     */
    val shouldReconnect: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Queue for outgoing messages; items sent while no session is open wait here for the next one.
     */
    val events = Channel<Any>(Channel.BUFFERED)

    val connectionState: MutableStateFlow<SocketState> =
        MutableStateFlow(SocketState.CLOSED)
    val connectionStateFlow = connectionState.asStateFlow()

    /**
     * Starts the loop as soon as the client is built, on a scope made here and not kept anywhere.
     */
    init {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { runConnectionLoop() }
    }

    /**
     * Called after every session that ends with a readable close reason; it does nothing unless
     * the server closed with the unauthorized reason.
     */
    suspend fun handleUnauthorized(reason: CloseReason, auth: AuthResult) {
        // CloseReason equality compares both the code and the message, so the server must send
        // PROTOCOL_ERROR with exactly "Unauthorized".
        if (reason != UNAUTHORIZED_REASON) return
        val result = sessionProvider.refreshToken(auth)
        // Only a rejected refresh logs the user out and turns off FCM. A successful refresh lets the
        // next loop pass connect with the new auth state.
        if (result !is RefreshRejected) return
        Analytics.track(LogoutEvent(false))
        val component =
            ((AppContextHolder.context ?: AppContextHolder.app).applicationContext as YopeApplication).component
        component.provideFcmRepository().doWork(false)
    }

    suspend fun runConnectionLoop() {
        while (true) {
            // Suspends until a connection is requested
            if (!shouldReconnect.first { it }) return
            // The auth captured here is the one handed to the refresh if this session is closed as
            // unauthorized.
            val auth = sessionProvider.tokenFlow.filterIsInstance<AuthResult>().first()
            Logger.log(LogLevel.DEBUG, "Connecting to socket", null)
            connectionState.update { SocketState.CONNECTING }
            // Replacing "http" turns an https base into wss and an http base into ws.
            val url = (System.getProperty("api.service.example", "https://api.service.example") + "/api/realtime").replace("http", "ws")
            val session = try {
                httpClient.webSocketSession(url) {}
            } catch (e: Throwable) {
                Logger.log(LogLevel.ERROR, "Failed to connect", Exception("Failed to connect", e))
                null
            }
            if (session != null) {
                val component =
                    ((AppContextHolder.context ?: AppContextHolder.app).applicationContext as YopeApplication).component
                val instances = component.registry
                // The paginated handler's provider reads the dispatcher through this holder
                val dispatcherHolder = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                // Handlers are rebuilt for each session, but the managers behind them come from
                // the registry under these string keys.
                val paginatedHandler = instances.getOrCreate(
                    "app.salo.`data`.realtime.handler.PaginatedRealtimeEventHandler",
                    PaginatedHandlerProvider(component, dispatcherHolder, 0)
                ) as PaginatedRealtimeEventHandler
                val groupHandler = GroupRealtimeEventHandler(
                    instances.getOrCreate(
                        "app.salo.`data`.group.GroupUpdateManager",
                        LazyFactory(component, 0)
                    ) as GroupUpdateManager
                )
                val contentRepository = component.contentRepository()
                val contentStore = component.contentStore()
                val contentHandler = ContentEventHandler()
                contentHandler.repository = contentRepository
                contentHandler.store = contentStore
                val api = component.api()
                val tokenRepository = component.provideAuthRepository()
                val sessionHandler = SessionEventHandler()
                sessionHandler.api = api
                sessionHandler.tokenRepository = tokenRepository
                val dispatcher = RealtimeEventDispatcher(
                    paginatedHandler,
                    groupHandler,
                    contentHandler,
                    sessionHandler,
                    UserEventHandler(
                        instances.getOrCreate(
                            "app.salo.`data`.user.UserUpdateManager",
                            LazyFactory(component, 1)
                        ) as UserUpdateManager
                    ),
                    UserActiveEventHandler(
                        instances.getOrCreate(
                            "app.salo.`data`.user.active.UserActiveManager",
                            LazyFactory(component, 4)
                        ) as ItemSyncStore
                    )
                )
                dispatcherHolder.element = dispatcher

                // Each send failure puts the message back at the tail of the channel, behind
                // anything already queued, and rethrows to stop this flow.
                val outgoingJob = events.receiveAsFlow()
                    .onEach {
                        try {
                            session.sendSerialized(it)
                        } catch (e: Throwable) {
                            // Put the unsent message back so the next session sends it.
                            events.trySend(it)
                            throw e
                        }
                    }
                    .launchIn(session)
                // Drop(1) skips the first emission, so only a later token change closes the
                // session and forces a reconnect with fresh auth.
                val authJob = sessionProvider.tokenFlow.drop(1)
                    .onEach { session.close(GOING_AWAY_REASON) }
                    .launchIn(session)
                val disconnectJob = shouldReconnect.filter { !it }
                    .onEach { session.close(GOING_AWAY_REASON) }
                    .launchIn(session)

                try {
                    Logger.log(LogLevel.DEBUG, "Opened socket", null)
                    connectionState.update { SocketState.OPEN }
                    // This loop only ends by an exception, such as a closed channel after the
                    // session closes.
                    while (true) {
                        try {
                            val event = session.receiveDeserialized<RealtimeEvent>()
                            Logger.log(LogLevel.DEBUG, "Receive $event", null)
                            dispatcher.dispatch(event)
                        } catch (e: SerializationException) {
                            Logger.log(
                                LogLevel.ERROR,
                                "Unknown socket event",
                                Exception("Unknown socket event", e)
                            )
                        }
                    }
                } catch (e: Throwable) {
                    // A closed channel is the normal end of a session
                    if (e !is ClosedReceiveChannelException && e !is ClosedSendChannelException) {
                        Logger.log(
                            LogLevel.ERROR,
                            "Failed to receive event",
                            Exception("Failed to receive event", e)
                        )
                    }
                    // Any other error ends the session with an internal-error close before the
                    // loop cleans up.
                    session.close(INTERNAL_ERROR_REASON)
                }
                outgoingJob.cancel()
                authJob.cancel()
                disconnectJob.cancel()

                // If the close reason cannot be awaited it counts as null, and the unauthorized
                // check is skipped.
                val closeReason = try {
                    session.closeReason.await()
                } catch (e: Throwable) {
                    null
                }
                if (closeReason != null) {
                    handleUnauthorized(closeReason, auth)
                }
                Logger.log(LogLevel.DEBUG, "Closed socket: $closeReason", null)
            }

            // The state stays CONNECTING during the pause; for example, a draw of 2,400 yields a
            // 2.4 s wait, and every draw lies from 1,000 to 2,999 ms.
            if (shouldReconnect.value) {
                connectionState.update { SocketState.CONNECTING }
                delay(Random.nextLong(1_000L, 3_000L).milliseconds)
            } else {
                connectionState.update { SocketState.CLOSED }
            }
        }
    }

    /**
     * The first reason is only compared against what the server sends; the other two are what this
     * client closes with.
     */
    companion object {
        @JvmField
        val UNAUTHORIZED_REASON = CloseReason(CloseReason.Codes.PROTOCOL_ERROR, "Unauthorized")
        val GOING_AWAY_REASON = CloseReason(CloseReason.Codes.GOING_AWAY, "Spierdalaj kurwa mac")
        val INTERNAL_ERROR_REASON = CloseReason(CloseReason.Codes.INTERNAL_ERROR, "Pzdc")
    }
}

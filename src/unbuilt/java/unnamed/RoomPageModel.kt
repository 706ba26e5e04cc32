/*
 * Drives one room web page: it loads the page into pageHost, tracks its loading and readiness in
 * state flows, and connects the page to a WebBridge session. Init subscribes to channel events for
 * room status, viewport and close, registers itself as pageHost.state, then starts the first load.
 * Page lifecycle events arrive through handleEvent, and raw JSON envelopes arrive through
 * onPageMessage. onPageMessage sorts each envelope into a request, notification, response or
 * invalid message and dispatches it through the session. After dispose, canLeave, handleEvent,
 * onPageMessage, reload and dispose itself return early.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Page loading runs in this model's own scope and bridge calls run in session.scope; dispose
 * cancels both.
 */
internal class RoomPageModel(
    private val repo: RoomRepository,
    private var pageArgs: ComponentHolder,
    private val channel: ViewHolderRef,
    private val pageHost: MediaConsumer2,
    codec: Json,
    private val parent: ServiceSupplier,
) {
    /**
     * With SupervisorJob, a failed load job does not cancel the scope, so later reloads can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Defaults3.DEFAULT_OPTIONS.dispatcher)
    /**
     * Holds only the latest HTML load; loadPage cancels it before starting another, so an older
     * fetch cannot finish after a newer one.
     */
    private var loadJob: Job? = null
    /**
     * Marks when the last reload after a lost process began; stays null until the first loss.
     */
    private var processStart: TimeSource.Monotonic.ValueTimeMark? = null

    /**
     * The session reads this lazily, and each call captures it when launched, so a change affects
     * only later calls.
     */
    var callContext: CallContext? = null

    private val _loadState = MutableStateFlow(PageLoadState.LOADING)
    private val _pageError = MutableStateFlow<String?>(null)
    private val _ready = MutableStateFlow(false)
    private val _events = MutableSharedFlow<PageEvent>(extraBufferCapacity = 8)
    private var disposed = false

    /**
     * Taken from pageArgs.secondary at construction and sent to the page inside each launch
     * payload.
     */
    var pageConfig = pageArgs.secondary
        private set

    var viewport = KeyboardAnimation(0.0, 0.0)
    val loadState: StateFlow<PageLoadState> = _loadState.asStateFlow()
    val ready: StateFlow<Boolean> = _ready.asStateFlow()
    val events: SharedFlow<PageEvent> = _events.asSharedFlow()
    var renderOptions = PresentationSerializerHolder(true, true, 0.0)
        private set
    /**
     * The session receives ::launch, so it builds each launch payload from the current pageConfig,
     * viewport and renderOptions. cancelAllPending completes the pending requests it is given with
     * a PAGE error.
     */
    private val session = WebBridge(
        channel = channel,
        codec = codec,
        apiOrigin = pageArgs.primary,
        labelAllowed = pageArgs.tertiary,
        callContextProvider = { callContext },
        launch = ::launch,
        cancelAllPending = {
            session.completePending(
                it,
                ErrorCodeHandler(ErrorCode.PAGE, "The page cancelled it.", null),
            )
        },
    )

    /**
     * Subscriptions are registered before pageHost.state is set and the load begins, so events
     * raised while the page loads already have handlers.
     */
    init {
        channel.subscribe(EventTypes.roomStatus) {
            session.receiveRoomStatus(it)
            // Only the sanitized form of the status is kept for later launch payloads.
            renderOptions = PresentationSerializerHolder.sanitize(it)
        }
        channel.subscribe(EventTypes.expand) {
            viewport = it
        }
        channel.subscribe(EventTypes.close) {
            session.onNavigate(toRoom = false)
            // The session is told the page is leaving the room before the parent handles the
            // close.
            parent.closeWith(it)
        }
        channel.subscribe(EventTypes.haptic) {
        }
        pageHost.state = this
        loadPage()
    }

    // Asks the page whether it may be left; no answer within a second counts as a refusal.
    suspend fun canLeave(): Boolean {
        if (disposed) return false
        val answer = session.request(OutboundMethods.confirmLeave, ConfirmLeaveParams(), 1.seconds)
        // A null answer, whether from the timeout or an error response, counts as a refusal.
        return answer != null && answer.allowed
    }

    private fun launch(): RoomWire.Launch = RoomWire.Launch(pageConfig, viewport, renderOptions)

    /**
     * When pageArgs.quaternary is set, the HTML is fetched through repo and loaded with
     * pageArgs.primary passed alongside it. Otherwise pageArgs.primary is loaded directly as a
     * URL.
     */
    private fun loadPage() {
        loadJob?.cancel()
        val view = pageArgs.quaternary
        if (view != null) {
            loadJob = scope.launch {
                val page = repo.awaitRoomPage(view)
                pageHost.runOnMainThread(AppDispatcher2(2, pageHost, scope, page.html, pageArgs.primary))
            }
        } else {
            val url = pageArgs.primary
            pageHost.runOnMainThread(PageUrlLoader(pageHost, url, 0))
        }
    }

    fun handleEvent(event: PageEvent) {
        if (disposed) return
        when (event) {
            // A new navigation clears the error and readiness, reopens the session to requests and
            // resets the room state before the page can call in.
            PageStarted -> {
                session.onNavigate(toRoom = true)
                _pageError.value = null
                _ready.value = false
                session.accepting = true
                session.resetRoom()
            }
            PageReady -> {
                _loadState.value = PageLoadState.READY
                _ready.value = true
            }
            is PageFailed -> onPageFailed(event.message)
            PageProcessGone -> {
                session.onNavigate(toRoom = false)
                // A second loss within 30 seconds of the last reload is treated as a failure instead of reloading again.
                val last = processStart
                // Example: a reload starts at t=0 and the process is lost again at t=20s, so that
                // loss becomes a failure. A loss at t=45s reloads instead and sets a new mark.
                if (last != null && last.elapsedNow() < 30.seconds) {
                    onPageFailed("The page's process is gone again.")
                    return
                }
                Logger4.log(LogLevel2.WARN, "Room page's process is gone, reloading", null)
                processStart = TimeSource.Monotonic.markNow()
                reload()
            }
        }
    }

    internal fun onPageMessage(envelope: String, origin: PageOrigin) {
        if (disposed) return
        // The running-call map is read once here and reused for both registering and cancelling
        // calls.
        val running = session.running
        // Marked before parsing, so the time recorded for a request includes parsing.
        val receivedAt = TimeSource.Monotonic.markNow()
        val parsed = runCatching { session.codec.parseToJsonElement(envelope) }.getOrNull()
        val json = parsed as? JsonObject
        val message: InboundMessage = if (json == null) {
            // Unparsable text and JSON that is not an object both become an invalid message with
            // an empty id.
            InvalidMessage("", null, null)
        } else {
            val idField = json.fieldOrNull("id")
            val traceHeader = (json.fieldOrNull("trace") as? JsonPrimitive)?.contentOrNull
            // Accepts a traceparent value: version "00", non-zero 32-digit trace id, non-zero 16-digit parent id, 2-digit flags.
            val trace = traceHeader?.let { header ->
                val parts = header.split('-')
                // The length check is 2+1+32+1+16+1+2 = 55 characters, so the split cannot hide
                // extra dashes. An all-zero trace or parent id is rejected.
                if (header.length == 55 && parts.size == 4 && parts[0] == "00" &&
                    isHexOfLength(32, parts[1]) && parts[1].any { it != '0' } &&
                    isHexOfLength(16, parts[2]) && parts[2].any { it != '0' } &&
                    isHexOfLength(2, parts[3])
                ) {
                    TraceContext(2, parts[1], false)
                } else {
                    null
                }
            }
            val methodField = json.fieldOrNull("method")
            // An envelope without a method is a response only if it has a primitive id; otherwise
            // it is invalid.
            if (methodField == null) {
                val id = (idField as? JsonPrimitive)?.contentOrNull
                if (id != null) {
                    ResponseMessage(id, json["result"], json.fieldOrNull("error"))
                } else {
                    InvalidMessage("", null, trace)
                }
            } else {
                val method = (methodField as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotEmpty() }
                if (method != null) {
                    // Missing params are treated as an empty object, so handlers always receive an
                    // object-shaped value.
                    val params = json.fieldOrNull("params") ?: JsonObject(emptyMap())
                    if (idField == null) {
                        NotificationMessage(method, params)
                    } else {
                        val id = (idField as? JsonPrimitive)?.contentOrNull
                        // An id such as "" or one of 257 characters makes the request invalid, but
                        // its id and method are still echoed in the error response.
                        if (id != null && id.length in 1..256) {
                            RequestMessage(id, method, params, trace)
                        } else {
                            InvalidMessage(id ?: "", method, trace)
                        }
                    }
                } else {
                    val id = (idField as? JsonPrimitive)?.contentOrNull
                    InvalidMessage(id ?: "", null, trace)
                }
            }
        }
        when (message) {
            is RequestMessage -> {
                val pageId = session.handshake?.pageId
                val id = message.id
                val method = message.method
                val request = PageRequest(id, method, origin, message.trace, pageId, receivedAt)
                val handshakeMethod = InboundMethods.handshake
                val params = message.params
                // The handshake bypasses the methods map. The source is checked first, and the
                // reply carries the pageId from the decoded handshake rather than any earlier one.
                if (method == handshakeMethod.name) {
                    val decoded = runCatching {
                        session.requireSource(request, CallSource.PAGE)
                        session.channel.decode(handshakeMethod.paramsSerializer, params) as PageHandshake
                    }
                    val handshake = decoded.getOrNull()
                    val answered = PageRequest(id, method, request.origin, request.trace, handshake?.pageId, request.receivedAt)
                    var result: Result<Any?> = if (decoded.isSuccess) {
                        runCatching { session.acceptHandshake(decoded.getOrThrow()) }
                    } else {
                        decoded
                    }
                    val error = result.exceptionOrNull()
                    if (error != null) {
                        // Any failure, from the source check, decoding or acceptance, is converted
                        // to a bridge error before the response is sent.
                        result = Result.failure(session.channel.toBridgeError(error))
                    }
                    session.respond(answered, result)
                } else {
                    var handler = session.channel.methods[method]
                    if (handler != null) {
                        val interceptor = session.channel.interceptor
                        if (interceptor != null) {
                            // The interceptor wraps only the invocation; name, kind, exclusivity
                            // and source are copied unchanged.
                            handler = MethodHandler(
                                handler.name,
                                handler.kind,
                                handler.exclusive,
                                handler.source,
                                InterceptedCall(handler, interceptor, 10),
                            )
                        }
                    }
                    val prepared = runCatching { session.prepareCall(handler, request, params) }
                    val failure = prepared.exceptionOrNull()
                    if (failure == null) {
                        val call = prepared.getOrThrow()
                        val exclusive = handler!!.exclusive
                        // A fresh call id lets finishCall tell apart two calls that reuse the same
                        // request id.
                        val callId = session.callCounter + 1
                        session.callCounter = callId
                        val contextElement = CallContextElement(session.callContextProvider())
                        // Starting lazily guarantees the entry in running exists before the call
                        // body executes.
                        val job = session.scope.launch(start = CoroutineStart.LAZY) {
                            session.runCall(request, callId, call, contextElement)
                        }
                        running[id] = RunningCall(callId, exclusive, request, job)
                        job.start()
                    } else {
                        session.respond(request, Result.failure(session.channel.toBridgeError(failure)))
                    }
                }
            }
            is NotificationMessage -> {
                // Notifications are acted on only when checkSource returns null for this origin.
                if (session.checkSource(CallSource.PAGE, origin) == null) {
                    val cancel = EventTypes.cancelRequest
                    val params = message.params
                    if (message.method != cancel.name) {
                        // Any other notification goes to the listener registered for its method;
                        // methods with no listener are dropped.
                        session.channel.listeners[message.method]?.second?.invoke(params)
                    } else {
                        val cancelled = runCatching {
                            session.channel.decode(cancel.serializer, params) as CancelParams
                        }.getOrNull()
                        if (cancelled != null) {
                            val target = cancelled.id
                            // A cancel is honoured only for a call made from the same origin, so
                            // one origin cannot cancel another's call.
                            val call = running[target]?.takeIf { it.request.origin == origin }
                            if (call != null) {
                                call.job.cancel()
                                val error = ErrorCodeHandler(ErrorCode.PAGE, "The page cancelled it.", null)
                                session.finishCall(target, call.callId, Result.failure(error))
                            }
                        }
                    }
                }
            }
            is ResponseMessage -> {
                if (session.checkSource(CallSource.PAGE, origin) == null) {
                    val pending = session.pending.remove(message.id)
                    if (pending != null) {
                        // An error response completes the waiter with null, the same value
                        // canLeave treats as no answer.
                        val result = if (message.error == null) message.result else null
                        pending.complete(result)
                    }
                }
            }
            is InvalidMessage -> {
                // Invalid messages are still answered, with BAD_PARAMS and whatever id and method
                // could be recovered.
                val method = message.method ?: ""
                val pageId = session.handshake?.pageId
                val request = PageRequest(message.id, method, origin, message.trace, pageId, receivedAt)
                val error = ErrorCodeHandler(
                    ErrorCode.BAD_PARAMS,
                    "Expected { id, method, params } with an id of 1-256 characters.",
                    null,
                )
                session.respond(request, Result.failure(error))
            }
        }
    }

    /**
     * Leaves the page in place but marks it failed and not ready; reload is the way back to
     * LOADING.
     */
    private fun onPageFailed(message: String?) {
        if (message != null) Logger4.log(LogLevel2.WARN, "Room page failed: $message", null)
        _ready.value = false
        _loadState.value = PageLoadState.FAILED
    }

    fun reload() {
        if (disposed) return
        // The flows are reset before loadPage, so observers see LOADING before any new events
        // arrive.
        _pageError.value = null
        _ready.value = false
        _loadState.value = PageLoadState.LOADING
        loadPage()
    }

    fun dispose() {
        if (disposed) return
        // The flag is set first, so events delivered during teardown are ignored.
        disposed = true
        _ready.value = false
        loadJob?.cancel()
        // The host is detached before the session and scopes are cancelled, and the room is reset
        // after the main-thread task is queued. The model's own scope is cancelled last.
        pageHost.state = null
        session.onNavigate(toRoom = true)
        session.scope.cancel()
        pageHost.runOnMainThread(TaskDispatcher2(
            16,
            pageHost,
        ))
        session.resetRoom()
        scope.cancel()
    }
}

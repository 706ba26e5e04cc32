package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class WebBridge(
    val bridgeState: ViewHolderRef,
    val json: Json,
    val origin: String,
    val allowedOrigins: Set<String>,
    val host: DispatchingFunction0,
    val roomProvider: () -> RoomInfo?,
    val scriptRunner: (String) -> Unit,
) {
    var nextRequestId = 0
    var nextEventId = 0
    var currentRoom: RoomSession? = null

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and the immediate main
     * dispatcher is used when one is available.
     */
    val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + AppDispatchers.main.let { main -> (main as? MainDispatcher)?.immediate ?: main })

    /** Requests in flight, by id. */
    val activeRequests = LinkedHashMap<String, PendingCall>()

    /** Jobs kept running past a navigation, by token. */
    val pendingJobs = LinkedHashMap<Int, Job>()

    /** Our own calls to the page, by id, each waiting for an answer. */
    val waiters = LinkedHashMap<String, CompletableDeferred<JsonElement?>>()

    /** true while calls may still be accepted; false once a navigation has started. */
    var accepting = true

    /**
     * Checks a call against its method and returns the handler to run.
     * A call that opens a screen is refused while another one is kept open;
     * other calls are refused once 8 of them are running.
     */
    fun validateRequest(spec: MethodSpec?, request: IncomingRequest, params: JsonElement): Function2<*, *, *> {
        if (spec == null) {
            throw BridgeException(ErrorCode.UNSUPPORTED, null, "This app build does not answer it.", null)
        }
        checkAllowed(request, spec.access)
        val handler = spec.factory(params) as Function2<*, *, *>
        if (spec.opensScreen) {
            // A screen call is refused while any job kept from an earlier page or any kept-open
            // call is still running.
            if (pendingJobs.isNotEmpty() || activeRequests.values.any { it.keepAlive }) {
                throw BridgeException(RejectReason.SCREEN_OPEN, "A native screen is already open.", null)
            }
            return handler
        }
        // Kept-open calls do not count here, so with 8 ordinary calls in flight the ninth is
        // refused.
        if (activeRequests.values.count { !it.keepAlive } >= 8) {
            throw BridgeException(RejectReason.TOO_MANY_REQUESTS, "Too many requests at once. Please retry.", null)
        }
        return handler
    }

    /**
     * Sends a call to the page and waits up to [l] milliseconds for its answer.
     * Returns null if the room does not support the method, on timeout, or if
     * the answer cannot be read.
     */
    suspend fun sendRequest(a1: OutgoingMethod, qye1: RequestPayload, l: Long): Any? {
        val room = currentRoom ?: return null
        val methods = room.supportedMethods
        if (methods == null || !methods.containsKey(a1.name)) {
            return null
        }
        // The counter is raised before use, so the first id is built from 1.
        val id = Ids.format(++nextRequestId, "a")
        val reply = CompletableDeferred<JsonElement?>()
        // The waiter is stored before the script runs, so an answer that arrives at once still
        // finds it.
        waiters[id] = reply
        evaluateScript(
            JsonObject(
                mapOf(
                    "id" to JsonPrimitive(id),
                    "method" to JsonPrimitive(a1.name),
                    "params" to json.encodeToJsonElement(a1.paramsSerializer as SerializationStrategy<RequestPayload>, qye1),
                ),
            ).toString(),
        )
        try {
            // A timeout gives null, and so does a waiter completed with null by resetRoom.
            val element = withTimeoutOrNull(l) { reply.await() }
            return element?.let {
                // An answer that fails to decode becomes null instead of throwing.
                runCatching { json.decodeFromJsonElement(a1.resultDeserializer as DeserializationStrategy<Any?>, it) }.getOrNull()
            }
        } finally {
            // Runs on every exit, including timeout and cancellation, so no waiter is left behind.
            waiters.remove(id)
        }
    }

    /**
     * Stops accepting calls and fails every call in flight. Calls that are
     * kept open survive as pending jobs unless [navigationType] is true, in
     * which case they and all pending jobs are cancelled.
     */
    fun onNavigate(navigationType: Boolean) {
        accepting = false
        if (navigationType) {
            for (job in pendingJobs.values) {
                job.cancel(null)
            }
            pendingJobs.clear()
        }
        // Iterates over a copy because completePending removes entries from activeRequests inside
        // the loop.
        for ((key, value) in activeRequests.toMap()) {
            if (!navigationType && value.keepAlive) {
                // The job keeps running under its token, but the page still gets the navigation
                // error for this call.
                pendingJobs[value.token] = value.job
            } else {
                value.job.cancel(null)
            }
            val error = BridgeException(RejectReason.NAVIGATION, "The page navigated away.", null)
            completePending(key, value.token, Result.failure(error))
        }
    }

    /** Throws the reason if this call may not be run. */
    fun checkAllowed(request: IncomingRequest, access: OriginPolicy) {
        // The origin is checked before the accepting flag, so a wrong caller gets the origin error
        // even during navigation.
        val error = checkOrigin(access, request.frame)
        if (error != null) {
            throw error
        }
        if (!accepting) {
            throw BridgeException(RejectReason.NAVIGATION, "The page is changing. Please retry when ready.", null)
        }
        // A reused id is refused so it cannot replace the entry of a call still in flight.
        if (activeRequests.containsKey(request.id)) {
            throw BridgeException(RejectReason.BAD_PARAMS, "A request with this id is still pending.", null)
        }
    }

    /** Hands a message to the page's receive hook, if the page has one. */
    fun evaluateScript(script: String) {
        // The guard keeps a page without the receive hook from raising a script error.
        scriptRunner("window.yopeRoomReceive && window.yopeRoomReceive($script)")
    }

    /** Sends the page the answer to its call and reports the call to every listener. */
    fun sendResponse(request: IncomingRequest, result: Result<JsonElement>) {
        val failure = result.exceptionOrNull()
        val error = if (failure != null) bridgeState.mapError(failure) else null
        val reply = if (error == null) {
            "result" to result.getOrThrow()
        } else {
            "error" to json.encodeToJsonElement(
                ErrorPayload.serializer(),
                ErrorPayload(error.code, error.reason, error.detail, error.data),
            )
        }
        evaluateScript(JsonObject(mapOf("id" to JsonPrimitive(request.id), reply)).toString())
        // Listeners are told only after the page has been answered.
        val report = CallReport(request.method, request.page, request.kind, Timing.elapsedSince(request.startMark), error)
        for (listener in bridgeState.callListeners) {
            listener(report)
        }
    }

    /**
     * Starts a new room session and builds the hello message for the page,
     * listing every method and event with its version.
     */
    @Throws(BridgeException::class)
    fun openRoom(o: RoomSession): JsonElement {
        // Earlier waiters are completed with null before the new session is set.
        resetRoom()
        currentRoom = o
        bridgeState.roomId = o.roomId
        val info = roomProvider()
            ?: throw BridgeException(ErrorCode.UNAVAILABLE, null, "The room is closed.", null)
        val hello = Routes.helloRoute
        val cancel = EventTypes.cancel
        val builtIns = mapOf(hello.name to hello.version, cancel.name to cancel.version)
        val events = bridgeState.eventTypes.mapValues { (it.value.first as Number).toInt() }
        val methods = bridgeState.methods.mapValues { it.value.version }
        // On duplicate names the later map wins, so method versions replace event versions and the
        // built-in hello and cancel versions replace both.
        val capabilities = events + methods + builtIns
        val message = EventTimestamps(KeyboardKind.ANDROID, capabilities, PaneTypes.ALL_ROLES, info)
        return json.encodeToJsonElement(EventTimestamps.serializer(), message)
    }

    /** Sends the page an event that needs no answer. */
    fun event(type: PageEvent, payload: Any?) {
        evaluateScript(
            JsonObject(
                mapOf(
                    "method" to JsonPrimitive(type.name),
                    "params" to json.encodeToJsonElement(type.serializer as SerializationStrategy<Any?>, payload),
                ),
            ).toString(),
        )
    }

    /** Drops the current room, answers every waiting call with null and tells the reset listeners. */
    fun resetRoom() {
        currentRoom = null
        for (waiter in waiters.values) {
            waiter.complete(null)
        }
        waiters.clear()
        bridgeState.roomId = null
        for (listener in bridgeState.resetListeners) {
            listener()
        }
    }

    /**
     * Checks who asks; returns the error to give the page if the call is not
     * trusted, or null if it may run.
     */
    fun checkOrigin(access: OriginPolicy, frame: FrameInfo): BridgeException? {
        val callerOrigin = frame.origin
        // Subframes are refused whatever the policy.
        if (!frame.isMainFrame) {
            return BridgeException(RejectReason.WRONG_FRAME, "Not the main frame.", null)
        }
        val trustworthy = when (access) {
            OriginPolicy.INIT -> {
                // A caller with no origin is never trusted.
                val verifiedOrigin = callerOrigin?.let { Origins.normalize(it) }
                verifiedOrigin != null && verifiedOrigin == Origins.normalize(origin)
            }
            // An empty allowedOrigins set refuses every PAGE call.
            OriginPolicy.PAGE -> allowedOrigins.any { allowedOrigin ->
                val verifiedOrigin = callerOrigin?.let { Origins.normalize(it) }
                verifiedOrigin != null && verifiedOrigin == Origins.normalize(allowedOrigin)
            }
        }
        return if (trustworthy) {
            null
        } else {
            BridgeException(RejectReason.WRONG_ORIGIN, "Not a trusted origin.", null)
        }
    }

    /** Finishes the call with this id, if it still has this token, and answers the page. */
    fun completePending(id: String, token: Int, result: Result<JsonElement>) {
        // The token must match, so a late completion for an earlier call with the same id is
        // ignored.
        val pending = activeRequests[id]?.takeIf { it.token == token } ?: return
        activeRequests.remove(id)
        sendResponse(pending.request, result)
    }
}

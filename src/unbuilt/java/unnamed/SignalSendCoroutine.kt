/*
 * Runs one of two suspend bodies chosen by mode. Mode 0 asks whether a room visit is a reentry,
 * then logs a waitlist analytics event with the room owner and that answer. Mode 1 builds a
 * signals request and executes it on an optional network. The mutable fields hold constructor
 * arguments in mode 1 and serve as saved locals across the suspension in mode 0. create copies the
 * constructor arguments into a fresh instance bound to a new completion, and invoke builds one
 * that way and runs it with Unit.
 */
package unnamed

import android.net.Network
import java.io.Serializable
import java.net.URL

// Mode 0 logs the waitlist analytics event; mode 1 sends a signals request over the given network.
class SignalSendCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * In mode 0 this stores the array slot for the reentry answer, where true means slot 1. In
     * mode 1 it is set once the request has started, so a resume returns the response as it is.
     */
    var labelOrIndex: Boolean = false
    val mode: Byte
    val primary: Any?
    val secondary: Any?
    var bodyOrPairs: Any? = null
    var headersOrPairs: Any? = null
    var urlOrKey: Serializable? = null
    /**
     * In mode 1 this is the request's useCaches flag. In mode 0 it becomes true once the reentry
     * check has started, which marks the next invokeSuspend as a resume.
     */
    var useCachesOrLabel: Boolean = false

    constructor(
        state: RoomUiState,
        controller: SessionController,
        completion: Continuation2?,
    ) : super(2, completion) {
        mode = 0
        primary = state
        secondary = controller
    }

    constructor(
        postData: ByteArray?,
        headers: Map<*, *>,
        url: URL,
        useCaches: Boolean,
        observer: RequestObserver,
        network: Network?,
        completion: Continuation2?,
    ) : super(2, completion) {
        mode = 1
        bodyOrPairs = postData
        headersOrPairs = headers
        urlOrKey = url
        useCachesOrLabel = useCaches
        primary = observer
        secondary = network
    }

    override fun create(
        value: Any?,
        completion: Continuation2,
    ): Continuation2 =
        when (mode.toInt()) {
            0 -> {
                SignalSendCoroutine(this.primary as RoomUiState, this.secondary as SessionController, completion)
            }

            else -> {
                SignalSendCoroutine(
                    this.bodyOrPairs as ByteArray?,
                    this.headersOrPairs as Map<*, *>,
                    this.urlOrKey as URL,
                    this.useCachesOrLabel,
                    this.primary as RequestObserver,
                    this.secondary as Network?,
                    completion,
                )
            }
        }

    override fun invoke(
        value: Any?,
        continuation: Any?,
    ): Any? {
        val scope = value as CoroutineContextProvider
        val completion = continuation as Continuation2
        return (create(scope, completion) as SignalSendCoroutine).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val primary = this.primary
        val secondary = this.secondary
        when (mode.toInt()) {
            0 -> {
                val state = primary as RoomUiState
                val coroutineSuspended = on3.COROUTINE_SUSPENDED
                var index = 1
                val key: String
                val target: Array<Pair<String, Any?>?>
                val pairs: Array<Pair<String, Any?>?>
                val reentry: Any?
                if (this.useCachesOrLabel) {
                    // On a resume, the slot, key and both arrays are rebuilt from the fields saved
                    // before the reentry check suspended. The delivered result becomes the answer.
                    index = if (this.labelOrIndex) 1 else 0
                    key = this.urlOrKey as String
                    target = this.headersOrPairs as Array<Pair<String, Any?>?>
                    pairs = this.bodyOrPairs as Array<Pair<String, Any?>?>
                    oyl.d(result)
                    reentry = result
                } else {
                    oyl.d(result)
                    // The array has two slots. Slot 0 holds room_owner_id now, and slot 1 gets
                    // is_reentry after the check, giving a map of room_owner_id to the owner id
                    // and is_reentry to the returned value.
                    pairs = arrayOfNulls(2)
                    pairs[0] = "room_owner_id" to state.roomOwnerId
                    val repositories = (secondary as SessionController).repositories
                    val roomId = state.roomId
                    // These are saved before calling isReentry because a suspension returns out of
                    // this frame and the locals are lost.
                    this.bodyOrPairs = pairs
                    this.headersOrPairs = pairs
                    this.urlOrKey = "is_reentry"
                    this.labelOrIndex = true
                    this.useCachesOrLabel = true
                    reentry = (repositories.repository as ReentryChecker).isReentry(roomId, this)
                    if (reentry === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    target = pairs
                    key = "is_reentry"
                }
                target[index] = key to reentry
                // By this point both slots are filled, slot 0 before the check and slot 1 just
                // above.
                val params = mapOf(*(pairs as Array<Pair<String, Any?>>))
                Analytics.log(AnalyticsEvent(AnalyticsEventName.WAITLIST, params))
                return Unit
            }

            else -> {
                val coroutineSuspended = on3.COROUTINE_SUSPENDED
                if (this.labelOrIndex) {
                    oyl.d(result)
                    return result
                }
                oyl.d(result)
                val signalHeaders = mapOf(
                    "content-encoding" to "deflate",
                    "content-type" to "application/vnd.prelude.signals",
                )
                // With no body the request goes out as OPTIONS; with a body it goes out as POST.
                val method = if (this.bodyOrPairs as ByteArray? != null) "POST" else "OPTIONS"
                // Later maps win on duplicate keys. So caller headers override the defaults, and
                // the fixed signals content headers override both.
                val headers = RequestHeaders.defaults + (this.headersOrPairs as Map<String, String>) + signalHeaders
                val postData = this.bodyOrPairs as ByteArray?
                val noBody = postData == null
                val request = SignalRequest(
                    this.urlOrKey as URL,
                    method,
                    headers,
                    postData,
                    5000L,
                    0L,
                    3,
                    this.useCachesOrLabel,
                    false,
                    primary as RequestObserver,
                    null,
                    noBody,
                    19040,
                )
                // Set before execute, so that if execute suspends, the resumed call takes the
                // early return with the response.
                this.labelOrIndex = true
                val response = request.execute(secondary as Network?, 0, this)
                if (response === coroutineSuspended) {
                    return coroutineSuspended
                }
                return response
            }
        }
    }
}

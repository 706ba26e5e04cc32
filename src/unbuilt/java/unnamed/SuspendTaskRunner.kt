/*
 * Runs one of many suspend tasks behind a single callable type: the kind byte, fixed at
 * construction, picks the branch that `invoke` runs. Up to three captured values, plus the
 * argument passed to `invoke`, supply that branch's inputs, and the branch casts each one to the
 * type it expects. A kind paired with captures of other types fails with a ClassCastException when
 * invoked. Some branches build further runners: kind 27 wraps its block in a kind 26 runner so the
 * block runs under a loading flag.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.snapshotFlow
import app.salo.YopeApplication
import io.ktor.client.HttpClient
import io.ktor.client.plugins.compression.compress
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every branch casts the untyped captures, hence the unchecked-cast suppression. `firstCapture`
 * and `secondCapture` are mutable vars, so what a task sees depends on their values at the moment
 * `invoke` runs, not at construction.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalCoroutinesApi::class)
class SuspendTaskRunner private constructor(
    private val kind: Byte,
    var firstCapture: Any?,
    var secondCapture: Any?,
    val thirdCapture: Any?,
) {
    /**
     * Leaves firstCapture and secondCapture null, so it only fits kinds whose branch reads neither
     * of them.
     */
    constructor(thirdCapture: Any?, kind: Byte) : this(kind, null, null, thirdCapture)

    /**
     * Leaves firstCapture null, so it only fits kinds whose branch does not read it.
     */
    constructor(secondCapture: Any?, thirdCapture: Any?, kind: Byte) :
        this(kind, null, secondCapture, thirdCapture)

    constructor(firstCapture: Any?, secondCapture: Any?, thirdCapture: Any?, kind: Byte) :
        this(kind, firstCapture, secondCapture, thirdCapture)

    /**
     * Fixes kind 24: the store goes in secondCapture and the block in thirdCapture. `invoke` must
     * then receive a CoroutineScope.
     */
    constructor(store: StoreEngine, block: Function2<*, *, *>) : this(24, null, store, block)

    /**
     * Fixes kind 23: the block goes in secondCapture and the cached state in thirdCapture, where
     * that branch reads them. The store in firstCapture is not read by it.
     */
    constructor(store: StoreEngine, block: Function2<*, *, *>, state: CachedState) :
        this(23, store, block, state)

    /**
     * Kind 27 wraps thirdCapture in a kind 26 runner, so the holder's loading flag is raised for
     * as long as the block runs. That runner's `invoke` is what the coordinated update receives.
     */
    private suspend fun runFlowCollection(): Any? {
        val holder = firstCapture as LoadingStateHolder
        val coordinator = holder.coordinator
        val environment = holder.environment
        val policy = secondCapture as UpdatePolicy
        // Runs the captured block while the holder's loading flag is raised (kind 26).
        val runner = SuspendTaskRunner(holder, thirdCapture, 26)
        coroutineScope(CoordinatedUpdate(policy, coordinator, runner::invoke, environment, null))
        return Unit
    }

    /**
     * Kind 28 uses `finally` so the busy flag drops even when the action throws or is cancelled.
     * The exception still propagates to the caller.
     */
    private suspend fun runWithLoadingFlag(input: Any?): Any? {
        val busy = (secondCapture as BusyStateHolder).busy
        busy.value = true
        try {
            (thirdCapture as BusyAction).invoke(input)
        } finally {
            busy.value = false
        }
        return Unit
    }

    /**
     * Most kinds return Unit. Kinds 9, 16, 19, 23, 24 and the fallback branch return the value
     * their work produces. Any kind outside 0–28 lands in the fallback list branch.
     */
    suspend operator fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {
            // Kind 0 disposes the optional handle only after `execute` returns normally. If
            // `execute` throws, disposal is skipped.
            0 -> {
                (firstCapture as RequestExecutor).execute(secondCapture as ExecutionRequest)
                (thirdCapture as Disposable?)?.dispose()
                Unit
            }
            1 -> {
                val controller = firstCapture as AvatarController
                val outcome = controller.publishAvatar.execute(secondCapture as AvatarPublishParams)
                val draft = thirdCapture as AvatarDraft
                // Success and failure are tested separately, so an outcome that is neither
                // dispatches nothing.
                if (outcome is OutcomeSuccess<*>) {
                    AppEvents.post(AvatarChangedEvent(draft.avatar))
                    controller.dispatch(AvatarPublished)
                }
                if (outcome is OutcomeFailure) {
                    val error = outcome.error
                    AppLog.log(LogLevel.ERROR, "failed to publish avatar", Exception("failed to publish avatar", error))
                    controller.dispatch(AvatarPublishFailed(error))
                }
                Unit
            }
            2 -> {
                val controller = secondCapture as AvatarController
                // Reuses the uploader already held in the upload state. When there is none, it
                // creates one and dispatches it so the state keeps it for later uploads.
                var uploader = (firstCapture as AvatarUploadState).uploader
                if (uploader == null) {
                    uploader = controller.uploaderFactory.createUploader(false)
                    controller.dispatch(UploaderCreated(uploader))
                }
                val path = thirdCapture as String
                val created = Clocks.now()
                val updated = Clocks.now()
                // Builds a local-storage attachment around the picked path. The created and
                // updated times come from two separate clock reads.
                val attachment = Attachment(
                    TimeSpan(created, updated),
                    null,
                    MediaSource(path, 0, 0, null, null, null),
                    null,
                    null,
                    false,
                    false,
                    AppClock.instance.current().toEpochMillis(),
                    null,
                    NoExtras,
                    StorageKind.LOCAL,
                )
                val result = when (val outcome = uploader.upload(attachment)) {
                    is OutcomeSuccess<*> -> UploadSucceeded(outcome.value as UploadedMedia)
                    is OutcomeFailure -> UploadFailed(outcome.error)
                }
                // Dispatches the path alongside the result so the handler can match the result to
                // the file that was uploaded.
                controller.dispatch(UploadCompleted(path, result))
                Unit
            }
            3 -> {
                (secondCapture as SessionTicker).run(input as CoroutineScope, thirdCapture as Timestamp)
                Unit
            }
            4 -> {
                (firstCapture as suspend (Any?) -> Any?).invoke(secondCapture)
                (thirdCapture as CoroutineScope).cancel(OwnerFinishedException())
                Unit
            }
            5 -> {
                val scope = input as CoroutineScope
                val counter = StepCounter(0)
                // snapshotFlow re-reads the lambda whenever the snapshot state it reads changes.
                // It does not complete on its own, so this collect suspends until the scope is
                // cancelled.
                snapshotFlow(secondCapture as () -> Any?)
                    .collect(ChangeCollector(counter, scope, thirdCapture as Function2<*, *, *>, 0))
                Unit
            }
            6 -> {
                (secondCapture as EventHandler).invoke((thirdCapture as EventDispatcher).target, input as InputEvent)
                Unit
            }
            7 -> {
                val pair = input as Pair<*, *>
                (secondCapture as PairedEventHandler).invoke(
                    (thirdCapture as EventDispatcher).target,
                    pair.first as InputEvent,
                    pair.second,
                )
                Unit
            }
            8 -> {
                val driver = firstCapture as AnimationDriver
                driver.animated.animateTo(secondCapture, thirdCapture as MotionSpec)
                // Runs only after `animateTo` returns. It reports the value reached at that point,
                // and is skipped when no update callback is set.
                driver.onUpdate?.invoke(driver.animated.currentValue())
                Unit
            }
            9 -> {
                val config = secondCapture as LogUploadConfig
                val batch = thirdCapture as LogBatch?
                (input as HttpClient).post("/logs") {
                    header("Authorization", "Bearer ${config.token}")
                    compress("gzip")
                    setBody(batch)
                }
            }
            10 -> {
                val launcher = thirdCapture as UpdateFlowLauncher?
                val outcome: Outcome<*> = try {
                    val context = AppContexts.current ?: AppContexts.app
                    val manager = UpdateManagers.create(context)
                    val info = UpdateInfoRequests.request(manager)
                    val availability = info.availability
                    val updateIntent = info.updateIntent
                    // A launch happens only for the two availability codes accepted here, and only
                    // with an intent, a launcher, and no flow started yet. `flowStarted` is set
                    // before launching, so a repeat call with the same info object does not launch
                    // again.
                    val launched = if ((availability == 2 || availability == 3) && updateIntent != null) {
                        if (launcher != null && !info.flowStarted) {
                            info.flowStarted = true
                            launcher.launch(IntentSenderRequest.Builder(updateIntent.intentSender).build())
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                    OutcomeSuccess(launched)
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                if (outcome is OutcomeFailure) {
                    AppLog.log(LogLevel.INFO, "In-app update unavailable", outcome.error)
                }
                val launched = when (outcome) {
                    is OutcomeSuccess<*> -> outcome.value
                    is OutcomeFailure -> null
                }
                // Without an in-app update flow, fall back to the store listing.
                if (launched != true) {
                    // The market link is tried first. The web store page is opened only when
                    // `ExternalLinks.open` reports it could not open that link.
                    val packageName = (AppContexts.current ?: AppContexts.app).packageName
                    if (!ExternalLinks.open("market://details?id=$packageName")) {
                        ExternalLinks.open("https://play.google.com/store/apps/details?id=$packageName")
                    }
                }
                Unit
            }
            11 -> {
                (firstCapture as HomeWidget).provideGlance(secondCapture as Context, thirdCapture as WidgetId)
                Unit
            }
            12 -> {
                val state = secondCapture as ValueState
                // Kind 12 loads at most once per state: a non-null value returns immediately.
                // Otherwise the load runs on the background dispatcher and its result is stored.
                if (state.value != null) {
                    return Unit
                }
                state.value = withContext(AppDispatchers.background, ValueLoadTask(thirdCapture as String, null, 0))
                Unit
            }
            13 -> {
                val relay = firstCapture as ActionRelay
                // Kind 13 does not act directly; it queues a RelayedAction, so the relay's queue
                // decides when and in what order the action runs.
                relay.queue.submit(RelayedAction(relay, secondCapture as ActionTarget, thirdCapture as ActionPayload))
                Unit
            }
            14 -> {
                val session = thirdCapture as MediaSession
                // Holding the session mutex keeps concurrent teardown or job registration from
                // interleaving. Every job is cancelled, the list is replaced by an empty one, and
                // then reader and writer are released.
                session.mutex.withLock {
                    val jobs = session.jobs
                    for (job in jobs) {
                        job.cancel(null)
                    }
                    session.jobs = jobs.take(0)
                    session.reader.release()
                    session.writer.release()
                }
                Unit
            }
            15 -> {
                (secondCapture as FlowCollector<Any?>)
                    .emitAll((thirdCapture as ChannelFlow<Any?>).produceImpl(input as CoroutineScope))
                Unit
            }
            16 -> {
                val channel = secondCapture as SendChannel<Unit>
                val element = thirdCapture as Unit
                // Any exception from `send` is turned into a closed ChannelResult that carries it
                // as the cause, rather than being thrown.
                val result = runCatching { channel.send(element) }
                if (result.isSuccess) {
                    ChannelResult.success(Unit)
                } else {
                    ChannelResult.closed<Unit>(result.exceptionOrNull())
                }
            }
            17 -> {
                // Kind 17 watches the value state through snapshotFlow and filters it before the
                // listener's collector receives changes.
                val flow = snapshotFlow(StateSnapshot(firstCapture as ValueState, 15))
                FilteredFlow(flow, 3).collect(
                    StateChangeCollector(secondCapture as ChangeListenerHost, thirdCapture as () -> Any?, 8),
                )
                Unit
            }
            18 -> {
                val error = secondCapture as Throwable
                val description = ErrorText.describe(error)
                // Reporting stops when the error description contains any of the ignored messages.
                // For example, a description containing one of those entries returns before any
                // context lookups.
                if (IgnoredErrors.messages.any { description.contains(it) }) {
                    return Unit
                }
                // Locale, current user and connectivity are each read from the application
                // component at the time of the failure. The user is the first value of the users
                // flow, and the user id is null when there is none.
                val locale = ((AppContexts.current ?: AppContexts.app).applicationContext as YopeApplication)
                    .component.preferences.localeSource.current.invoke() as String
                val users = ((AppContexts.current ?: AppContexts.app).applicationContext as YopeApplication)
                    .component.userRepository().users
                val user = FlowReads.first(UserFlow(users, 13)) as User?
                val userId = user?.id
                val component = ((AppContexts.current ?: AppContexts.app).applicationContext as YopeApplication).component
                // The connectivity provider is fetched from the component's singletons by key and
                // created by the factory on first lookup.
                val connected = (
                    component.singletons.getOrCreate(
                        "app.salo.interactors.app.NetworkStateProvider",
                        ProviderFactory(component, 8),
                    ) as NetworkStateProvider
                    ).connectivity.state.value as Boolean
                val url = thirdCapture as String
                // For a url "a.png", locale "en", no connection and no user, this reads "...url:
                // a.png, locale: en, connected: false, userId: null".
                val message = "Failed to load image. url: $url, locale: $locale, connected: $connected, userId: $userId"
                AppLog.report(ImageLoadFailure(message, error))
                Unit
            }
            19 -> {
                val media = secondCapture as MediaSource
                val outcome = (firstCapture as MediaResolver).fetchImageInfo
                    .execute(ImageInfoRequest(media.location!!, null))
                val info = when (outcome) {
                    is OutcomeSuccess<*> -> outcome.value
                    is OutcomeFailure -> null
                } as ImageInfo?
                val attachment = thirdCapture as Attachment
                if (info == null) {
                    // On a failed lookup the attachment is returned unchanged. Otherwise a copy
                    // carries the resolved url, width and height.
                    return attachment
                }
                attachment.copy(media = media.copy(info.url, info.width, info.height))
            }
            20 -> {
                val pendingResult = secondCapture as BroadcastReceiver.PendingResult
                val scope = firstCapture as CoroutineScope
                // Kind 20: the nested `finally` blocks cancel the owning scope after the block and
                // then always finish the pending broadcast, even when the block fails. A plain
                // cancellation with no cause is not logged.
                try {
                    try {
                        coroutineScope(ScopedBlock(thirdCapture as Function2<*, *, *>, null, 0))
                    } catch (e: Throwable) {
                        if (e !is CancellationException || e.cause != null) {
                            Log.e("GlanceAppWidget", "BroadcastReceiver execution failed", e)
                        }
                    } finally {
                        scope.cancel(null)
                    }
                } finally {
                    try {
                        // A failure to finish is logged and swallowed, so it never hides the
                        // block's outcome.
                        pendingResult.finish()
                    } catch (e: IllegalStateException) {
                        Log.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", e)
                    }
                }
                Unit
            }
            21 -> {
                // Kind 21 tags the message with the captured id, then sends it on the background
                // dispatcher.
                val message = BridgeMessages.withId(firstCapture as String, secondCapture as BridgeMessage)
                withContext(AppDispatchers.background, BridgeSendTask(message, thirdCapture as BridgeChannel, null, 1))
                Unit
            }
            22 -> {
                // Kind 22 builds an error reply carrying the exception message and a metadata
                // object with the request id, the response type and version 1.0.
                val payload = mapOf(
                    "error" to JsonPrimitive((firstCapture as Exception).message),
                    "_bolt" to buildJsonObject {
                        put("id", secondCapture as String)
                        put("type", MessageKind.RESPONSE.toString())
                        put("version", 1.0)
                    },
                )
                val message = BridgeMessage("error", payload)
                withContext(AppDispatchers.background, BridgeSendTask(message, thirdCapture as BridgeChannel, null, 1))
                Unit
            }
            23 -> {
                IsolatedScopes.run(UpdateTask(secondCapture as Function2<*, *, *>, thirdCapture as CachedState, null, 4))
            }
            24 -> {
                val store = secondCapture as StoreEngine
                val scope = input as CoroutineScope
                val ack = CompletableDeferred<Any?>()
                val transform = thirdCapture as Function2<*, *, *>
                // A cached current state is downgraded to a stale state with the same version
                // before being sent, so the writer treats it as possibly out of date.
                var state = store.cache.currentState()
                if (state is CachedState) {
                    state = StaleState(state.version)
                }
                val message = UpdateMessage(transform, ack, state, scope.coroutineContext, null)
                val actor = store.writer
                // trySend never suspends. A closed queue rethrows its close cause, or a
                // ClosedSendChannelException when it closed normally. Any other failure trips the
                // `check`.
                val sendResult = actor.queue.trySend(message)
                if (sendResult.isClosed) {
                    throw sendResult.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
                }
                check(!sendResult.isFailure)
                // Only the first pending message starts the drain coroutine.
                if (actor.remaining.counter.getAndIncrement() == 0) {
                    actor.scope.launch(block = ActorDrainTask(actor, null, 17))
                }
                // Suspends until the writer completes the ack, and returns the value it was
                // completed with.
                ack.await()
            }
            25 -> {
                val holder = firstCapture as ViewStateHolder
                val coordinator = holder.coordinator
                val environment = holder.environment
                // Kind 25 is kind 27 without the loading flag: the block goes to the coordinated
                // update as it is.
                coroutineScope(
                    CoordinatedUpdate(
                        secondCapture as UpdatePolicy,
                        coordinator,
                        thirdCapture as Function2<*, *, *>,
                        environment,
                        null,
                    ),
                )
                Unit
            }
            26 -> {
                // Kind 26 raises the flag before the block and clears it in `finally`, so the flag
                // cannot stay raised after a failure or cancellation.
                val loading = (secondCapture as LoadingStateHolder).loading
                loading.value = true
                try {
                    (thirdCapture as suspend (Any?) -> Any?).invoke(input)
                } finally {
                    loading.value = false
                }
                Unit
            }
            27 -> runFlowCollection()
            28 -> runWithLoadingFlag(input)
            else -> {
                // The fallback branch starts one ItemTask per item concurrently in the input
                // scope. `awaitAll` returns the results in list order and throws the first
                // failure. An empty list yields an empty result.
                val scope = input as CoroutineScope
                val processor = thirdCapture as ItemProcessor
                (secondCapture as List<ItemSpec>).map { item ->
                    scope.async(block = ItemTask(item, processor, null))
                }.awaitAll()
            }
        }
    }
}

/*
 * Runs one of several unrelated coroutine bodies, picked in invoke by a when over taskType. Each
 * body gets its inputs by casting the constructor fields and the invoke argument to the types that
 * body expects, so a field set built for one taskType throws ClassCastException under another. The
 * bodies cover text-input sessions, lifecycle forwarding, settings updates, event handling,
 * transaction release, reply sending, sync, suggestion merging, reorder state, gestures and
 * delayed upload requeueing. invoke only reads the fields and never assigns them.
 */
package unnamed

import android.app.Activity
import android.app.Application
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.ImeOptions
import com.amplitude.android.plugins.AndroidLifecyclePlugin
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Several coroutine bodies sharing one class; [taskType] selects the body that runs.
 * The invoke argument is the scope or event the body works on.
 */
class MultiTaskCoroutine2(
    var receiver: Any?,
    var dependency: Any?,
    var extra: Any?,
    val primary: Any?,
    val secondary: Any?,
    val taskType: Byte
) : suspend (Any?) -> Any? {

    /**
     * Leaves receiver, dependency and extra null, so it fits only bodies that read just primary,
     * secondary and the argument, such as taskType 2, 3, 10 and 12.
     */
    constructor(primary: Any?, secondary: Any?, taskType: Byte) :
        this(null, null, null, primary, secondary, taskType)

    /**
     * Fills extra as well, which bodies 5 and 15 read along with primary and secondary.
     */
    constructor(extra: Any?, primary: Any?, secondary: Any?, taskType: Byte) :
        this(null, null, extra, primary, secondary, taskType)

    /**
     * Fills dependency and extra, as bodies 0, 1, 4, 14, 17 and 18 need.
     */
    constructor(dependency: Any?, extra: Any?, primary: Any?, secondary: Any?, taskType: Byte) :
        this(null, dependency, extra, primary, secondary, taskType)

    /**
     * Puts the source in receiver, the two callbacks in dependency and extra, and the two
     * observations in primary and secondary, with taskType fixed at 19 so branch 19 unpacks them
     * in this order.
     */
    constructor(
        source: ObservedSource,
        firstCallback: (Any?) -> Unit,
        secondCallback: (Any?) -> Unit,
        firstState: Observation,
        secondState: Observation
    ) : this(source, firstCallback, secondCallback, firstState, secondState, 19)

    /**
     * The return value depends on the branch: a snapshot or null for 2, null for 5 when no
     * transaction is recorded, the chain result for 13, the encoded answer for 14, the ranked list
     * for 15, the action's result for 18, and Unit for most others.
     */
    override suspend fun invoke(argument: Any?): Any? {
        // A negative byte converts to a negative Int, so it goes to the else branch, as does any
        // value above 19.
        when (taskType.toInt()) {
            0 -> {
                val inputState = primary as TextInputState
                val inputHost = dependency as TextInputHost
                val scope = argument as CoroutineScope
                // One InputMethodAccess is shared by the session and by the block launched below,
                // so both act on the same view's input methods.
                val inputMethods = InputMethodAccess(inputHost.view)
                val session = TextInputSession(
                    inputHost.view,
                    RequestForwarder(secondary as TextInputRequest),
                    inputMethods
                )
                // The block runs in the caller's scope alongside the session and is started only
                // when the flag is on.
                if (TextInputFlags.isEnabled) {
                    scope.launch(block = InputSessionBlock(inputState, inputMethods, null, 7))
                }
                (extra as SessionCallback?)?.invoke(session)
                // Publishing the session before startInputSession lets other code see it while
                // that call suspends, and the finally block below clears it again.
                inputState.activeSession = session
                // The session never ends normally; clear it when it is cancelled or fails.
                try {
                    inputHost.startInputSession(session)
                } finally {
                    inputState.activeSession = null
                }
            }

            1 -> {
                // Iterating the channel suspends between events and ends when the channel is
                // closed or cancelled.
                val events = dependency as Channel<ActivityLifecycleEvent>
                for (event in events) {
                    val activityRef = event.activityRef
                    val type = event.type
                    // The plugin is read again through the weak reference for each event, so the
                    // loop keeps it reachable only while one event is handled.
                    val plugin = (extra as WeakReference<AndroidLifecyclePlugin>).get()
                    if (plugin == null) {
                        // The plugin is gone: stop forwarding lifecycle events.
                        (primary as Application).unregisterActivityLifecycleCallbacks(secondary as ActivityCallbacksBridge)
                        // Cancelling the channel drops buffered events and rejects further sends,
                        // and break ends the loop.
                        events.cancel(null)
                        break
                    }
                    // Events whose activity has already been collected are skipped. Ordinals other
                    // than those listed match no case and make no call.
                    val activity = activityRef.get() as Activity? ?: continue
                    // Ordinals of ActivityEventType: 0 created, 1 started, 2 resumed, 5 destroyed.
                    when (type.ordinal) {
                        0 -> plugin.onActivityCreated(activity, activity.intent?.extras)
                        1 -> plugin.onActivityStarted(activity)
                        2 -> plugin.onActivityResumed(activity)
                        5 -> plugin.onActivityDestroyed(activity)
                    }
                }
                return Unit
            }

            2 -> {
                val block = primary as SettingsBlock
                val store = secondary as SettingsStore
                // The lock belongs to SettingsStore itself, not to one store, so updates on every
                // store instance run one at a time.
                return SettingsStore.updateLock.withLock {
                    val valueRef = ValueRef(0)
                    val flagRef = FlagRef(0)
                    // The block writes its results through the scope into the two refs, which are
                    // read back only after it returns.
                    block.invoke(SettingsScope(store, valueRef, flagRef, 1))
                    // A snapshot is built only when the ref holds a value after the block runs. A
                    // null value makes the whole call return null.
                    val value = valueRef.value as Long?
                    if (value != null) SettingsSnapshot(value, flagRef.value) else null
                }
            }

            3 -> {
                // Closing runs the primary callback, an error shows a failure toast, and opening
                // passes CHAT and the event's target to the secondary callback.
                when (val event = argument as ChatEvent) {
                    is CloseRequested -> (primary as () -> Unit).invoke()
                    is ErrorOccurred -> Toasts.show(VersionSource.failureMessage, tint = Palette.highlight)
                    is ChatOpened -> (secondary as (ChatEntryPoint, Any?) -> Unit).invoke(ChatEntryPoint.CHAT, event.target)
                }
                return Unit
            }

            4 -> {
                // ItemStamped stores a pair of the current epoch milliseconds and the payload,
                // while the other cases either reset the panel, forward the item, toast, or run
                // the dismiss callback.
                when (val event = argument as ItemEvent) {
                    is ItemCleared -> PanelController.reset(dependency as PanelController)
                    is ItemSelected -> (extra as (Any?) -> Unit).invoke(event.item)
                    is ItemStamped -> (secondary as Observation).setValue(
                        Clocks.system.now().toEpochMillis() to event.payload
                    )
                    is ItemFailed -> Toasts.show(VersionSource.failureMessage, tint = Palette.highlight)
                    ItemDismissed -> (primary as () -> Unit).invoke()
                }
                return Unit
            }

            5 -> {
                try {
                    // With no handle stored in extra, the branch returns null and touches no
                    // connection.
                    val transaction = (extra as ValueRef).value as TransactionHandle? ?: return null
                    val pool = secondary as ConnectionPool
                    // Roll back once if the connection is still inside a transaction.
                    if (!transaction.finished) {
                        // The flag is set before any rollback, so a later pass over the same
                        // handle skips the rollback even if ROLLBACK throws here.
                        transaction.finished = true
                        // ROLLBACK is sent only when the driver reports an open transaction.
                        if (transaction.connection.driver.inTransaction()) {
                            SqlRunner.execute(transaction.connection, "ROLLBACK TRANSACTION")
                        }
                    }
                    val connection = transaction.connection
                    // The transaction and listener are detached before the connection returns to
                    // the pool, so the next user of the pool gets it without them.
                    connection.currentTransaction = null
                    connection.transactionListener = null
                    pool.recycle(connection)
                    return Unit
                } catch (e: Throwable) {
                    // When primary already holds an error, a cleanup failure is attached to it as
                    // suppressed and swallowed. Otherwise the cleanup failure is rethrown. For
                    // example, if a query failed and ROLLBACK then failed, the query error keeps
                    // the rollback error as suppressed.
                    val original = (primary as ValueRef).value as Throwable? ?: throw e
                    original.addSuppressed(e)
                    return Unit
                }
            }

            6 -> {
                val session = receiver as TextFieldSession
                try {
                    // Collection runs until the coroutine is cancelled or the flow fails, and
                    // either way the finally block closes the session.
                    snapshotFlow(StateReader(dependency as Observation, 19))
                        .collect(InputCollector(session, extra as Mode, primary as Project, secondary as ImeOptions, 1))
                } finally {
                    TextFieldSessions.close(session)
                }
                return Unit
            }

            7 -> {
                val requester = receiver as ViewportRequester
                val value = dependency as FieldValue
                val layoutParams = (extra as TextFieldSession).layoutParams
                val layout = (primary as LayoutHolder).layout
                val offsetTranslator = secondary as OffsetTranslator
                // The end of the selection is mapped into display offsets before being compared
                // with the laid-out text length.
                var offset = offsetTranslator.toDisplayOffset(Ranges.end(value.selection))
                // An offset inside the text uses its own box. An offset at the end of non-empty
                // text steps back one, so with length 5 and offset 5 the box at 4 is used. Only an
                // offset of 0 at the end, meaning empty text, builds a default box.
                val bounds = if (offset < layout.input.text.raw.length) {
                    layout.boxAt(offset)
                } else if (offset != 0) {
                    offset--
                    layout.boxAt(offset)
                } else {
                    // Empty text: a 1px wide box as tall as the default text size (low 32 bits of the packed size).
                    val height = (TextMeasurer.defaultSize(
                        layoutParams.style as TextStyleSpec,
                        layoutParams.density as DensityScale,
                        layoutParams.fonts as FontResolver,
                        layoutParams.textHints as TextHints
                    ) and 0xffffffffL).toInt().toFloat()
                    Bounds(0.0f, 0.0f, 1.0f, height)
                }
                // The chosen box goes to the requester, whatever branch produced it.
                requester.reveal(bounds)
                return Unit
            }

            8 -> {
                val update = receiver as StoryUpdate
                val window = extra as UpdateWindow
                val message = ReplyMessage(
                    ReplyContext(Timestamps.now(), update.postedAt),
                    TextReply(dependency as String),
                    ReplyWindow(window.start, window.end)
                )
                // "my_update" is used if any update in the list has SAVED status. An empty list or
                // one with no saved update gives "selected".
                val sharedWith =
                    if ((primary as List<StoryUpdate>).any { it.status == UpdateStatus.SAVED }) "my_update" else "selected"
                val request = SendReplyRequest(
                    update,
                    message,
                    mapOf("replied_to" to "media", "shared_with" to sharedWith)
                )
                // A failure is only logged and the branch still returns Unit, so the caller never
                // sees the error.
                val result = (secondary as ReplyService).sendReply.execute(request)
                if (result is Failure) {
                    AppLog.report("Failed to send message", result.error, LogLevel.ERROR, "Failed to send message")
                }
                return Unit
            }

            9 -> {
                val update = receiver as StoryUpdate
                val media = dependency as MediaItem
                val window = extra as UpdateWindow
                val message = ReplyMessage(
                    ReplyContext(Timestamps.now(), update.postedAt),
                    MediaReply(media.length, media.mediaId),
                    ReplyWindow(window.start, window.end)
                )
                // Same rule as the text reply above. This branch differs only in sending a media
                // reply built from the item's length and id.
                val sharedWith =
                    if ((primary as List<StoryUpdate>).any { it.status == UpdateStatus.SAVED }) "my_update" else "selected"
                val request = SendReplyRequest(
                    update,
                    message,
                    mapOf("replied_to" to "media", "shared_with" to sharedWith)
                )
                val result = (secondary as ReplyService).sendReply.execute(request)
                if (result is Failure) {
                    AppLog.report("Failed to send message", result.error, LogLevel.ERROR, "Failed to send message")
                }
                return Unit
            }

            10 -> {
                val request = secondary as SyncRequest
                val engine = primary as SyncEngine
                val scope = argument as CoroutineScope
                // The flag is shared with the watcher, which is started before the changes are
                // applied.
                val finished = MutableStateFlow(false)
                val watcher = scope.launch(block = SyncWatcherBlock(finished, engine, request, null, 25))
                scope.launch(block = SyncStartBlock(engine, null, 14))
                // The changes are applied in this coroutine. The two launched blocks run
                // concurrently in the caller's scope.
                engine.applyChanges(request.entries)
                // These two steps run only after applyChanges returns normally. The start block is
                // not cancelled here.
                finished.update { true }
                watcher.cancel(null)
                return Unit
            }

            11 -> {
                val repository = secondary as RecapRepository
                // Entries are handled one at a time. Each pair is a recap and its new position,
                // with the number widened to Long, so an Int 3 becomes 3L.
                for (entry in primary as List<*>) {
                    val pair = entry as Pair<*, *>
                    val recap = pair.first as Recap
                    val position = (pair.second as Number).toLong()
                    // Every field is copied from the recap unchanged except the position, which
                    // comes from the pair.
                    val update = RecapUpdate(
                        recap.id,
                        recap.title,
                        recap.media,
                        recap.layout,
                        recap.caption,
                        recap.description,
                        recap.author,
                        recap.entries,
                        position
                    )
                    val result = repository.updateRecap.execute(ToadletResult(update))
                    // A failed update is logged with the recap id and the loop goes on to the next
                    // entry.
                    if (result is Failure) {
                        val message = "Failed to reorder recap " + recap.id
                        AppLog.report(message, result.error, LogLevel.ERROR, message)
                    }
                }
                return Unit
            }

            12 -> {
                val producer = argument as ValueProducer
                // A null request sets the producer to null without calling the loader.
                val request = primary as PreviewRequest?
                if (request == null) {
                    (producer as ValueProducerState).setValue(null)
                    return Unit
                }
                val outcome = (secondary as PreviewLoader).execute(request) as Outcome
                // Success yields its value and Failure yields null. A null result leaves the
                // producer null, and data is paired with the request that produced it.
                val data = when (outcome) {
                    is Success -> outcome.value
                    is Failure -> null
                } as PreviewData?
                (producer as ValueProducerState).setValue(if (data != null) LoadedPreview(data, request) else null)
                return Unit
            }

            13 -> {
                val request = receiver as ImageLoadRequest
                // The chain starts at interceptor index 0 with the request as both the initial and
                // the current request. The last argument is true only when a placeholder key is
                // present.
                return InterceptorChain(
                    request,
                    (dependency as ImageLoaderCore).components.interceptors,
                    0,
                    request,
                    extra as TargetSize,
                    primary as LoadListener,
                    secondary as PlaceholderKey? != null
                ).proceed()
            }

            14 -> {
                val call = argument as RpcCall
                // Exceptions from the handler itself are not caught here and propagate unchanged.
                val result = (dependency as RpcHandler).invoke(extra, call)
                val encoder = primary as RpcEncoder
                val method = secondary as RpcMethod
                val encoded = runCatching {
                    (encoder.format as WireFormat).encode(method.resultSerializer as ValueSerializer, result)
                }
                // Only a failure during encoding is turned into an ENCODING RpcException.
                if (encoded.exceptionOrNull() != null) {
                    throw RpcException(RpcErrorKind.ENCODING, "The answer does not encode.", null)
                }
                return encoded.getOrThrow()
            }

            15 -> {
                val query = secondary as String
                val scope = argument as CoroutineScope
                val sources = extra as SuggestionSources
                // Each source is queried in its own async child, so the lookups run concurrently.
                // awaitAll fails as soon as any lookup fails.
                val lookups = (sources.sources as Set<SuggestionSource>).map { source ->
                    scope.async(block = SuggestionFetchBlock(source, query, null, 28))
                }
                val found = lookups.awaitAll()
                // Up to 10 non-empty suggestions from each source.
                val merged = ArrayList<Suggestion>()
                for (suggestions in found) {
                    // A null result counts as empty, and blank texts are dropped before the first
                    // 10 are taken. A source returning 15 items with 3 blank ones contributes 10.
                    merged.addAll((suggestions ?: emptyList()).filter { it.text.length > 0 }.take(10))
                }
                // The first item kept for each lowercase title and kind survives, so "Cat" and
                // "cat" of the same kind collapse to one.
                val distinct = merged.distinctBy { it.title.lowercase() to it.kind }
                val shuffled = distinct.toMutableList()
                Collections.shuffle(shuffled)
                // The shuffle comes before the stable sort, so items the comparator ranks equal
                // come out in random order. The primary list is appended without being
                // deduplicated against the fetched items.
                val combined = shuffled + (primary as List<Suggestion>)
                return combined.sortedWith(SortComparator(21, SuggestionRanking(query, 1)))
            }

            16 -> {
                val density = primary as DensityScale
                val items = dependency as LinkedHashMap<*, *>
                val state = receiver as ReorderState
                // Positions are captured before the state cells change, so settle can compare the
                // old layout with the new items.
                val previous = state.positions()
                (state.itemsState as StateCell).setValue(items)
                (state.targetState as StateCell).setValue(extra as DropTarget?)
                (state.callbacksState as StateCell).setValue(
                    ReorderCallbacks(items, secondary as (Any?, Any?) -> Unit, density, 22)
                )
                // The drag threshold is 125 passed through the density's toPixels, so it follows
                // the current density.
                state.thresholdState.set(density.toPixels(125.0f))
                state.settle(previous, items)
                return Unit
            }

            17 -> {
                val scope = argument as CoroutineScope
                // Detection suspends inside the pointer scope. The gesture block gets the outer
                // scope so it can launch work outside that scope.
                Gestures.detect(
                    dependency as PointerScope,
                    GestureBlock(scope, extra as DragConfig, primary as DragHandler, secondary as DragTracker, null, 3)
                )
                return Unit
            }

            18 -> {
                val scope = argument as CoroutineScope
                val actionScope = ActionScope(
                    scope,
                    extra as ActionContext,
                    primary as CoroutineScope,
                    dependency as ScopedAction,
                    secondary as AtomicReference<Any?>
                )
                // The same action is stored in the scope it receives and is then invoked with that
                // scope. Its result is the branch's result.
                return (dependency as ScopedAction).invoke(actionScope)
            }

            19 -> {
                val source = receiver as ObservedSource
                // Each change seen through the source reader goes to the collector built from this
                // instance's two callbacks and two observations.
                snapshotFlow(SourceReader(source, 1)).collect(
                    InputCollector(
                        dependency as (Any?) -> Unit,
                        extra as (Any?) -> Unit,
                        primary as Observation,
                        secondary as Observation
                    )
                )
                return Unit
            }

            else -> {
                val job = primary as UploadJob
                val scope = argument as CoroutineScope
                // delay is cancellable, so cancellation during these 5 seconds ends the branch
                // before it removes or requeues anything.
                delay(5.toDuration(DurationUnit.SECONDS))
                // After the wait, the pending entry keyed by extra is removed and the job is
                // requeued, but only if the scope is still active.
                if (scope.isActive) {
                    (dependency as UploadTracker).pending.remove(extra as String)
                    (secondary as UploadQueue).requeue(job)
                }
                return Unit
            }
        }
    }
}

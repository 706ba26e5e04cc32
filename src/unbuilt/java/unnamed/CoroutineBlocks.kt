/*
 * Gathers standalone suspend functions, each taking the objects it works on as parameters. They
 * cover delayed dispatches to view models, flow producers, parallel fetches, image and video work,
 * and bridges from a block's outcome to a future or a signal. The two producer functions register
 * a listener and then suspend in awaitClose, so the listener stays registered until the flow is
 * closed. Network tracking shares one default-network callback across collectors through
 * SharedNetworkCallback.requests, which is read and written here only while holding
 * SharedNetworkCallback.lock. Cleanup steps sit in finally blocks or awaitClose actions, so they
 * run on success, failure and cancellation alike.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.ContextWrapper
import android.database.SQLException
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.runtime.snapshotFlow
import app.salo.YopeApplication
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import realtimekit.org.webrtc.RtpReceiver

/** Publishes the loader's result as the scope's value. */
internal suspend fun produceLoadedValue(scope: ValueProducerScope, loader: UnitLoader) {
    // The scope sees nothing until load returns; if load throws or is cancelled, the value is left
    // as it was.
    scope.value = loader.load(Unit)
}

/** Asks the launcher to pin the widget, or flags that pinning is unsupported. */
internal suspend fun requestWidgetPin(pinner: WidgetPinner, target: WidgetTarget, unsupported: MutableValue) {
    // The cast throws ClassCastException for any other WidgetPinner, so only this implementation
    // can be passed.
    val impl = pinner as WidgetPinnerImpl
    if (impl.appWidgetManager.isRequestPinAppWidgetSupported) {
        impl.pinWidget(WidgetKind.DEFAULT, target.id)
    } else {
        unsupported.value = true
    }
}

/** Waits at most two seconds for the keys, then completes the signal either way. */
internal suspend fun completeAfterKeys(done: CompletableDeferred<Unit>, registry: KeyRegistry, keys: Set<*>) {
    // withTimeoutOrNull turns the timeout into a null result instead of an exception, so done
    // still completes; an exception thrown by the block itself propagates and skips the complete
    // call.
    withTimeoutOrNull(2000L, KeysWaitBlock(registry, keys, null, 10) as suspend CoroutineScope.() -> Any?)
    done.complete(Unit)
}

/**
 * Routes each action kind to its callback; track actions log the shown event with ownership fixed
 * to own and a source that depends on whether pictures were added.
 */
internal suspend fun handleSplitViewAction(
    action: SplitViewAction,
    onSelect: (SelectionArgs) -> Unit,
    onOpen: (Any?) -> Unit,
) {
    when (action) {
        is SplitViewSelectAction -> onSelect(SelectionArgs(action.first, action.second))
        is SplitViewOpenAction -> onOpen(action.target)
        is SplitViewTrackAction -> trackEvent(
            action.tracker,
            SplitViewShownEvent,
            mapOf(
                "ownership" to "own",
                "source" to if (action.hasPics) "inbox_splitview_added_pic_state" else "inbox_splitview_no_pics_state",
            ),
        )
    }
}

/** Animates the sheet to the target; the animating flag is cleared however the animation ends. */
internal suspend fun animateSheet(controller: SheetController, target: AnimationTarget, listener: OffsetListener) {
    // The flag holder is captured up front so the finally block can clear it without reading the
    // controller again.
    val animating = controller.isAnimating
    try {
        controller.offset.animateTo(target.value, target.spec, null, OffsetUpdateBlock(listener, controller, 1))
        // Reached only when animateTo returns normally; a cancelled animation leaves isSettled
        // untouched while the animating flag is still cleared.
        controller.isSettled.value = true
    } finally {
        animating.value = false
    }
}

internal suspend fun onScreenEvent(event: ScreenEvent, flag: MutableValue, action: SuspendAction) {
    // Any other event is ignored; the flag is set before the action runs, so it is already true
    // while the action suspends.
    if (event is TriggerEvent) {
        flag.value = true
        action.run()
    }
}

/** Runs the block and hands its result, failure or cancellation to the future's completer. */
internal suspend fun completeFromBlock(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Any?,
    completer: FutureCompleter,
) {
    try {
        completer.set(block(scope))
    } catch (e: CancellationException) {
        completer.attemptedSetting = true
        val future = completer.future
        // The completer's references are dropped only when cancelling the future succeeds; if the
        // future was already done, cancel returns false and they stay set.
        if (future != null && future.delegate.cancel(true)) {
            completer.tag = null
            completer.future = null
            completer.cancellationFuture = null
        }
    } catch (e: Throwable) {
        // Every other failure, errors included, goes to the future instead of propagating to the
        // caller.
        completer.setException(e)
    }
}

internal suspend fun observePager(host: PagerHost, first: MutableValue, second: MutableValue) {
    // snapshotFlow re-reads the pager state whenever the snapshot values it reads change and emits
    // only distinct results, so this collect runs until the caller is cancelled.
    changesOf(snapshotFlow(PagerStateReader(host, 2)))
        .collect(CountingCollector(IntCounter(0), PagerStateCollector(first, second, 0), 15))
}

internal suspend fun processBatch(items: List<*>, processor: BatchProcessor, config: BatchConfig): Any? =
    processor.process(config, items)

internal suspend fun loadThumbnail(source: ThumbnailSource, loader: ThumbnailLoader): Pair<Any?, Thumbnail>? {
    // A source without a url yields null before any load; a null load result also yields null, so
    // callers get both id and thumbnail or nothing.
    val url = source.url ?: return null
    val thumbnail = loader.load(url, 96) as Thumbnail?
    return if (thumbnail != null) source.id to thumbnail else null
}

internal suspend fun runHandler(scope: CoroutineScope, handler: ScopedHandler, input: HandlerInput) {
    handler.invoke(scope, input)
}

/** Pairs the trimmed query with the result looked up for the query as typed. */
internal suspend fun searchEntry(query: String, viewModel: SearchViewModel): Pair<String, Any?> {
    // Example: for the query " cat " the pair is "cat" with the result looked up for " cat ".
    val key = query.trim()
    return key to viewModel.lookup.load(query)
}

internal suspend fun forwardAnimationValues(animation: ValueAnimation, items: List<*>, sink: ValueSink) {
    // Like observePager, this runs until cancelled and forwards values derived from the animation
    // and item list each time the snapshot state they read changes.
    changesOf(snapshotFlow(AnimationListReader(animation, items, 18)))
        .collect(CountingCollector(IntCounter(0), ValueForwarder(11, sink), 15))
}

/** Emits whether the constraints' network request is satisfied until the flow is closed. */
internal suspend fun trackNetworkConstraint(
    scope: ProducerScope<Any?>,
    constraints: JobConstraints,
    controller: NetworkRequestController,
) {
    // A request already on the constraints is used as is; one is built from the required network
    // type only when it is absent.
    var request: NetworkRequest? = constraints.networkRequest.request
    if (request == null) {
        val requirement = constraints.networkType
        // When no network is required there is no request, and the flow is closed below without
        // registering anything.
        if (requirement == NetworkRequirement.NOT_REQUIRED) {
            request = null
        } else {
            // The base request asks for validated internet and removes the not-VPN and
            // not-restricted capabilities that NetworkRequest.Builder adds by default, so VPN and
            // restricted networks can satisfy it too.
            var builder = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
            if (requirement == NetworkRequirement.TEMPORARILY_UNMETERED) {
                request = builder.addCapability(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED).build()
            } else {
                // Ordinal 2 adds not-metered, 3 adds not-roaming and 4 adds cellular transport;
                // any other ordinal keeps only the base capabilities.
                when (requirement.ordinal) {
                    2 -> builder = builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                    3 -> builder = builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
                    4 -> builder = builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                }
                request = builder.build()
            }
        }
    }
    // Closing the scope completes the flow with no emission.
    if (request == null) {
        scope.close()
        return
    }
    val timeoutJob = scope.launch(
        block = ConstraintTimeoutBlock(controller, scope, null, 25) as suspend CoroutineScope.() -> Unit,
    )
    val sendState = ConstraintStateSender(timeoutJob, scope, 16)
    val connectivityManager: ConnectivityManager = controller.connectivityManager
    val unregister: Function0<Unit> = run registration@{
        synchronized(SharedNetworkCallback.lock) {
            val requests = SharedNetworkCallback.requests
            // The system callback is registered only for the first collector; later collectors
            // join the shared map and reuse it.
            if (requests.isEmpty()) {
                WorkLogger.get().debug(
                    NETWORK_CONSTRAINT_TAG,
                    "NetworkRequestConstraintController register shared callback",
                )
                try {
                    connectivityManager.registerDefaultNetworkCallback(SharedNetworkCallback)
                } catch (e: SecurityException) {
                    WorkLogger.get().error(
                        NETWORK_CONSTRAINT_TAG,
                        "NetworkRequestConstraintController couldn't register callback",
                        e,
                    )
                    sendState.invoke(ConstraintNotMet(7))
                    return@registration NoOpAction(28)
                }
            } else if (SharedNetworkCallback.capabilitiesKnown && SharedNetworkCallback.blocked != null) {
                WorkLogger.get().debug(
                    NETWORK_CONSTRAINT_TAG,
                    "NetworkRequestConstraintController send initial capabilities",
                )
                val capabilities = SharedNetworkCallback.capabilities
                val blocked = SharedNetworkCallback.blocked!!
                // Example: blocked false with capabilities that satisfy the request sends
                // ConstraintMet, while blocked true sends ConstraintNotMet whatever the
                // capabilities are.
                sendState.invoke(
                    if (!blocked && request.canBeSatisfiedBy(capabilities)) ConstraintMet else ConstraintNotMet(7),
                )
            }
            // Each collector's sender is its own key, so two collectors with equal requests still
            // get separate entries.
            requests[sendState] = request
        }
        CleanupAction(sendState, connectivityManager, 24)
    }
    // awaitClose suspends until the flow is closed or cancelled, then runs the unregister action
    // built above.
    scope.awaitClose(CloseAction(unregister, 3))
}

/** Receives one value while a helper job runs; the job is cancelled afterwards. */
internal suspend fun receiveGuarded(scope: CoroutineScope, channel: SignalChannel): Any? {
    val job = scope.launch(block = ReceiveGuardBlock(2, null, 25) as suspend CoroutineScope.() -> Unit)
    try {
        return channel.receive()
    } finally {
        // Cancels the helper on every exit: a received value, an exception from the channel, or
        // cancellation of the caller.
        job.cancel()
    }
}

internal suspend fun openItemAfterDelay(viewModel: StudioViewModel, item: StudioItem, pending: MutableValue) {
    // The delay is cancellable; if the caller is cancelled during it, pending stays set and no
    // intent is dispatched.
    delay(460L.toDuration(DurationUnit.MILLISECONDS))
    // pending is cleared before the dispatch, so anything reacting to the intent already sees no
    // pending item.
    pending.value = null
    viewModel.dispatch(OpenItemIntent(item))
}

internal suspend fun removeItemAfterDelay(uploads: StateMap, key: String, viewModel: StudioViewModel) {
    delay(460L.toDuration(DurationUnit.MILLISECONDS))
    // Because the intent is dispatched only when the key was still present, a second call for the
    // same key, or one whose entry was already removed, sends nothing.
    if (uploads.remove(key) != null) {
        viewModel.dispatch(RemoveItemIntent(key))
    }
}

/** Pairs the trimmed query with the result looked up for the query as typed. */
internal suspend fun studioSearchEntry(query: String, viewModel: StudioViewModel): Pair<String, Any?> {
    val key = query.trim()
    return key to viewModel.lookup.load(query)
}

/** Segments the file and, when that yields a media uri, adds it to the studio. */
internal suspend fun addSegmentedMedia(viewModel: StudioViewModel, path: String) {
    val segmenter = viewModel.segmenterPool.acquire(false)
    val url: String?
    try {
        val outcome = segmenter.segment(StudioViewModel.requestFor(path)) as Outcome
        val uri = when (outcome) {
            is OutcomeSuccess -> outcome.value
            is OutcomeFailure -> null
        } as MediaUri?
        url = uri?.value
    } finally {
        // The segmenter goes back to the pool on every exit, including a thrown exception or
        // cancellation, before the result is used.
        segmenter.release()
    }
    // A failure outcome or a success without a uri ends here without dispatching.
    if (url == null) return
    viewModel.dispatch(AddMediaIntent(MediaSource(url, true)))
}

/** Loads the items and scrolls to the top when new ones arrived in the mixed suggestions mode. */
internal suspend fun onFeedItems(items: List<*>, viewModel: FeedViewModel) {
    val store = viewModel.store
    // The items are read before handle updates the store, so the check below compares the old
    // state with the incoming list.
    val previous = store.state.value.items
    viewModel.handle(ItemsLoaded(items))
    val mode = store.state.value.history.entries.lastOrNull()?.mode
    // Example: 20 old items and 25 incoming, with the last history entry in SUGGESTED_MIXED, posts
    // the effect; an empty history gives a null mode and never scrolls.
    if (items.size > previous.size && mode == FeedMode.SUGGESTED_MIXED) {
        viewModel.effects.post(ScrollToTopEffect)
    }
}

internal suspend fun announceReceiver(session: CallSession, receiver: RtpReceiver) {
    session.events.emit(TrackAddedEvent(RemoteTrack(receiver)))
}

/** Re-checks every permission not yet granted once a minute, forever. */
internal suspend fun refreshPermissions(permissions: StateMap, status: MutableValue, context: ContextWrapper): Nothing {
    // The first recheck happens a minute after start, not at once; only cancellation ends the
    // loop.
    delay(1.toDuration(DurationUnit.MINUTES))
    while (true) {
        val current = permissions.readable().map
        permissions.putAll(
            current.mapValues { (permission, granted) ->
                if (granted) true else isPermissionGranted(context, permission)
            },
        )
        // The summary is recomputed from the context each round, not from the map just written.
        status.value = permissionSummary(context)
        delay(1.toDuration(DurationUnit.MINUTES))
    }
}

/** Whether the image at the path matches the reference file closely enough. */
internal suspend fun matchesReference(matcher: ImageMatcher, path: String, reference: File): Boolean {
    val bitmap: Bitmap = matcher.loadBitmap(path)
    try {
        // Checks for cancellation after the bitmap load and before the pixel copy and feature
        // extraction.
        coroutineContext.ensureActive()
        // One Int per pixel: a 1080 by 1920 bitmap needs 2,073,600 entries, about 8 MB.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val features = extractFeatures(bitmap.width, bitmap.height, pixels)
        // The threshold is inclusive, so a similarity of exactly 0.9 counts as a match.
        return ImageMatcher.similarity(reference, features) >= 0.9f
    } finally {
        // Recycling in finally frees the bitmap on every exit, including cancellation at
        // ensureActive.
        bitmap.recycle()
    }
}

internal suspend fun fetchAllSharded(scope: CoroutineScope, ids: List<*>, api: MediaApi): List<Any?> {
    if (ids.isEmpty()) return emptyList()
    // Empty input returns without calling the api, and lists under 120 ids go out in a single
    // call.
    if (ids.size < 120) return api.fetchAll(ids)
    // Large requests are split into about 24 chunks fetched in parallel.
    val requests = ids.chunked(ids.size / 24).map { chunk ->
        scope.async(block = BatchFetchBlock(api, chunk, null, 21) as suspend CoroutineScope.() -> List<Any?>)
    }
    // awaitAll fails as soon as any request fails; flatten keeps the chunk results in the order
    // the chunks were made.
    return requests.awaitAll().flatten()
}

/** Renders the project into the cache's gen_video folder and returns the video's uri. */
internal suspend fun renderProject(project: VideoProject, renderer: VideoRenderer): MediaUri {
    // An empty clip list fails with IllegalArgumentException before any file work.
    require((project.clips as Collection<*>).isNotEmpty())
    // Only spaces are replaced: a title "My Trip" with timestamp 42 gives My_Trip_42.mp4.
    val baseName = project.preset.title.toString().replace(' ', '_')
    val fileName = baseName + "_" + project.timestamp + ".mp4"
    val dir = File((renderer.app as YopeApplication).cacheDir, "gen_video")
    // mkdirs returns false when the folder already exists, and its result is ignored, so an
    // existing folder is fine.
    dir.mkdirs()
    val output = File(dir, fileName)
    renderer.render(project, output)
    return MediaUri(uriString(Uri.fromFile(output)))
}

/** Signals media store changes of the given kind until the flow is closed. */
internal suspend fun watchMediaStore(scope: ProducerScope<Any?>, kind: MediaKind, watcher: MediaStoreWatcher) {
    // Ordinal 0 watches images and 1 watches videos on external storage; any other kind throws.
    val uri: Uri = when (kind.ordinal) {
        0 -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        1 -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        else -> throw NoWhenBranchMatchedException()
    }
    // The main-looper Handler makes the observer's callbacks arrive on the main thread.
    val observer = MediaChangeObserver(scope, Handler(Looper.getMainLooper()), 1)
    // Passing true also reports changes to descendant uris, so a change to a single item under the
    // collection fires too.
    watcher.context.contentResolver.registerContentObserver(uri, true, observer)
    scope.awaitClose(CleanupAction(watcher, observer, 3))
}

internal suspend fun segmentInput(segmenter: Segmenter, input: SegmentInput, label: String): Outcome {
    // A null mask from the engine becomes a failure carrying "Can't segment", so callers branch on
    // the outcome rather than on null.
    val mask = segmenter.engine.execute(input, label, segmenter.options) as SegmentMask?
    return if (mask != null) OutcomeSuccess(mask) else OutcomeFailure(Throwable("Can't segment"))
}

internal suspend fun fetchInto(ref: ValueRef, source: ValueSource) {
    ref.value = source.fetch()
}

/** Resets the store; an SQL error is attached to an earlier error if there is one, else rethrown. */
internal suspend fun resetStore(store: LocalStore, flag: FlagRef, errorRef: ValueRef) {
    try {
        store.reset(flag.value)
    } catch (e: SQLException) {
        val previous = errorRef.value as Throwable? ?: throw e
        previous.addSuppressed(e)
    }
}

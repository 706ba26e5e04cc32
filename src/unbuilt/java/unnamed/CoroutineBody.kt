/*
 * Runs one of several unrelated suspend routines chosen by a byte fixed at construction, with each
 * routine's inputs held in six untyped slots. The routines cover sticker syncing, UI actions,
 * recording, share links, feed flows, map and widget composition, image fetching, socket sends,
 * call media consumers, diagnostics and user upserts. Each constructor fills only the slots its
 * routine reads, and the routine casts them back on use, so slot layout and switch byte must
 * agree. The invoke argument is cast to the type the chosen routine expects and is ignored by the
 * others. One routine builds a second instance of this class to run another routine in a child
 * coroutine.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.util.Log
import com.amplitude.android.plugins.AndroidLifecyclePlugin
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.sendSerialized
import io.ktor.websocket.close
import java.io.IOException
import java.io.Serializable
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Several suspend blocks sharing one class: [switchId] picks the block that [invoke] runs,
 * and the constructors store the values each block works on.
 */
class CoroutineBody {
    /**
     * Fixed at construction. Values 0 to 18 each select one routine in invoke, and any other value
     * runs upsertUsers.
     */
    val switchId: Byte
    /**
     * Slots have no fixed meaning: the switch byte decides what each holds, for example the select
     * callback when it is 1 or the selected state holder when it is 11.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null

    /**
     * Selects filterFriendsWall, which reads the request from third and the event sink from fifth.
     */
    constructor(request: WallRequest, events: WallEvents) {
        switchId = 6
        third = request
        fifth = events
    }

    /**
     * Selects syncStickerSets, which takes every collaborator from the coordinator in third.
     */
    constructor(coordinator: StickerCoordinator) {
        switchId = 0
        third = coordinator
    }

    /**
     * Selects buildSnapshot, which reads the context from fifth.
     */
    constructor(context: Context) {
        switchId = 17
        fifth = context
    }

    /**
     * The caller supplies the switch byte; the two link routines (4 and 10) read the controller
     * from third, the target from fourth and a title or source from fifth.
     */
    constructor(owner: Any?, target: ShareTarget, extra: Any?, switchId: Byte) {
        this.switchId = switchId
        third = owner
        fourth = target
        fifth = extra
    }

    /**
     * Suits routines that read only fourth and fifth, such as finishRecording (recorder, failure)
     * or produceFeed (source, pipeline).
     */
    constructor(source: Any?, extra: Any?, switchId: Byte) {
        this.switchId = switchId
        fourth = source
        fifth = extra
    }

    /**
     * Fills second to fifth; persistAppVersion reads plugin, storage, version and build from
     * exactly these slots.
     */
    constructor(owner: Any?, store: Any?, payload: Serializable?, extra: Any?, switchId: Byte) {
        this.switchId = switchId
        second = owner
        third = store
        fourth = payload
        fifth = extra
    }

    /**
     * Fills second to sixth. produceFeed uses this with byte 8, so shared flow, updates, pipeline,
     * source and producer land where collectFlow reads them.
     */
    constructor(owner: Any?, source: Any?, target: Any?, payload: Any?, extra: Any?, switchId: Byte) {
        this.switchId = switchId
        second = owner
        third = source
        fourth = target
        fifth = payload
        sixth = extra
    }

    /**
     * Items go to fifth and the sync target to sixth, the layout both upsert routines iterate
     * over.
     */
    constructor(items: List<*>, sync: UserSyncTarget, switchId: Byte) {
        this.switchId = switchId
        fifth = items
        sixth = sync
    }

    /**
     * Selects handleAction, which calls these callbacks by slot: first select, second dismiss,
     * third refresh, fourth submit, fifth close.
     */
    constructor(
        onSelect: Function1<Any?, Any?>,
        onDismiss: Function0<Any?>,
        onRefresh: Function1<Any?, Any?>,
        onSubmit: Function1<Any?, Any?>,
        onClose: Function0<Any?>,
    ) {
        switchId = 1
        first = onSelect
        second = onDismiss
        third = onRefresh
        fourth = onSubmit
        fifth = onClose
    }

    /**
     * Selects throttleUpdates; the slot order here must match the casts that routine makes.
     */
    constructor(
        selected: StateHolder,
        candidate: Selection,
        pendingItems: StateHolder,
        settledAt: StateHolder,
        changedAt: StateHolder,
        previous: StateHolder,
    ) {
        switchId = 11
        first = selected
        second = candidate
        third = pendingItems
        fourth = settledAt
        fifth = changedAt
        sixth = previous
    }

    /**
     * The argument is cast only for routines that take one, so passing the wrong type fails at the
     * cast before any work starts.
     */
    suspend operator fun invoke(arg: Any?): Any? = when (switchId.toInt()) {
        0 -> syncStickerSets(arg as List<*>)
        1 -> handleAction(arg as UiAction)
        2 -> persistAppVersion()
        3 -> finishRecording(arg as CoroutineScope)
        4 -> generateShareLink()
        5 -> resolveRemoteDocument(arg as CoroutineScope)
        6 -> filterFriendsWall()
        7 -> awaitMapThenCompose()
        8 -> collectFlow()
        9 -> produceFeed(arg as FlowProducer)
        10 -> generateSharedLink()
        11 -> throttleUpdates()
        12 -> fetchFromNetwork(arg as HttpResponse)
        13 -> sendSerializedMessage(arg as SocketMessage)
        14 -> resolveItemInfo()
        15 -> createConsumer()
        16 -> runGlanceComposition()
        17 -> buildSnapshot(arg as CoroutineScope)
        18 -> upsertUserActive()
        else -> upsertUsers()
    }

    /**
     * Forwards sticker updates to the handler, first publishing load state when the batch contains
     * a load result.
     */
    private suspend fun syncStickerSets(updates: List<*>): Any? {
        val coordinator = third as StickerCoordinator
        // A batch without any load result returns at once, so none of its updates reach the
        // handler.
        val loadUpdates = updates.filter { (it as StickerUpdate).kind is StickerLoadResult }.ifEmpty { null }
            ?: return Unit
        // Only the first load result decides success; later ones are still forwarded below but do
        // not change the published state.
        val result = (loadUpdates.first() as StickerUpdate).kind as? StickerLoadResult
        if (result != null) {
            // On success, waits for the first matching store state before the view model reports
            // success.
            if (result.success) {
                (coordinator.store as StickerStore).state.first(StickerStep(2, null, 1))
            }
            (coordinator.viewModel as StickerViewModel).loadState.value =
                if (result.success) LoadStateSuccess(Unit) else LoadStateError(StickerLoadException("Can't load stickers"))
            (coordinator.repository as StickerRepository).preferences.edit(StickerStep(2, null, 11))
            // Success triggers a second preferences edit after the one made for every outcome.
            if (result.success) {
                (coordinator.repository as StickerRepository).preferences.edit(StickerStep(2, null, 8))
            }
        }
        // Every load update is passed to the handler in list order, after state and preferences
        // are set.
        for (update in loadUpdates) {
            (coordinator.handler as UpdateHandler).call(update)
        }
        return Unit
    }

    /**
     * Maps each action type either to a stored callback or to an icon effect; refresh is called
     * with Unit rather than the action's value.
     */
    private suspend fun handleAction(action: UiAction): Any? {
        when (action) {
            is SelectAction -> (first as Function1<Any?, Any?>).invoke(action.value)
            is ShowPrimaryAction -> IconEffects.show(IconResources.primaryIcon, tint = ColorValues.defaultTint)
            is ShowHighlightAction -> IconEffects.show(ExtraIconResources.highlightIcon, background = ColorFactory.fromArgb(0xFF000000L))
            is ShowConfirmAction -> IconEffects.show(IconResources.primaryIcon, tint = ColorValues.defaultTint)
            is DismissAction -> (second as Function0<Any?>).invoke()
            is RefreshAction -> (third as Function1<Any?, Any?>).invoke(Unit)
            is ShowDoneAction -> IconEffects.show(IconResources.primaryIcon, tint = ColorValues.defaultTint)
            is PendingAction -> throw NullPointerException()
            is SubmitAction -> (fourth as Function1<Any?, Any?>).invoke(action.value)
            is CloseAction -> (fifth as Function0<Any?>).invoke()
        }
        // The result is always Unit; callback return values are discarded.
        return Unit
    }

    /**
     * Writes app version and build to storage once the analytics instance has finished building.
     */
    private suspend fun persistAppVersion(): Any? {
        val plugin = second as AndroidLifecyclePlugin
        // Suspends until the instance is built, so the writes never run against an unfinished
        // instance.
        plugin.amplitude.isBuilt.await()
        val storage = third as KeyValueStore
        val version = fourth as String
        val build = fifth as String
        val result = try {
            // If the version write throws, the build write is skipped and the one error is logged.
            storage.write(StorageKey.APP_VERSION, version)
            storage.write(StorageKey.APP_BUILD, build)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            plugin.amplitude.logger.error("Failed to persist app version/build: $error")
        }
        return Unit
    }

    /**
     * Stops an active recording under the recorder lock and either saves the processed entry or
     * marks the recorder failed.
     */
    private suspend fun finishRecording(scope: CoroutineScope): Any? {
        val recorder = fourth as VoiceRecorder
        val failure = fifth as IOException?
        recorder.lock.withLock {
            val mediaRecorder = recorder.mediaRecorder
            // Does nothing when no recording is active, which makes a repeated stop harmless.
            val active = recorder.recordingState.value as? RecordingActive ?: return Unit
            // A null failure means a normal stop; otherwise the IOException passed in becomes the
            // failed status.
            if (failure == null) {
                val outcome: Outcome = try {
                    mediaRecorder.stop()
                    recorder.status.update { RecorderIdle }
                    // Each processor runs in its own async task on the given scope, and awaitAll
                    // waits for all before the entry is built.
                    val results = recorder.processors
                        .map { processor -> scope.async(block = ProcessorTask(active, processor, null, 13)) }
                        .awaitAll()
                    val uri = Uri.fromFile(active.file)
                    val uriText = UriFormatter.format(uri)
                    // Main text comes from the first non-alternate processor and alternate text
                    // from the first alternate one; a missing kind leaves that text null.
                    val mainText = (results.firstOrNull { !(it.first as AudioProcessor).isAlternate }?.second as ProcessingResult?)?.text
                    val alternateText = (results.firstOrNull { (it.first as AudioProcessor).isAlternate }?.second as ProcessingResult?)?.text
                    val size = recorder.fileSizes.sizeOf(active.file.absolutePath)
                    val entry = RecordingEntry(size, uriText, mainText, alternateText)
                    OutcomeSuccess(recorder.recordingStore.save(entry))
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                if (outcome is OutcomeFailure) {
                    recorder.status.update { RecorderFailed(outcome.error) }
                }
            } else {
                // On the failure path, stop errors are swallowed so the original failure is what
                // gets reported.
                try {
                    for (processor in recorder.processors) {
                        processor.stop(null)
                    }
                    mediaRecorder.stop()
                } catch (_: Throwable) {
                }
                recorder.status.update { RecorderFailed(failure) }
            }
        }
        return Unit
    }

    /**
     * Requests a link for the current user, then either emits it with the target and title or logs
     * a warning.
     */
    private suspend fun generateShareLink(): Any? {
        val controller = third as ShareController
        val userId = controller.userProvider.currentUserId()
        val result = controller.createLink.call(LinkRequest(userId, 4, true))
        val target = fourth as ShareTarget
        val title = fifth as String
        // Success both emits the ready event and dispatches the created result; failure only
        // dispatches the failed result.
        if (result is OutcomeSuccess) {
            val link = result.value as ShareLink
            controller.events.emit(ShareLinkReady(target, link, title))
            controller.dispatch(ShareLinkCreated(link))
        }
        if (result is OutcomeFailure) {
            AppLog.log(LogLevel.WARN, "failed to generate share link: ${result.error}", null)
            controller.dispatch(ShareLinkFailed)
        }
        return Unit
    }

    /**
     * Replaces linked blocks with their resolved content, drops blocks that cannot be shown, then
     * fills source path and preview URL, resolving local paths concurrently.
     */
    private suspend fun resolveRemoteDocument(scope: CoroutineScope): Any? {
        val page = fourth as Page
        val resolver = fifth as PageResolver
        // Distinct ids keep the repository query free of repeated targets.
        val linkedIds = page.blocks.mapNotNull { (it.content as? LinkedContent)?.targetId }.distinct()
        // Only the first emission is used; a null result gives an empty map, so every linked block
        // is dropped.
        val items = (resolver.itemRepository as ItemRepository).observeItems(linkedIds).firstOrNull() as List<*>?
        val byId = (items ?: emptyList<Any?>()).associateBy { (it as ItemRecord).id }
        // Block order is kept. A linked block whose record is missing or deleted is dropped, and a
        // link with no title uses its URL as the title.
        val resolvedBlocks = page.blocks.mapNotNull { block ->
            val content = when (val current = block.content) {
                is LinkedContent -> when (val details = (byId[current.targetId] as ItemRecord?)?.details) {
                    null -> null
                    is MediaDetails -> ResolvedContent(details.title, details.width, details.height, details.info)
                    is LinkDetails -> ResolvedContent(details.title ?: details.url, details.width, details.height, null)
                    is DeletedDetails -> null
                }
                is ResolvedContent, is TextContent, is ImageContent, is ListContent -> current
                is EmptyContent -> null
            }
            if (content == null) null else block.copy(content = content)
        }
        val updated = page.copy(blocks = resolvedBlocks)
        val sourcePath = updated.sourcePath
        // Local paths are resolved remotely; URLs and missing paths are used as they are.
        val sourceTask: Deferred<Any?> =
            if (sourcePath != null && sourcePath.length != 0 && !sourcePath.startsWith("http", false)) {
                scope.async(block = ResolveTask(resolver, updated, null, 5))
            } else {
                // An already completed deferred lets both branches share the same await code
                // below.
                CompletableDeferred(sourcePath)
            }
        val previewTask: Deferred<Any?> =
            if (sourcePath != null && sourcePath.length != 0 && !sourcePath.startsWith("http", false)) {
                scope.async(block = ResolveTask(resolver, MediaDetails(updated.sourcePath, 4, 4), null, 6))
            } else {
                CompletableDeferred(updated.previewUrl)
            }
        // Both tasks run concurrently; the preview is awaited first, then the source path, and
        // both go into one copy of the updated page.
        val previewUrl = previewTask.await() as String?
        return updated.copy(previewUrl = previewUrl, sourcePath = sourceTask.await() as String?)
    }

    /**
     * Sends an open event for the first candidate allowed to show the requested wall, or nothing
     * if none is allowed.
     */
    private suspend fun filterFriendsWall(): Any? {
        val request = third as WallRequest
        // For a user wall the candidate must be a friend of that user without the setting
        // "friends_wall" equal to "true"; for a public wall the setting must equal "true". A
        // missing setting counts as not "true".
        val match = (request.candidates as Iterable<*>).firstOrNull { entry ->
            val profile = (entry as Candidate).profile
            when (val target = request.target) {
                is UserWallTarget -> profile.friendChecker.isFriend(target.userId) &&
                    profile.settings["friends_wall"] != "true"
                is PublicWallTarget -> profile.settings["friends_wall"] == "true"
            }
        } as Candidate?
        if (match != null) {
            (fifth as WallEvents).send(OpenWall(match.profile))
        }
        return Unit
    }

    /**
     * Waits for the map, composes content into it, and then suspends until cancelled.
     */
    private suspend fun awaitMapThenCompose(): Nothing {
        val mapView = second as MapHostView
        val map = suspendCancellableCoroutine<MapInstance> { continuation ->
            val callback = MapReadyCallback(continuation)
            // This check runs inside the suspend block, so calling off the main looper fails
            // before any callback is registered.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw IllegalStateException("getMapAsync() must be called on the main thread")
            }
            val holder = mapView.delegateHolder
            // Without a delegate yet, the callback is queued on the holder's pending list instead
            // of being requested directly.
            val delegate = holder.delegate as PlatformDelegate?
            if (delegate != null) {
                delegate.getMapAsync(callback)
            } else {
                (holder.pendingCallbacks as ArrayList<Any?>).add(callback)
            }
        }
        // The tag's enabled flag is read only after the map is ready and configures the node
        // applier.
        val tag = mapView.tag as MapTagInfo
        val applier = MapNodeApplier(map, mapView, third as MapListeners, tag.enabled)
        val composition = CompositionHandle(fourth as androidx.compose.runtime.a, applier)
        try {
            composition.setContent(
                ComposableLambdaHolder(704030801, true, MapContentLambda(fifth as MapContentScope, sixth as Function2<*, *, *>, 3))
            )
            // Suspends for the composition's lifetime; the finally block disposes it when the
            // coroutine is cancelled.
            awaitCancellation()
        } finally {
            composition.dispose()
        }
    }

    /**
     * Builds a merged feed flow, passes it through three optional transform stages, and collects
     * the result into the producer.
     */
    private suspend fun collectFlow(): Any? {
        val pipeline = fourth as FeedPipeline
        val initial = MergedFlow(
            TransformedFlow(27, SourceFlow(second as SharedState, 21)),
            third as SharedState,
            FeedStep(pipeline, fifth as FeedSource, null, 3),
            1,
        )
        // Each stage may replace the flow; on failure the previous flow is kept.
        val firstResult = pipeline.firstStage.call(initial)
        val firstFlow = when (firstResult) {
            is OutcomeSuccess -> firstResult.value
            is OutcomeFailure -> initial
        }
        // Example: if the first stage fails and the second succeeds, the second stage's output is
        // used, having been given the initial flow.
        val secondResult = pipeline.secondStage.call(firstFlow)
        val secondFlow = when (secondResult) {
            is OutcomeSuccess -> secondResult.value
            is OutcomeFailure -> firstFlow
        }
        val thirdResult = pipeline.thirdStage.call(secondFlow)
        val thirdFlow = when (thirdResult) {
            is OutcomeSuccess -> thirdResult.value
            is OutcomeFailure -> secondFlow
        }
        (thirdFlow as Flow<Any?>).collect(FeedCollector(sixth as FlowProducer, pipeline))
        // Reached only when collection ends, since collect suspends for as long as the flow emits.
        return Unit
    }

    /**
     * Starts a shared feed for the source's ids, launches helper coroutines on the producer, and
     * combines the observed feed with the pipeline's updates.
     */
    private suspend fun produceFeed(producer: FlowProducer): Any? {
        val source = fourth as FeedSource
        val pipeline = fifth as FeedPipeline
        // The ids are copied once into a list so the loader and update builder see the same
        // snapshot.
        val ids = (source.ids as Iterable<*>).toList()
        val known = pipeline.loader.loadKnown(ids, 30).toSet()
        // The same deferred goes to the update builder and to the first launched task, which links
        // the two.
        val ready = CompletableDeferred<Any?>()
        // Sharing in the producer's scope lets the launched task, the nested collector and the
        // combined flow all read one upstream.
        val shared = FlowSharing.share(pipeline.buildUpdates(ids, known, ready), producer, SharingPolicy.DEFAULT)
        val updates = pipeline.state.updates
        producer.launch(block = ReadyTask(ready, shared, known, null, 2))
        // Runs collectFlow (byte 8) in a child coroutine; the constructor puts shared, updates,
        // pipeline, source and producer in second to sixth, matching its casts.
        producer.launch { CoroutineBody(shared, updates, pipeline, source, producer, 8).invoke(this) }
        val observed = ObservedFlow(
            WrappedFlow(25, CollectingFlow(FlowBuffers.buffer(KeyedFlow(SourceFlow(shared, 22), known, 16), -1), null, 0)),
            16,
        )
        // Suspends while the combined flow runs, so this routine returns Unit only after
        // combination ends.
        FlowCombiner.combine(
            FeedCollector(producer, 2),
            CombineStep(FeedMerge(pipeline, source, null), null, 8),
            ArrayFactory,
            arrayOf(observed, updates),
        )
        return Unit
    }

    private suspend fun generateSharedLink(): Any? {
        val controller = third as SharedLinkController
        val userId = controller.userProvider.currentUserId()
        val result = controller.createLink.call(LinkRequest(userId, 4, true))
        val target = fourth as ShareTarget
        val source = fifth as ShareSource
        if (result is OutcomeSuccess) {
            val link = result.value as ShareLink
            controller.events.emit(SharedLinkReady(link, target, source))
            controller.dispatch(SharedLinkCreated(link))
        }
        if (result is OutcomeFailure) {
            AppLog.log(LogLevel.WARN, "failed to generate shared link: ${result.error}", null)
            controller.dispatch(SharedLinkFailed)
        }
        return Unit
    }

    /**
     * Switches the selection to the candidate key only once nothing is pending and at least 200 ms
     * have passed since the last switch; otherwise it waits and stamps settledAt.
     */
    private suspend fun throttleUpdates(): Any? {
        val settledAt = fourth as StateHolder
        val candidate = second as Selection
        val changedAt = fifth as StateHolder
        val selected = first as StateHolder
        val now = WallClock.now().toEpochMillis()
        // Does nothing when the candidate is already selected.
        if (selected.value != candidate.key) {
            val pending = (third as StateHolder).value as Iterable<PendingItem>
            // Wait while items are still pending, or until 200 ms passed since the last change.
            if (pending.any { !it.isSettled() }) {
                // Waiting items give a fixed 200 ms pause, after which settledAt is stamped and no
                // switch happens in this run.
                delay(200L)
                settledAt.value = WallClock.now().toEpochMillis()
                return Unit
            }
            if (now - (changedAt.value as Number).toLong() < 200L) {
                // Example: changedAt 1000 and now 1150 give 150 ms, under 200, so the delay is
                // 1000 + 200 - 1150 = 50 ms.
                delay((changedAt.value as Number).toLong() + 200L - now)
                settledAt.value = WallClock.now().toEpochMillis()
                return Unit
            }
            (sixth as StateHolder).value = selected.value
            selected.value = candidate.key
            changedAt.value = WallClock.now().toEpochMillis()
        }
        return Unit
    }

    /**
     * Turns a network response into a fetch result, serving it from the cache when the write gives
     * a snapshot and reading the body otherwise.
     */
    private suspend fun fetchFromNetwork(response: HttpResponse): Any? {
        val cachedResponseRef = fourth as ValueRef
        val snapshotRef = second as ValueRef
        val fetcher = third as HttpImageFetcher
        // The new snapshot is stored back in the shared reference, so the caller sees it as well.
        snapshotRef.value = fetcher.writeToCache(
            snapshotRef.value as CacheSnapshot?,
            cachedResponseRef.value as HttpResponse?,
            response,
        )
        val snapshot = snapshotRef.value
        // With a snapshot, the live response is closed and the MIME type comes from the cached
        // response's headers.
        if (snapshot != null) {
            HttpImageFetcher.closeResponse(response)
            cachedResponseRef.value = fetcher.toCachedResponse(snapshot as CacheSnapshot)
            val imageSource = fetcher.toImageSource(snapshotRef.value as CacheSnapshot)
            val contentType = (cachedResponseRef.value as HttpResponse?)?.headers?.contentType()
            val mimeType = HttpImageFetcher.resolveMimeType(fetcher.url, contentType)
            return FetchResult(imageSource, mimeType, DataOrigin.NETWORK)
        }
        // The finally block closes the response even when reading fails or the body is null.
        val buffer = try {
            val body = response.body ?: error("body == null")
            BodyReader.readAll(body)
        } finally {
            HttpImageFetcher.closeResponse(response)
        }
        // An empty body returns null instead of a zero-length image source.
        if (buffer.size > 0L) {
            val imageSource = ImageSources.fromBuffer(buffer, fetcher.fileSystem())
            val mimeType = HttpImageFetcher.resolveMimeType(fetcher.url, response.headers.contentType())
            return FetchResult(imageSource, mimeType, DataOrigin.NETWORK)
        }
        return null
    }

    /**
     * Logs and sends a message on the socket session, closing the session after any send failure.
     */
    private suspend fun sendSerializedMessage(message: SocketMessage): Any? {
        AppLog.log(LogLevel.DEBUG, "Send $message", null)
        val session = fifth as DefaultClientWebSocketSession
        val action = "send"
        val outcome: Outcome = try {
            session.sendSerialized(message)
            OutcomeSuccess(Unit)
        } catch (e: Throwable) {
            OutcomeFailure(e)
        }
        if (outcome is OutcomeFailure) {
            val error = outcome.error
            // Closed or cancelled channel errors are not reported, but the session is still closed
            // below.
            if (error !is ChannelClosedError && error !is ChannelCancelledError) {
                val text = "Failed to $action event"
                ErrorReporter.report(text, error, LogLevel.ERROR, text)
            }
            session.close(RealtimeSocket.NORMAL_CLOSE)
        }
        return Unit
    }

    /**
     * Uses the item's media info if present, otherwise fetches it, then adds a URL resolved from
     * its path.
     */
    private suspend fun resolveItemInfo(): Any? {
        val itemId = fourth as ItemId
        var info = (second as MediaDetails).info
        if (info == null) {
            val response = (third as MediaService).fetchMedia(itemId, fifth as String)
            // Errors while mapping the response, as well as a failed fetch, give a failure that
            // becomes null info.
            val mapped: Outcome = when (response) {
                is OutcomeSuccess -> try {
                    val media = response.value as MediaResponse
                    val metadata = media.metadata
                    OutcomeSuccess(
                        MediaInfo(media.path, media.name, metadata.width, metadata.height, metadata.duration, metadata.size)
                    )
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                is OutcomeFailure -> OutcomeFailure(response.error)
            }
            info = when (mapped) {
                is OutcomeSuccess -> mapped.value
                is OutcomeFailure -> null
            } as MediaInfo?
        }
        // Null info, whether fetched or not, returns null and skips URL resolution.
        if (info == null) {
            return null
        }
        // The path must be non-null here, otherwise the non-null assertion throws.
        val url = (sixth as MediaContext).urlResolver.resolveUrl(itemId, info.path!!)
        return MediaInfo.withUrl(info, url as String)
    }

    /**
     * Waits for a media consumer, retrying once through the worker, and attaches its track to the
     * matching participant or closes it as an orphan.
     */
    private suspend fun createConsumer(): Any? {
        val client = fifth as SfuClient
        val consumer = try {
            (fourth as CompletableDeferred<*>).await() as Consumer
        } catch (failure: ConsumerCreationException) {
            val worker = client.retryWorker
            // Without a retry worker there is nothing to retry, and the pending producer is
            // removed below.
            val retried = if (worker == null) {
                null
            } else {
                (worker.execute(RetryConsumersTask(listOf(failure), worker, null)) as List<*>?)?.firstOrNull() as CompletableDeferred<*>?
            }
            if (retried == null) {
                val lock = client.consumerLock
                // The coroutine context hash marks the lock owner, because taking the
                // non-reentrant mutex again from the same coroutine would suspend forever.
                val ownerHash = coroutineContext.hashCode()
                val heldBy = lock.ownerHash
                if (heldBy != null && heldBy == ownerHash) {
                    val deadlock = IllegalStateException(
                        "Deadlock detected: Attempting to acquire lock that is already held by this coroutine. This will cause a deadlock. Check your call stack for nested withLock calls."
                    )
                    SfuLogger.error(
                        "Deadlock detected: Attempting to acquire lock that is already held by this coroutine. This will cause a deadlock. Check your call stack for nested withLock calls.",
                        deadlock,
                    )
                    throw deadlock
                }
                // The owner is recorded before locking and cleared in finally, so an error never
                // leaves it set.
                lock.ownerHash = ownerHash
                try {
                    lock.mutex.withLock {
                        client.pendingProducers.remove(ProducerKey(failure.request.producerId))
                    }
                } finally {
                    lock.ownerHash = null
                }
                SfuLogger.error("RealtimeKitSfuClient: Transport unavailable, cannot retry consumer creation", failure)
                return Unit
            }
            try {
                retried.await() as Consumer
            } catch (e: Exception) {
                // Cleanup runs under NonCancellable so it completes even when the failure was a
                // cancellation, which is then rethrown.
                withContext(NonCancellable, ConsumerCleanup(client, failure, null))
                if (e is CancellationException) {
                    throw e
                }
                if (e is ConsumerCreationException) {
                    SfuLogger.error("RealtimeKitSfuClient: Failed to complete consumer creation task again", e)
                } else {
                    SfuLogger.error("RealtimeKitSfuClient: Unknown error on creating consumer", e)
                }
                return Unit
            }
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            SfuLogger.error("RealtimeKitSfuClient: Consumer creation task failed", e)
            return Unit
        }

        // The consumer's track is applied only when a participant with its peer id exists;
        // otherwise it is closed below.
        val participant = client.room.participants().firstOrNull { it.peerId == consumer.peerId }
        if (participant != null) {
            val kind = consumer.track.kind()
            val appData = consumer.appData
            if (kind == MediaKind.Video) {
                // An absent appData or a non-Boolean flag counts as not screen sharing.
                if ((appData?.get("screenShare") as? Boolean) == true) {
                    val sharing = client.room.participants().firstOrNull { it.peerId == participant.peerId }
                    if (sharing != null) {
                        val controller = client.participantController
                        sharing.screenShareTrack = consumer.track as MediaTrack
                        controller.onScreenShareUpdated(sharing)
                    }
                } else {
                    // Video is enabled unless the consumer is paused, and the joined participant
                    // with the same peer id gets the same state.
                    participant.setVideoEnabled(!consumer.paused)
                    participant.videoTrack = consumer.track as MediaTrack
                    val controller = client.participantController
                    if (participant.videoEnabled) {
                        val peerId = participant.peerId
                        val joined = controller.joinedParticipants.find(PeerIdMatcher(peerId, 19)) as Participant?
                        if (joined == null) {
                            DebugLog.log("ParticipantController::onPeerVideoUnmuted::joinedParticipant with peerId $peerId not found")
                        } else {
                            joined.setVideoEnabled(true)
                            controller.onParticipantUpdated(joined)
                        }
                    } else {
                        val peerId = participant.peerId
                        val joined = controller.joinedParticipants.find(PeerIdMatcher(peerId, 20)) as Participant?
                        if (joined == null) {
                            DebugLog.log("ParticipantController::onPeerVideoMuted::joinedParticipant with peerId $peerId not found")
                        } else {
                            joined.setVideoEnabled(false)
                            controller.listener?.onVideoMuted(joined)
                            controller.onParticipantUpdated(joined)
                        }
                    }
                }
            } else {
                // Screen-share audio is skipped, and other audio follows the consumer's paused
                // flag.
                if ((appData?.get("screenShare") as? Boolean) != true) {
                    participant.setAudioEnabled(!consumer.paused)
                    val controller = client.participantController
                    if (participant.audioEnabled) {
                        controller.onPeerAudioUnmuted(participant.peerId)
                    } else {
                        controller.onPeerAudioMuted(participant.peerId)
                    }
                }
            }
            // Only consumers matched to a participant are registered.
            client.registerConsumer(consumer)
            return Unit
        }
        DebugLog.log(
            "RealtimeKitSfuClient: Participant ${consumer.peerId} not found after consumer creation; closing orphan consumer " +
                ConsumerIds.describe(consumer.id)
        )
        consumer.close("participant not found")
        return Unit
    }

    /**
     * Sets the widget content and runs the recompose loop, treating any failure except
     * cancellation as a composition error.
     */
    private suspend fun runGlanceComposition(): Any? {
        val context = fourth as Context
        val session = third as WidgetSession
        try {
            (second as CompositionHandle).setContent(ComposableLambdaHolder(-650544734, true, WidgetContent(context, session)))
            (fifth as RecomposeLoop).run()
        } catch (e: CancellationException) {
            // Cancellation ends the composition quietly.
        } catch (e: Throwable) {
            // On error the session is flagged, the widget is told, and the recompose job is
            // cancelled with the error as its cause.
            session.hadError.set(true)
            Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
            val widgetId = session.widgetId
            session.widget.onCompositionError(context, widgetId, widgetId.appWidgetId, e)
            JobCancellation.cancel(sixth as RecomposeJob, Cancellations.create("Error in recomposition coroutine", e))
        }
        return Unit
    }

    /**
     * Gathers a name and four detail sections concurrently and packs them into one snapshot.
     */
    private suspend fun buildSnapshot(scope: CoroutineScope): Any? {
        val context = fifth as Context
        // All five tasks start before any await, so they overlap; if one fails, its await rethrows
        // and no snapshot is returned.
        val nameTask = scope.async(block = SnapshotField(2, null, 5))
        val appTask = scope.async(block = SnapshotSection(context, null, 0))
        val deviceTask = scope.async(block = SnapshotSection(context, null, 1))
        val displayTask = scope.async(block = SnapshotSection(context, null, 2))
        val networkTask = scope.async(block = SnapshotSection(context, null, 3))
        val name = nameTask.await() as String
        // The timestamp is taken after the name arrives but possibly before the other sections
        // finish.
        val takenAt = Instant.now()
        val app = appTask.await() as AppDetails
        val device = deviceTask.await() as DeviceDetails
        val display = displayTask.await() as DisplayDetails
        val network = networkTask.await() as NetworkDetails
        return DiagnosticsSnapshot(name, takenAt, app, device, display, network)
    }

    /**
     * Writes each user activity on its own, so one failure does not stop the rest, then publishes
     * the ids that failed.
     */
    private suspend fun upsertUserActive(): Any? {
        val sync = sixth as UserActivitySync
        val failed = ArrayList<UserId>()
        for (activity in fifth as List<UserActivity>) {
            val outcome: Outcome = try {
                val dao = sync.dao
                val entity = UserActivityEntity(activity.userId, activity.activeAt, activity.sessionId, activity.client)
                DatabaseRunner.perform(dao.database, false, true, UserWriteTask(dao, entity, null, 19))
                OutcomeSuccess(Unit)
            } catch (e: Throwable) {
                OutcomeFailure(e)
            }
            if (outcome is OutcomeFailure) {
                ErrorReporter.report("Failed to upsert user active", outcome.error, LogLevel.ERROR, "Failed to upsert user active")
            }
            // Example: two failed writes for the same user add two entries, and toSet below
            // reduces them to one id.
            val failedId = if (outcome is OutcomeSuccess) null else activity.userId
            if (failedId != null) {
                failed.add(UserId(failedId))
            }
        }
        // Nothing is published when every write succeeded.
        if (failed.isEmpty()) {
            return Unit
        }
        sync.publish(ActivityUpsertFailed(failed.toSet()))
        return Unit
    }

    /**
     * Same per-record pattern as upsertUserActive, but maps whole user records and reports
     * failures by the record's user id.
     */
    private suspend fun upsertUsers(): Any? {
        val sync = sixth as UserSync
        val failed = ArrayList<UserId>()
        for (record in fifth as List<UserRecord>) {
            val outcome: Outcome = try {
                val dao = sync.dao
                val entity = UserMapper.toEntity(record)
                DatabaseRunner.perform(dao.database, false, true, UserWriteTask(dao, entity, null, 20))
                OutcomeSuccess(Unit)
            } catch (e: Throwable) {
                OutcomeFailure(e)
            }
            if (outcome is OutcomeFailure) {
                ErrorReporter.report("Failed to upsert user", outcome.error, LogLevel.ERROR, "Failed to upsert user")
            }
            val failedId = if (outcome is OutcomeSuccess) null else record.user.id
            if (failedId != null) {
                failed.add(UserId(failedId))
            }
        }
        if (failed.isEmpty()) {
            return Unit
        }
        // Only failed ids are published, once per distinct user.
        sync.publish(UserUpsertFailed(failed.toSet()))
        return Unit
    }
}

/*
 * Bundles many unrelated components into one class, where the kind byte chosen by each constructor
 * decides what the four untyped slots hold. Each method casts those slots back to the types its
 * matching constructor stored, so a method only works on a holder built with that layout. For
 * example, launchDelayed and cancelScheduled need the handler-and-config layout, and decodeFrames
 * needs the reader layout of kind 7. The work covered includes building unread timelines and group
 * titles, scheduling delayed runnables, resolving module components, and mapping credential and
 * load states to UI states. It also decodes palette-based bitmap cue sections, re-encodes a clip's
 * frames through EGL together with its audio, wraps action-mode callbacks, and publishes settings
 * snapshots to listeners.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaExtractor
import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import app.salo.YopeApplication
import java.io.File
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock
import java.util.zip.Inflater
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Serves several interfaces at once; seekTo picks its behaviour by kind, while resolve and
 * decodeFrames assume the kind 11 and kind 7 layouts.
 */
class ComponentHolder : StateHolder, ComponentLookup, ActionHandler, PlaybackControls {
    /**
     * Fixed at construction; the kind-only constructor and seekTo switch on it, and it is the only
     * record of which layout the slots follow.
     */
    @JvmField
    val kind: Byte
    /**
     * The slots stay mutable after construction: decodeFrames lazily stores an Inflater in
     * quaternary, and setState replaces secondary.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var quaternary: Any? = null

    /**
     * Stores all four values and the kind exactly as given, with no checks, so the caller must
     * supply a layout some method expects.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Kind 29 starts with an empty snapshot in secondary, a plain lock object in tertiary and an
     * empty, insertion-ordered listener set in quaternary.
     */
    constructor(store: SettingsStore) {
        kind = 29
        primary = store
        tertiary = Any()
        quaternary = LinkedHashSet<Any?>()
        secondary = SettingsSnapshot(null, null, 7)
    }

    /**
     * Kind 21 keeps the client and join controller for dispatchUpdate and emitEvent, and derives a
     * distinct, filtered view of the connection's event stream.
     */
    constructor(client: RoomClient, joinModes: JoinModeController, config: RoomConfig) {
        kind = 21
        primary = client
        secondary = joinModes
        tertiary = config
        val events = client.connection.events as ValueStream
        val mapped = MappedStream(events, client, 2.toByte())
        quaternary = StreamOps.distinct(FilteredStream(mapped, 1.toByte()))
    }

    /**
     * Kind 6 is the layout fetchDataSource reads: repository, loader and session, with the source
     * holder kept but unused there.
     */
    constructor(repository: MediaRepository, groupLoader: GroupLoader?, session: SessionProvider, source: MediaSourceHolder?) {
        kind = 6
        primary = repository
        secondary = groupLoader
        tertiary = session
        quaternary = source
    }

    /**
     * Kind 13 is the layout buildTimeline reads: source for text items, repository for markers,
     * and the two seen-event senders.
     */
    constructor(source: MediaSourceHolder?, repository: MediaRepository, mediaSeen: MediaSeenSender?, textSeen: TextSeenSender?) {
        kind = 13
        primary = source
        secondary = repository
        tertiary = mediaSeen
        quaternary = textSeen
    }

    constructor(loginManager: com.facebook.login.k?) {
        kind = 9
        primary = loginManager
        // The mutable cell in secondary is exposed read-only through tertiary, so outside readers
        // cannot write the login state.
        val state = StateCells.create(LoginStates.INITIAL)
        secondary = state
        tertiary = StateOps.asReadOnly(state)
        val registry = CallbackRegistry()
        quaternary = registry
        // The adapter receives this holder, and the request callback is registered under the code
        // for 1 so results for that code reach the login manager.
        val callback = LoginCallbackAdapter(12.toByte(), this)
        val requestCode = RequestCodes.toRequestCode(1)
        val handler = RequestCallback(loginManager, callback)
        registry.callbacks.put(requestCode, handler)
    }

    /**
     * Kind 26 keeps the controller for seekTo and turns its state into a shared state on a scope
     * bound to the looper's handler, starting from PlaybackState.DEFAULT.
     */
    constructor(looper: Looper, controller: PlayerController) {
        kind = 26
        primary = controller
        val scope = Scopes.create(HandlerDispatchers.from(Handler(looper)))
        secondary = scope
        val playerState = controller.state
        quaternary = StateOps.stateIn(
            MappedStateStream(playerState, this, 22.toByte()),
            scope,
            SharingPolicy(),
            PlaybackState.DEFAULT
        )
    }

    /**
     * Kind 18 keeps its parent holder for isChildOf, reuses the parent's tertiary state, and
     * combines it with the session state into quaternary.
     */
    constructor(parent: ComponentHolder, session: SessionController) {
        kind = 18
        primary = parent
        secondary = session
        val state = parent.tertiary as ReadOnlyState
        tertiary = state
        val sessionState = session.state as ReadOnlyState
        val transform = CombineTransform(this, null, 20.toByte())
        quaternary = CombinedStream(state, sessionState, transform, 1.toByte())
    }

    /**
     * Kind 5 memoizes two lookup functions through the cache factory; invokeRequest goes through
     * the one in quaternary, so repeated equal keys can reuse results.
     */
    constructor(cacheFactory: CacheFactory, modelFactory: ModelFactory) {
        kind = 5
        primary = cacheFactory
        secondary = modelFactory
        tertiary = cacheFactory.memoize(LookupFunction(this, 0.toByte()))
        quaternary = cacheFactory.memoize(LookupFunction(this, 1.toByte()))
    }

    /**
     * Kind 2 only stores its four collaborators.
     */
    constructor(store: GroupStore, session: SessionProvider, profiles: ProfileLookup?, durations: DurationLookup?) {
        kind = 2
        primary = store
        secondary = session
        tertiary = profiles
        quaternary = durations
    }

    /**
     * Kind 24 owns its playback state: seekTo updates the mutable cell in tertiary, and quaternary
     * is the read-only view of the same cell.
     */
    constructor(looper: Looper) {
        kind = 24
        primary = Scopes.create(HandlerDispatchers.from(Handler(looper)))
        val state = StateCells.create(PlaybackState.DEFAULT)
        tertiary = state
        quaternary = StateOps.asReadOnly(state)
    }

    constructor(graph: ModuleGraph, registry: ScopeRegistry, config: ModuleConfig, scopeFactory: ScopeFactory) {
        kind = 11
        primary = registry
        secondary = config
        tertiary = scopeFactory
        val entries = graph.entries
        // Builds the map resolve reads: each entry is keyed by the registry key for its type, and
        // with duplicate keys associateBy keeps the last entry.
        quaternary = (entries as Iterable<ComponentEntry>).associateBy { entry ->
            Keys.keyFor(primary as ScopeRegistry, entry.type)
        }
    }

    /**
     * Kind 25 is the layout for launchDelayed and cancelScheduled: tertiary is the lock and
     * quaternary maps each key to its pending runnable.
     */
    constructor(handlerHolder: HandlerHolder?, config: TimeoutConfig?) {
        kind = 25
        primary = handlerHolder
        secondary = config
        tertiary = Any()
        quaternary = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Kind 19 combines the auth flow model's state with the session state, mirroring the kind 18
     * and kind 20 layouts.
     */
    constructor(model: AuthFlowModel, session: SessionController) {
        kind = 19
        primary = model
        secondary = session
        val state = model.state as ReadOnlyState
        tertiary = state
        val sessionState = session.state as ReadOnlyState
        val transform = CombineTransform(this, null, 21.toByte())
        quaternary = CombinedStream(state, sessionState, transform, 1.toByte())
    }

    constructor(scope: TaskScope, owner: OwnerHandle?, release: ReleaseAction?, config: TaskConfig?) {
        kind = 22
        primary = scope
        secondary = config
        // The channel is created with Int.MAX_VALUE as its capacity argument.
        tertiary = Channels.create(Int.MAX_VALUE, 6, null)
        quaternary = SyncBox(8.toByte())
        // The completion relay is attached only when the scope's context holds a task; otherwise
        // nothing is registered.
        val task = scope.context.get(KeyedCompanion.taskKey) as Task?
        task?.onCompletion(CompletionRelay(owner, this, release, 15.toByte()))
    }

    /**
     * Kind 14 stores a name, schema, value set and attributes as given.
     */
    constructor(name: String, schema: Schema?, values: Set<*>, attributes: Attributes?) {
        kind = 14
        primary = name
        secondary = schema
        tertiary = values
        quaternary = attributes
    }

    /**
     * Kind 20 combines the verification model's state with the session state, like kinds 18 and
     * 19.
     */
    constructor(model: VerificationModel, session: SessionController) {
        kind = 20
        primary = model
        secondary = session
        val state = model.state as ReadOnlyState
        tertiary = state
        val sessionState = session.state as ReadOnlyState
        val transform = CombineTransform(this, null, 22.toByte())
        quaternary = CombinedStream(state, sessionState, transform, 1.toByte())
    }

    /**
     * Sets only the kind and leaves all four slots null.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    constructor(
        application: YopeApplication,
        uri: Uri,
        range: TimeRange,
        file: File,
        size: Size,
        options: RenderOptions,
        callback: Function2<Any?, Any?, Any?>
    ) {
        // Kind 3 is the layout renderFrames reads: time range, muxer writer, video renderer and
        // media source.
        kind = 3
        primary = range
        val writer = MuxerWriter(file)
        secondary = writer
        // The same writer::process handler is given to both the renderer and the source, so video
        // and audio samples end in one muxer.
        val sampleHandler = writer::process
        tertiary = VideoRenderer(application, size, options, callback, uri, ProgressRelay(19.toByte(), this), sampleHandler)
        quaternary = MediaSourceHolder(application, uri, writer::process)
    }

    /**
     * Kind 23 keeps the callback in primary and the context in secondary; tertiary caches mode
     * wrappers and quaternary caches menu wrappers.
     */
    constructor(context: Context?, callback: ActionMode.Callback?) {
        kind = 23
        secondary = context
        primary = callback
        tertiary = ArrayList<Any?>()
        quaternary = MenuCache(0)
    }

    constructor(items: ArrayBackedList?, registry: ScopeRegistry?, selector: TrackSelector?, options: MediaOptions?) {
        kind = 4
        // A null list becomes the shared empty list, so primary is never null for kind 4.
        val list: FrozenList = if (items != null) {
            FrozenList.copyOf(items)
        } else {
            ArrayBackedList.EMPTY
        }
        primary = list
        secondary = registry
        tertiary = selector
        quaternary = options
    }

    /**
     * Kind 10 allocates two all-false flag arrays of the group's length beside the caller's
     * selection array.
     */
    constructor(group: SelectionGroup, selected: BooleanArray?) {
        kind = 10
        primary = group
        secondary = selected
        val length = group.length
        tertiary = BooleanArray(length)
        quaternary = BooleanArray(length)
    }

    constructor(kind: Byte) {
        this.kind = kind
        // Only kinds 7 and 15 get special layouts; every other kind gets the lock-based settings
        // layout that setState expects.
        when (kind.toInt()) {
            7 -> {
                // Kind 7 is the decodeFrames layout: input reader, inflate target reader and cue
                // builder, with the Inflater created on first use.
                primary = ByteReader()
                secondary = ByteReader()
                tertiary = CueBuilder()
            }
            15 -> {
                // Kind 15 shares one state cell between secondary and tertiary.
                primary = SubscriberRegistry()
                quaternary = LinkedHashSet<Any?>()
                val state = StateCells.create(null)
                secondary = state
                tertiary = state
            }
            else -> {
                // The lock is fair, so waiting readers and writers are served roughly in arrival
                // order.
                primary = ReentrantReadWriteLock(true)
                secondary = SettingsSnapshot(null, null, 7)
                tertiary = Any()
                quaternary = LinkedHashSet<Any?>()
            }
        }
    }

    /**
     * Reads the group's read marker and latest timestamp once each, then lists unread media posts
     * and newer text items from others, sorted by EntryComparator. It also reports the newest post
     * and text as seen.
     */
    suspend fun buildTimeline(group: Group, userId: String?): List<TimelineEntry> {
        val repository = secondary as MediaRepository
        // Both flows are read for their first value only, so the result is a snapshot and does not
        // follow later changes.
        val readAt = (StreamReads.first(repository.readMarkerFlow(group.uid)) as Number).toLong()
        val latestAt = (StreamReads.first(repository.timestampFlow(group.uid)) as Number).toLong()
        val posts = group.posts.load() as List<MediaPost>
        // Text items are fetched from latestAt + 1 up to now; with latestAt 5000 the range starts
        // at 5001, so an item at exactly 5000 is left out.
        val texts = StreamReads.first(
            (primary as MediaSourceHolder).textItemsSince(group.uid, TimeRange(1L + latestAt, Clocks.system.now().toEpochMillis()))
        ) as List<TextItem>
        // A post counts when its update time, or its creation time if it has none, is after
        // readAt. With readAt 1000, a post created at 1200 and never updated qualifies, unless it
        // is deleted or written by userId.
        val mediaEntries = posts
            .filter { post ->
                (post.updatedAt ?: post.createdAt) > readAt &&
                    (post.authorId == null || post.authorId != userId) &&
                    !post.deleted
            }
            .map { post ->
                TimelineEntry(post.id.uid.toString(), EntryType.MEDIA, post.authorId, post.createdAt)
            }
        // Only items whose content is TextContent qualify, with the same author and deleted
        // filters as posts.
        val textEntries = texts
            .filter { item ->
                item.content is TextContent &&
                    (item.authorId == null || item.authorId != userId) &&
                    !item.deleted
            }
            .map { item ->
                TimelineEntry(item.id.uid.toString(), EntryType.TEXT, item.authorId, item.createdAt)
            }
        // The newest post is chosen across all posts, before filtering, and is sent as seen only
        // if it is newer than readAt.
        val newestPost = posts.maxByOrNull { it.updatedAt ?: it.createdAt }
        if (newestPost != null) {
            val unseenPost = newestPost.takeIf { (it.updatedAt ?: it.createdAt) > readAt }
            if (unseenPost != null) {
                (tertiary as MediaSeenSender).send(MediaSeenEvent(group, unseenPost))
            }
        }
        // The newest text item is sent whenever any text was fetched, with no read-marker or
        // author check.
        val newestText = texts.maxByOrNull { it.createdAt }
        if (newestText != null) {
            (quaternary as TextSeenSender).send(TextSeenEvent(group, newestText))
        }
        return mediaEntries.plus(textEntries).sortedWith(EntryComparator(14.toByte()))
    }

    /**
     * Posts a timeout runnable for the key after 5,400,000 ms (90 minutes) and records it so
     * cancelScheduled can find it; needs the kind 25 layout.
     */
    fun launchDelayed(key: ScheduledKey) {
        val task = TimeoutRunnable(this, key, 25.toByte())
        // The map is guarded by the tertiary lock because scheduling and cancelling may run on
        // different threads.
        synchronized(tertiary!!) {
            (quaternary as LinkedHashMap<ScheduledKey, Runnable>).put(key, task)
        }
        ((primary as HandlerHolder).handler as Handler).postDelayed(task, 5400000L)
    }

    /**
     * Removes the key's runnable under the lock, then unposts it; an unknown or already removed
     * key does nothing.
     */
    fun cancelScheduled(key: ScheduledKey) {
        val task: Runnable?
        synchronized(tertiary!!) {
            task = (quaternary as LinkedHashMap<ScheduledKey, Runnable>).remove(key)
        }
        if (task != null) {
            ((primary as HandlerHolder).handler as Handler).removeCallbacks(task)
        }
    }

    /**
     * Wraps the action in an envelope and suspends while the room client dispatches it.
     */
    suspend fun emitEvent(action: RoomAction) {
        (primary as RoomClient).dispatch(ActionEnvelope(action))
    }

    /**
     * Kind 24 updates its own state cell; every other kind forwards to the PlayerController in
     * primary, so it needs the kind 26 layout.
     */
    override fun seekTo(position: Long) {
        when (kind.toInt()) {
            24 -> {
                val state = tertiary as MutableStateCell
                // Compare-and-set retry loop: if another thread changes the state between read and
                // write, the copy is rebuilt from the new value, so no concurrent update is lost.
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, PlaybackState.copy(value as PlaybackState, null, position, 0.0f, 0.0f, 111))) {
                        break
                    }
                }
            }
            else -> (primary as PlayerController).seekTo(position)
        }
    }

    /**
     * Looks up the entry built by the kind 11 constructor; an unknown key returns null, and every
     * hit gets a fresh scope from the factory.
     */
    override fun resolve(key: ComponentKey): ComponentHandle? {
        val entry = (quaternary as LinkedHashMap<*, *>)[key] as ComponentEntry? ?: return null
        return ComponentHandle(
            primary as ScopeRegistry,
            entry,
            secondary as ModuleConfig,
            (tertiary as ScopeFactory).invoke(key) as ComponentScope
        )
    }

    /**
     * Combines the group's timestamps, its loaded group stream and the user stream through
     * DataSourceMapper, and drops repeated equal values.
     */
    suspend fun fetchDataSource(uid: Uid): ValueStream {
        val timestamps = (primary as MediaRepository).timestampFlow(uid)
        val result = (secondary as GroupLoader).execute(GroupKey(uid))
        // A failed load does not throw; it yields EmptyStream, so the combined stream still
        // builds.
        val groupStream = when (result) {
            is Succeeded -> result.value
            is Failed -> EmptyStream
            else -> throw NoWhenBranchMatchedException()
        } as ValueStream
        return StreamOps.distinct(
            StreamCombiner.combine(timestamps, groupStream, (tertiary as SessionProvider).userFlow, DataSourceMapper(this, uid, null))
        )
    }

    /**
     * Returns the cached wrapper for this exact mode object, matched by identity, or creates and
     * caches a new one; null entries are skipped and the cache only grows.
     */
    fun wrapActionMode(mode: ActionBase): ActionModeWrapper {
        val wrappers = tertiary as ArrayList<ActionModeWrapper?>
        val size = wrappers.size
        for (index in 0 until size) {
            val wrapper = wrappers[index]
            if (wrapper != null && wrapper.wrapped === mode) {
                return wrapper
            }
        }
        val wrapper = ActionModeWrapper(secondary as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Goes through the memoized function from the kind 5 constructor, keyed by both key and list.
     */
    fun invokeRequest(key: ComponentKey, list: List<*>): ComponentModel {
        return (quaternary as MemoizedFunction).invoke(LookupKey(key, list)) as ComponentModel
    }

    /**
     * True when secondary equals element; otherwise asks the parent holder in primary recursively,
     * and a null parent ends the chain with false.
     */
    fun isChildOf(element: ScopeElement): Boolean {
        if ((secondary as ScopeElement) != element) {
            val parent = primary as ComponentHolder?
            if (parent == null || !parent.isChildOf(element)) {
                return false
            }
        }
        return true
    }

    /**
     * Checks run in a fixed order: an auth error wins over every status, then missing, pending,
     * rejected, and finally none.
     */
    suspend fun handleEvent(status: CredentialStatus?, auth: AuthState?): Any {
        if (auth is AuthError) {
            return CredentialUiError(auth.detail)
        }
        if (status is CredentialMissing) {
            return CredentialUiMissing
        }
        // A pending credential is submitted only when auth is neither idle nor a failure. Idle
        // returns the idle UI state without submitting, and a failure shows its message instead.
        if (status is CredentialPending) {
            if (auth != AuthIdle) {
                if (auth is AuthFailure) {
                    return CredentialUiMessage(auth.message)
                }
                (secondary as SessionController).submit(SubmitCredential(status.value))
            }
            return CredentialUiIdle
        }
        if (status is CredentialRejected) {
            return CredentialUiMessage(status.message)
        }
        return CredentialUiNone
    }

    /**
     * Parses the sections of one packet, inflating it first when needed, and always emits one
     * group with the cues built from each end section; section state is reset at the start and
     * after every end section.
     */
    override fun decodeFrames(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: CueConsumer) {
        val builder = tertiary as CueBuilder
        val colors = builder.colors
        val bitmapData = builder.bitmapData
        val inflated = secondary as ByteReader
        val buffer = primary as ByteReader
        // The reader is limited to offset + length so that parsing stops at the end of this packet
        // and not at the end of the array.
        buffer.reset(offset + length, data)
        buffer.setPosition(offset)
        // The Inflater is created on first call and kept in quaternary, so later packets reuse it.
        var inflater = quaternary as Inflater?
        if (inflater == null) {
            inflater = Inflater()
            quaternary = inflater
        }
        // When the data is compressed, the reader is switched to the inflated bytes and parsing
        // continues on those.
        if (MediaUtil.maybeInflate(buffer, inflated, inflater)) {
            buffer.reset(inflated.limit, inflated.data)
        }
        // Clears anything left from a previous packet so an incomplete display set cannot leak
        // into this one.
        builder.planeWidth = 0
        builder.planeHeight = 0
        builder.bitmapX = 0
        builder.bitmapY = 0
        builder.bitmapWidth = 0
        builder.bitmapHeight = 0
        bitmapData.resize(0)
        builder.colorsSet = false
        val cues = ArrayList<CueEntry>()
        // Each section header is 3 bytes: a type byte and a 16-bit length; fewer bytes left ends
        // parsing.
        while (buffer.bytesLeft() >= 3) {
            val limit = buffer.limit
            val sectionType = buffer.readUnsignedByte()
            val sectionLength = buffer.readUnsignedShort()
            val nextSectionPosition = buffer.position + sectionLength
            val cue: CueEntry?
            if (nextSectionPosition > limit) {
                buffer.setPosition(limit)
                cue = null
            } else {
                if (sectionType != 128) {
                    when (sectionType) {
                        // Palette: YCrCb entries converted to ARGB
                        20 -> if (sectionLength % 5 == 2) {
                            // After 2 skipped bytes each entry is 5 bytes, so the length must be
                            // 5n + 2; a length of 12 gives 2 entries.
                            buffer.skip(2)
                            // Unlisted palette indices stay 0, meaning fully transparent black.
                            Arrays.fill(colors, 0)
                            val entryCount = sectionLength / 5
                            for (entry in 0 until entryCount) {
                                val index = buffer.readUnsignedByte()
                                val y = buffer.readUnsignedByte()
                                val cr = buffer.readUnsignedByte()
                                val cb = buffer.readUnsignedByte()
                                val alpha = buffer.readUnsignedByte()
                                val luma = y.toDouble()
                                // Cr and Cb are centered on 128, and each channel is clamped to
                                // 0..255; Y 128, Cr 128, Cb 128 gives grey 0x808080 with the
                                // entry's alpha on top.
                                val redDiff = (cr - 128).toDouble()
                                val blueDiff = (cb - 128).toDouble()
                                colors[index] = (alpha shl 24) or
                                    (MediaUtil.clamp((1.402 * redDiff + luma).toInt(), 0, 255) shl 16) or
                                    (MediaUtil.clamp((luma - 0.34414 * blueDiff - redDiff * 0.71414).toInt(), 0, 255) shl 8) or
                                    MediaUtil.clamp((blueDiff * 1.772 + luma).toInt(), 0, 255)
                            }
                            builder.colorsSet = true
                        }
                        // Bitmap data, possibly split over several sections
                        21 -> if (sectionLength >= 4) {
                            run section@{
                                // Skips 3 bytes; bit 0x80 of the fourth byte marks the first
                                // section of a bitmap, which carries the size header.
                                buffer.skip(3)
                                val isFirstSection = (buffer.readUnsignedByte() and 0x80) != 0
                                var remaining = sectionLength - 4
                                if (isFirstSection) {
                                    // The first section needs 7 more bytes: a 24-bit total length
                                    // plus 16-bit width and height.
                                    if (remaining < 7) {
                                        return@section
                                    }
                                    var totalLength = buffer.readUnsignedInt24()
                                    if (totalLength < 4) {
                                        return@section
                                    }
                                    builder.bitmapWidth = buffer.readUnsignedShort()
                                    builder.bitmapHeight = buffer.readUnsignedShort()
                                    // The total length includes the 4 size bytes, so 504 leaves a
                                    // 500-byte buffer for pixel data.
                                    totalLength -= 4
                                    bitmapData.resize(totalLength)
                                    // Payload starts after 11 header bytes, so a 111-byte first
                                    // section contributes 100 bytes.
                                    remaining = sectionLength - 11
                                }
                                val position = bitmapData.position
                                val dataLimit = bitmapData.limit
                                if (position < dataLimit && remaining > 0) {
                                    // Copies no more than the buffer still needs, so extra
                                    // trailing bytes from later sections are ignored.
                                    val count = Math.min(remaining, dataLimit - position)
                                    buffer.readBytes(bitmapData.data, position, count)
                                    bitmapData.setPosition(position + count)
                                }
                            }
                        }
                        // Plane size and bitmap position
                        22 -> if (sectionLength >= 19) {
                            // Reads the plane size, skips 11 bytes, then reads the bitmap's
                            // position on the plane.
                            builder.planeWidth = buffer.readUnsignedShort()
                            builder.planeHeight = buffer.readUnsignedShort()
                            buffer.skip(11)
                            builder.bitmapX = buffer.readUnsignedShort()
                            builder.bitmapY = buffer.readUnsignedShort()
                        }
                        else -> {}
                    }
                    cue = null
                } else {
                    // End of a display set: build the cue from the run-length encoded bitmap
                    val dataLimit = bitmapData.limit
                    // A cue is built only when the palette is set, every size is nonzero, and the
                    // bitmap buffer was filled exactly; otherwise the set yields no cue.
                    if (builder.planeWidth != 0 && builder.planeHeight != 0 && builder.bitmapWidth != 0 &&
                        builder.bitmapHeight != 0 && dataLimit != 0 && bitmapData.position == dataLimit && builder.colorsSet
                    ) {
                        bitmapData.setPosition(0)
                        val pixelCount = builder.bitmapWidth * builder.bitmapHeight
                        val argb = IntArray(pixelCount)
                        var pixel = 0
                        while (pixel < pixelCount) {
                            // A nonzero byte is one pixel of that palette color.
                            val colorIndex = bitmapData.readUnsignedByte()
                            val next: Int
                            if (colorIndex != 0) {
                                next = pixel + 1
                                argb[pixel] = colors[colorIndex]
                            } else {
                                // After a zero byte, a zero switch byte is skipped without
                                // painting, and decoding continues at the same pixel.
                                val switchBits = bitmapData.readUnsignedByte()
                                if (switchBits == 0) {
                                    continue
                                }
                                // Bit 0x40 selects a 14-bit run length from two bytes; otherwise
                                // the low 6 bits are the length. For example, 0x85 gives a run of
                                // 5.
                                val runLength = if ((switchBits and 0x40) == 0) {
                                    switchBits and 0x3f
                                } else {
                                    ((switchBits and 0x3f) shl 8) or bitmapData.readUnsignedByte()
                                }
                                // Bit 0x80 means an explicit color index byte follows; otherwise
                                // the run uses palette entry 0. So 0x85 0x07 paints 5 pixels of
                                // colors[7].
                                val color = if ((switchBits and 0x80) == 0) colors[0] else colors[bitmapData.readUnsignedByte()]
                                next = runLength + pixel
                                Arrays.fill(argb, pixel, next, color)
                            }
                            pixel = next
                        }
                        val bitmap = Bitmap.createBitmap(argb, builder.bitmapWidth, builder.bitmapHeight, Bitmap.Config.ARGB_8888)
                        val bitmapX = builder.bitmapX.toFloat()
                        val planeWidth = builder.planeWidth.toFloat()
                        val bitmapY = builder.bitmapY.toFloat()
                        val planeHeight = builder.planeHeight.toFloat()
                        // Position and size are given as fractions of the plane; bitmapX 480 on a
                        // 1920-wide plane gives 0.25.
                        val relativeWidth = builder.bitmapWidth / planeWidth
                        val relativeHeight = builder.bitmapHeight / planeHeight
                        cue = CueEntry(
                            null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0, Int.MIN_VALUE,
                            -3.4028235E38f, relativeWidth, relativeHeight, false, -16777216, Int.MIN_VALUE, 0.0f, 0
                        )
                    } else {
                        cue = null
                    }
                    // Resets after every end section, whether or not a cue was built, so the next
                    // display set starts empty.
                    builder.planeWidth = 0
                    builder.planeHeight = 0
                    builder.bitmapX = 0
                    builder.bitmapY = 0
                    builder.bitmapWidth = 0
                    builder.bitmapHeight = 0
                    bitmapData.resize(0)
                    builder.colorsSet = false
                }
                // Always jumps to the declared section end, so partly read or unknown sections do
                // not shift the next header.
                buffer.setPosition(nextSectionPosition)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        // Emits the group even when no cue was found, so the consumer gets a result for every
        // packet.
        output.accept(CueGroup(-9223372036854775807L, -9223372036854775807L, cues))
    }

    /**
     * Same order as handleEvent, with started and progress statuses checked before pending.
     */
    suspend fun handleLoadEvent(status: LoadStatus?, auth: AuthState?): Any {
        if (auth is AuthError) {
            return LoadUiError(auth.detail)
        }
        if (status is LoadStarted) {
            return LoadUiStarted
        }
        if (status is LoadProgress) {
            return LoadUiProgress(status.value)
        }
        // A pending load is submitted only when auth is neither idle nor a failure; idle returns
        // without submitting.
        if (status is LoadPending) {
            if (auth != AuthIdle) {
                if (auth is AuthFailure) {
                    return LoadUiMessage(auth.message)
                }
                (secondary as SessionController).submit(SubmitLoad(status.value))
            }
            return LoadUiIdle
        }
        if (status is LoadRejected) {
            return LoadUiMessage(status.message)
        }
        return LoadUiNone
    }

    /**
     * Forwards the click to the framework callback with the cached mode wrapper and a new item
     * wrapper.
     */
    fun onMenuItemClicked(mode: ActionBase, item: MenuItem): Boolean {
        return (primary as ActionMode.Callback).onActionItemClicked(
            wrapActionMode(mode),
            MenuItemWrapper(secondary as Context, item as SupportItem)
        )
    }

    /**
     * Reuses one wrapper per menu through the cache, then passes the wrapped mode and menu to the
     * callback's onCreateActionMode and returns its answer.
     */
    fun onPrepareActionMode(mode: ActionBase, menu: MenuBuilder): Boolean {
        val callback = primary as ActionMode.Callback
        val wrapper = wrapActionMode(mode)
        val cache = quaternary as MenuCache
        var wrappedMenu = cache.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(secondary as Context, menu)
            cache.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    suspend fun dispatchUpdate(target: JoinTarget, autoJoin: Boolean) {
        // The auto-join mode is applied before the join is dispatched, so the mode is already set
        // when the join is handled.
        if (autoJoin) {
            (secondary as JoinModeController).applyMode(JoinMode.AUTO_JOIN)
        }
        (primary as RoomClient).dispatch(JoinEnvelope(target))
    }

    /**
     * A non-blank title is returned as is; otherwise the name comes from the first member other
     * than userId, and null if no such member exists.
     */
    suspend fun resolveTitle(group: Group, userId: String?, authorCache: LinkedHashMap<ItemId, Author?>): String? {
        val title = group.title
        if (title != null) {
            val visibleTitle = if (title.isBlank()) null else title
            if (visibleTitle != null) {
                return visibleTitle
            }
        }
        val members = group.members.getAll() as Iterable<Member>
        val other = members.firstOrNull { it.userId != userId } ?: return null
        val otherId = other.userId
        // Fetched authors are cached by id for later calls; a null result counts as absent to
        // getOrPut, so it is fetched again next time.
        val author = authorCache.getOrPut(ItemId(otherId)) { fetchTrackInfo(otherId) }
        return author?.displayName
    }

    /**
     * Needs the kind 3 layout. It draws each decoded frame in the range into the encoder surface,
     * then copies audio up to just past the last frame and finishes the muxer.
     */
    fun renderFrames() {
        val source = quaternary as MediaSourceHolder
        val range: TimeInterval = primary as TimeRange
        val startMs = range.start
        val extractor = source.extractor as MediaExtractor
        // The source's extractor is opened on the uri, and the audio track format is added to the
        // muxer before any video is drawn.
        extractor.setDataSource(source.context as YopeApplication, source.uri as Uri, null)
        val format = MediaFormats.selectTrack(extractor, "audio/")
        val unit = TimeUnit.MILLISECONDS
        // Seeking lands on a sync sample at or before the start, so startUs can be earlier than
        // the range start, and frames before startUs are dropped.
        extractor.seekTo(unit.toMicros(startMs), 0)
        val (startUs, audioFormat) = extractor.sampleTime to format
        val writer = secondary as MuxerWriter
        val audioTrack = writer.addTrack(audioFormat)
        val renderer = tertiary as VideoRenderer
        val endUs = unit.toMicros(range.end)
        val encoder = renderer.encoder
        val outputSize = renderer.outputSize
        val surface = encoder.createInputSurface(outputSize, 30)
        val window = WindowSurface(renderer.sharedContext, surface, true)
        window.makeCurrent()
        renderer.window = window
        val decoder = renderer.decoder
        // The decoder begins at startUs and hands back a blocking queue of frame events; take()
        // waits for the next one.
        val frames = decoder.start(startUs)
        var lastUs = 0L
        var event: FrameEvent
        while (true) {
            event = frames.take() as FrameEvent
            // Any non-ready event ends the loop; failure or finish is handled after the loop.
            if (event !is FrameReady) {
                break
            }
            val texture = event.texture
            texture.updateTexImage()
            val transform = renderer.transform
            texture.getTransformMatrix(transform)
            // Texture timestamps are in nanoseconds, so dividing by 1000 gives microseconds to
            // compare with startUs and endUs.
            lastUs = texture.timestamp / 1000L
            if (lastUs < startUs) {
                event.image.buffer.release()
            } else {
                // The first frame at or past the end is still drawn; it only asks the decoder to
                // stop producing more.
                if (lastUs >= endUs) {
                    decoder.control.stopRequested = true
                }
                val textureId = event.textureId
                val timestamp = texture.timestamp
                val frameSize = event.info.size
                val egl: EglSurfaceBase = checkNotNull(renderer.window)
                egl.makeCurrent()
                GlHelpers.setViewport(0, outputSize.width, outputSize.height)
                renderer.drawer.draw(textureId, transform, frameSize, true)
                val core = egl.core as EglCore
                val eglSurface = egl.surface as EGLSurface
                // The frame's nanosecond timestamp becomes the presentation time, set before the
                // swap that submits the frame to the encoder.
                EGLExt.eglPresentationTimeANDROID(core.display as EGLDisplay, eglSurface, timestamp)
                val swapCore = egl.core as EglCore
                val swapSurface = egl.surface as EGLSurface
                EGL14.eglSwapBuffers(swapCore.display as EGLDisplay, swapSurface)
                event.image.buffer.release()
                // Drains encoded output after each frame so the encoder does not stall waiting for
                // its output to be read.
                encoder.drain(false)
            }
        }
        // A decoder failure is rethrown, so the muxer is never finished.
        if (event is FrameFailure) {
            throw event.error
        }
        if (event == FramesFinished) {
            // Copy audio up to one frame past the last video frame
            val cutoffUs = lastUs + 33334L
            // The cutoff is the last frame time plus 33,334 µs, so audio runs one frame past the
            // video; the video stream is ended before audio copying starts.
            encoder.signalEndOfStream()
            val audioExtractor = source.extractor as MediaExtractor
            // One 1 MiB direct buffer is reused for every sample; its limit is reset each pass
            // because the handler call shrinks it to the sample size.
            val buffer = ByteBuffer.allocateDirect(1048576).order(ByteOrder.nativeOrder())
            val info = MediaCodec.BufferInfo()
            var done = false
            while (!done) {
                (buffer as Buffer).limit(buffer.capacity())
                // The same extractor is used for audio, continuing from the position the seek left
                // it at.
                val sampleSize = audioExtractor.readSampleData(buffer, 0)
                val sampleTime = audioExtractor.sampleTime
                // The first sample at or past the cutoff ends the copy without writing it.
                if (sampleTime >= cutoffUs) {
                    break
                }
                // Maps extractor flags to codec flags: sync sample 1 becomes key frame 1, and
                // partial frame 4 becomes 8.
                val keyFrame = if ((audioExtractor.sampleFlags and 1) > 0) 1 else 0
                val sampleFlags = audioExtractor.sampleFlags
                // End of stream (4) stays set only when advance() fails, which marks the last
                // written sample.
                var endOfStream = 4
                val partialFrame = if ((sampleFlags and 4) > 0) 1 else 0
                val advanced = audioExtractor.advance()
                done = !advanced
                // Samples with no data, such as the -1 that readSampleData returns at the end, are
                // skipped.
                if (sampleSize > 0) {
                    if (advanced) {
                        endOfStream = 0
                    }
                    info.set(0, sampleSize, sampleTime, (if (partialFrame != 0) 8 else 0) or (keyFrame or endOfStream))
                    (buffer as Buffer).limit(sampleSize)
                    (source.sampleHandler as (Int, ByteBuffer, MediaCodec.BufferInfo) -> Unit).invoke(audioTrack, buffer, info)
                }
            }
            // Finishing the muxer happens only on this normal path.
            writer.finish()
            return
        }
        // Unreachable when the events are only ready, failure and finished.
        throw NoWhenBranchMatchedException()
    }

    /**
     * Swaps the snapshot and, only when it differs by equals from the previous one, calls every
     * listener with it; needs the lock layout from the kind-only constructor.
     */
    fun setState(snapshot: SettingsSnapshot) {
        val previous = (primary as ReentrantReadWriteLock).read {
            secondary as SettingsSnapshot
        }
        (primary as ReentrantReadWriteLock).write {
            secondary = snapshot
        }
        if (snapshot != previous) {
            // Listeners are copied under the lock and called outside it, so a listener may add or
            // remove listeners without breaking the loop.
            val listeners = synchronized(tertiary!!) {
                (quaternary as LinkedHashSet<*>).toSet()
            }
            for (listener in listeners) {
                (listener as Function1<SettingsSnapshot, Any?>).invoke(snapshot)
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromItems(list: List<*>): PreviewStrip? {
            // An empty list gives null; otherwise the first post's URL leads, followed by at most
            // the next six items.
            val first = list.firstOrNull() as MediaPost? ?: return null
            return PreviewStrip(MediaUrls.urlOf(first), list.drop(1).take(6))
        }
    }
}

/*
 * Holds several unrelated roles in one class, with the kind byte fixed by the constructor deciding
 * which role applies and what the six untyped fields primary through flow contain. Kind 3 keeps a
 * media cache index that maps string keys to CachedContent and integer ids, and tracks ids added
 * or removed since the last flushIndex. Kind 4 maps queued media period keys to timelines, kind 5
 * keeps an identity behind a fair read/write lock, and the default branch of constructor(kind:
 * Byte) fills drawable id tables that getTintList reads. Each method casts the shared fields to
 * the types its own role expects, so calling it on an instance built for another role fails at a
 * cast. Companion helpers write and read metadata, build colour state lists and rating-bar layers,
 * and match queue entries against the player's position.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.media.AudioRecord
import android.net.Uri
import android.os.Trace
import android.util.SparseArray
import android.util.SparseBooleanArray
import app.salo.R
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToLong
import realtimekit.org.webrtc.MediaConstraints

/**
 * Multi-role holder: [kind] selects which constructor set the fields and which members apply.
 */
class MediaSessionController : SourceFlow2 {
    /**
     * Fixed at construction; constructors set 3, 4 or 5 themselves, constructor(kind: Byte)
     * branches on 2 and 6 and fills tint tables for any other value, and the other two
     * constructors store whatever they are given.
     */
    @JvmField
    val kind: Byte

    /**
     * Content map in kind 3, the period in kind 4, the MsHolder in kind 5, the receiver class for
     * invokeMethod and the context provider for get().
     */
    @JvmField
    var primary: Any? = null

    /**
     * Id-to-key map in kind 3, the period key queue in kind 4, the coroutine scope in kind 5, and
     * the table of ids tinted with colorControlNormal in the default branch.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Ids removed since the last flush in kind 3, the stored period timelines in kind 4, the
     * read/write lock in kind 5, and the scope used by initUnifiedPlan.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Ids added since the last flush in kind 3, the current Identity in kind 5, the transceiver
     * direction after initUnifiedPlan, and a period key in kind 4.
     */
    @JvmField
    var quaternary: Any? = null

    /**
     * Main index storage in kind 3, the monitor guarding the listener set in kind 5, and the peer
     * connection after initUnifiedPlan.
     */
    @JvmField
    var lock: Any? = null

    /**
     * Secondary index storage in kind 3, which saveState deletes and clears, and the listener set
     * in kind 5.
     */
    @JvmField
    var flow: Any? = null

    /**
     * Stores all six values as given; invokeMethod and get() rely on roles filled this way, with
     * Class and Method objects or CachedSource providers.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        lock: Any?,
        flow: Any?,
        kind: Byte,
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.lock = lock
        this.flow = flow
    }

    /**
     * Leaves every field null; the Boolean only keeps this overload apart from constructor(kind:
     * Byte), which fills fields.
     */
    constructor(kind: Byte, unused: Boolean) {
        this.kind = kind
    }

    constructor(primary: MsHolder) {
        kind = 5
        val dispatcher = Dispatcher2.limitedParallelism(1)
        this.primary = primary
        this.secondary = ScopeFactory.create(JobFactory.newJob() + dispatcher)
        this.tertiary = ReentrantReadWriteLock(true)
        this.quaternary = Identity(null, null)
        this.lock = Any()
        this.flow = LinkedHashSet<Any?>()
        // Must come last, because updateState calls readState, which needs the lock in tertiary
        // and the Identity in quaternary; the Initialized reason keeps it from launching an
        // identity-change task.
        updateState(primary.currentIdentity(), CodeSentState.Initialized)
    }

    /**
     * Builds the kind 3 index: the database-backed holder in lock is the main storage, and the
     * file-backed trimmer in flow is the secondary one that saveState can copy from once before
     * deleting it.
     */
    constructor(database: StorageDatabase?, file: File?) {
        this.kind = 3
        this.primary = HashMap<String, CachedContent>()
        this.secondary = SparseArray<String?>()
        this.tertiary = SparseBooleanArray()
        this.quaternary = SparseBooleanArray()
        val holder = MultiPurposeHolder(database)
        val indexFile = File(file, "cached_content_index.exi")
        val trimmer = StorageTrimmer()
        trimmer.cipher = null
        trimmer.secretKey = null
        val context = RequestContext()
        context.baseFile = indexFile
        // The backup sits beside the index file, e.g. dir/cached_content_index.exi and
        // dir/cached_content_index.exi.bak.
        val backupPath = indexFile.path + ".bak"
        context.backupFile = File(backupPath)
        trimmer.atomicFile = context
        this.lock = holder
        this.flow = trimmer
    }

    /**
     * The queue and the stored timeline map start empty; quaternary, lock and flow stay null here
     * and updatePeriodTimelines reads them as period keys.
     */
    constructor(period: TimelinePeriod) {
        kind = 4
        primary = period
        secondary = RegularFrozenList.EMPTY
        tertiary = RegularFrozenMap.EMPTY
    }

    constructor(kind: Byte) {
        this.kind = kind
        // Kinds 2 and 6 each hold a state flow with a read-only view and an event channel with a
        // flow view, but at different field positions, so readers must use the layout of their own
        // kind.
        when (kind.toInt()) {
            2 -> {
                secondary = KtWrapper(ReceiverRoute(17, this), SenderRoute(11, this))
                val state = AtomicStates.of(Idle)
                tertiary = state
                quaternary = FlowUtils.readOnly(state)
                val events = ChannelSource.create(Int.MAX_VALUE, 5, null)
                lock = events
                flow = FlowUtils.asFlow(events)
            }
            6 -> {
                primary = SelectorHolder(1)
                val state = AtomicStates.of(Closed)
                secondary = state
                tertiary = FlowUtils.readOnly(state)
                val events = ChannelSource.create(Int.MAX_VALUE, 5, null)
                quaternary = events
                lock = FlowUtils.asFlow(events)
            }
            else -> {
                // Resource id tables; getTintList searches secondary, lock and flow with
                // arrayContains, one linear scan each.
                primary = intArrayOf(2131230890, 2131230888, 2131230814)
                secondary = intArrayOf(
                    2131230838, R.drawable.abc_seekbar_tick_mark_material,
                    R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                    R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                    R.drawable.abc_ic_menu_paste_mtrl_am_alpha,
                )
                tertiary = intArrayOf(
                    2131230887, 2131230889, 2131230831, R.drawable.abc_text_cursor_material, 2131230884,
                    2131230885, 2131230886,
                )
                quaternary = intArrayOf(2131230863, R.drawable.abc_cab_background_internal_bg, 2131230862)
                lock = intArrayOf(R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material)
                flow = intArrayOf(
                    R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
                    R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim,
                )
            }
        }
    }

    /**
     * Saves changed contents first, then drops each id removed since the last flush from the id
     * map, ending the null placeholder that removeContentIfEmpty left there, and clears both
     * change sets so the next flush sees only later changes.
     */
    @Throws(IOException::class)
    fun flushIndex() {
        (lock as ContentIndexStorage).storeIncremental(primary as HashMap<String, CachedContent>)
        val removedIds = tertiary as SparseBooleanArray
        val size = removedIds.size()
        for (index in 0 until size) {
            (secondary as SparseArray<*>).remove(removedIds.keyAt(index))
        }
        removedIds.clear()
        (quaternary as SparseBooleanArray).clear()
    }

    /**
     * Rebuilds the period-to-timeline map from scratch; keys not gathered here lose their entry
     * once tertiary is replaced.
     */
    fun updatePeriodTimelines(timeline: PlaybackTimeline) {
        val builder: FrozenMapBuilder<MediaPeriodKey, PlaybackTimeline> = FrozenMap.builder()
        // With a queue, every queued key is added, plus quaternary if it is not queued; otherwise
        // lock, flow and quaternary are added with duplicates skipped, e.g. lock == flow == A and
        // quaternary == B adds A once and then B.
        if (!(secondary as FrozenList<*>).isEmpty()) {
            var index = 0
            var queue: FrozenList<*>
            while (true) {
                val size = (secondary as FrozenList<*>).size
                queue = secondary as FrozenList<*>
                if (index >= size) break
                addTimelineForPeriod(builder, queue[index] as MediaPeriodKey?, timeline)
                index++
            }
            if (!queue.contains(quaternary as MediaPeriodKey?)) {
                addTimelineForPeriod(builder, quaternary as MediaPeriodKey?, timeline)
            }
        } else {
            addTimelineForPeriod(builder, lock as MediaPeriodKey?, timeline)
            if (!Objects.equals(flow as MediaPeriodKey?, lock as MediaPeriodKey?)) {
                addTimelineForPeriod(builder, flow as MediaPeriodKey?, timeline)
            }
            if (!Objects.equals(quaternary as MediaPeriodKey?, lock as MediaPeriodKey?) &&
                !Objects.equals(quaternary as MediaPeriodKey?, flow as MediaPeriodKey?)
            ) {
                addTimelineForPeriod(builder, quaternary as MediaPeriodKey?, timeline)
            }
        }
        // Replaced only after every key is handled, so addTimelineForPeriod can still fall back to
        // the previous map during the build.
        tertiary = builder.build(true)
    }

    /**
     * Resolves the providers in primary, tertiary, lock and flow now; the factory in secondary and
     * the source in quaternary are passed on wrapped in new CachedSource objects instead of being
     * resolved.
     */
    override fun get(): Any {
        val context = (primary as CachedSource).get()
        val factory = secondary as ComponentFactory
        val factorySource = CachedSource(DelegatingHolder(27, factory))
        val client = (tertiary as CachedSource).get()
        val source = quaternary as CachedSource
        val wrappedSource = CachedSource(DelegatingHolder(27, source))
        val executor = (lock as CachedSource).get()
        val config = (flow as CachedSource).get()
        return ComponentBundle(
            context as BundleContext,
            factorySource,
            client as BundleClient,
            wrappedSource,
            executor as BundleExecutor,
            config as BundleConfig,
        )
    }

    /**
     * Null keys add nothing; a key gets the new timeline when that timeline has its period uid,
     * else keeps its stored timeline, else is left out of the map.
     */
    fun addTimelineForPeriod(
        builder: FrozenMapBuilder<MediaPeriodKey, PlaybackTimeline>,
        key: MediaPeriodKey?,
        timeline: PlaybackTimeline,
    ) {
        if (key != null) {
            if (timeline.indexOfPeriod(key.uid) != -1) {
                builder.put(key, timeline)
                return
            }
            val storedTimeline = (tertiary as RegularFrozenMap<*, *>)[key] as PlaybackTimeline?
            if (storedTimeline != null) {
                builder.put(key, storedTimeline)
            }
        }
    }

    /**
     * Returns null for an unknown key and never creates an entry, unlike getOrAddContent.
     */
    fun getContent(key: String): CachedContent? {
        return (primary as HashMap<String, CachedContent>)[key]
    }

    /**
     * Gives null without fetching when the config is disabled, and null when the fetch fails; a
     * failure is logged at error level with its cause and not rethrown.
     */
    suspend fun dispatchSignals(): String? {
        if (!(quaternary as CacheFetcher).config().enabled) {
            return null
        }
        val result = (tertiary as MediaSessionHelperTypeD).fetchSignals()
        val error = result.exceptionOrNull()
        if (error != null) {
            AppLogger.log(
                Severity.ERROR,
                "Something went wrong on dispatching signals",
                Exception("Something went wrong on dispatching signals", error),
            )
        }
        return result.getOrNull()
    }

    /**
     * Taking the read lock makes this wait while updateState holds the write lock.
     */
    fun readState(): Identity {
        val readLock = (tertiary as ReentrantReadWriteLock).readLock()
        readLock.lock()
        try {
            return quaternary as Identity
        } finally {
            readLock.unlock()
        }
    }

    /**
     * A new key gets an id one past the largest in use, since SparseArray keeps keys in ascending
     * order, e.g. keys 0, 1, 5 give 6, and an empty map gives 0.
     */
    fun getOrAddContent(key: String): CachedContent {
        val contents = primary as HashMap<String, CachedContent>
        val existing = contents[key]
        if (existing == null) {
            val ids = secondary as SparseArray<String?>
            val size = ids.size()
            var index = 0
            var id = if (size == 0) 0 else ids.keyAt(size - 1) + 1
            // Ids overflowed: reuse the lowest free one.
            if (id < 0) {
                // Stops at the first position whose key differs from its index, e.g. keys 0, 1, 3
                // give 2; with no gap the id is the key count.
                while (index < size && index == ids.keyAt(index)) {
                    index++
                }
                id = index
            }
            val content = CachedContent(id, key, ContentMetadata.EMPTY)
            contents[key] = content
            // Marking the id as new lets removeContentIfEmpty free it at once if the content
            // empties before the next flush.
            ids.put(id, key)
            (quaternary as SparseBooleanArray).put(id, true)
            (lock as ContentIndexStorage).onUpdate(content)
            return content
        }
        return existing
    }

    /**
     * Runs four reflective calls in a chain, each result being the receiver of the next: a static
     * call on the primary class, then calls with argument.value, with the list and with no
     * argument; a null at any step yields null.
     */
    fun invokeMethod(argument: ReflectiveArgument, arguments: ArrayList<*>): Any? {
        val targetClass = secondary as Class<*>
        // When this instance is already in FailureRegistry.failed, no call is made; any throwable
        // is passed to FailureRegistry.record and null is returned.
        val failed = FailureRegistry.failed.contains(this)
        try {
            if (!failed) {
                val first = ReflectionCalls.invoke(primary as Class<*>, tertiary as Method, null)
                if (first != null) {
                    val second = ReflectionCalls.invoke(targetClass, quaternary as Method, first, argument.value)
                    if (second != null) {
                        val third = ReflectionCalls.invoke(targetClass, lock as Method, second, arguments)
                        if (third != null) {
                            return ReflectionCalls.invoke(targetClass, flow as Method, third)
                        }
                    }
                }
            }
            return null
        } catch (e: Throwable) {
            FailureRegistry.record(this, e)
            return null
        }
    }

    /**
     * Tries exact drawable ids first and the id tables after; an id matched by neither gives null.
     */
    fun getTintList(context: Context, resId: Int): ColorStateList? {
        if (resId == R.drawable.abc_edit_text_material) {
            return ResourceColors.stateList(context, R.color.abc_tint_edittext)
        }
        if (resId == 2131230880) {
            return ResourceColors.stateList(context, R.color.abc_tint_switch_track)
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            // ColorStateList uses the first state set that matches, so disabled comes before
            // checked and the empty set is the last, default entry.
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val thumbColors = ThemeColors.themeAttrColorStateList(context, R.attr.colorSwitchThumbNormal)
            // A stateful thumb list supplies its own disabled colour; otherwise the disabled
            // colour is derived from the theme attribute.
            if (thumbColors != null && thumbColors.isStateful) {
                val disabledStates = ThemeColors.DISABLED_STATE_SET
                states[0] = disabledStates
                colors[0] = thumbColors.getColorForState(disabledStates, 0)
                states[1] = ThemeColors.CHECKED_STATE_SET
                colors[1] = ThemeColors.themeAttrColor(context, R.attr.colorControlActivated)
                states[2] = ThemeColors.EMPTY_STATE_SET
                colors[2] = thumbColors.defaultColor
            } else {
                states[0] = ThemeColors.DISABLED_STATE_SET
                colors[0] = ThemeColors.disabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal)
                states[1] = ThemeColors.CHECKED_STATE_SET
                colors[1] = ThemeColors.themeAttrColor(context, R.attr.colorControlActivated)
                states[2] = ThemeColors.EMPTY_STATE_SET
                colors[2] = ThemeColors.themeAttrColor(context, R.attr.colorSwitchThumbNormal)
            }
            return ColorStateList(states as Array<IntArray>, colors)
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonColorStateList(context, ThemeColors.themeAttrColor(context, R.attr.colorButtonNormal))
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            // A base of 0 means the pressed and focused colours come from compositing the
            // highlight over 0.
            return createButtonColorStateList(context, 0)
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createButtonColorStateList(context, ThemeColors.themeAttrColor(context, R.attr.colorAccent))
        }
        // Either of these two ids gets the spinner tint at the end; every other id tries the three
        // tables and the seek thumb in that order.
        if (resId != 2131230875 && resId != R.drawable.abc_spinner_textfield_background_material) {
            if (arrayContains(secondary as IntArray, resId)) {
                return ThemeColors.themeAttrColorStateList(context, R.attr.colorControlNormal)
            }
            if (arrayContains(lock as IntArray, resId)) {
                return ResourceColors.stateList(context, R.color.abc_tint_default)
            }
            if (arrayContains(flow as IntArray, resId)) {
                return ResourceColors.stateList(context, R.color.abc_tint_btn_checkable)
            }
            if (resId == R.drawable.abc_seekbar_thumb_material) {
                return ResourceColors.stateList(context, R.color.abc_tint_seek_thumb)
            }
            return null
        }
        return ResourceColors.stateList(context, R.color.abc_tint_spinner)
    }

    /**
     * Stores the direction, creates the peer connection inside a named trace section, then starts
     * six collectors on the scope in tertiary, each reading the connection's events filtered by
     * its own code.
     */
    fun initUnifiedPlan(config: PlanConfig) {
        val scope = tertiary as CoroutineScope2
        LogExtensions.info(LogBatcher, "Initializing media unified plan")
        quaternary = config.direction as TransceiverDirection
        Trace.beginSection("UnifiedPlan.PeerConnection.new")
        try {
            val servers = config.servers as ArrayList<*>
            val settings = PeerSettings(BundleMode.MaxBundle, servers, CandidatePolicy.All, MuxPolicy.Require)
            this.lock = PeerConnectionWrapper(settings)
        } finally {
            Trace.endSection()
        }
        // Each collector rereads lock and throws UninitializedPropertyAccessException naming _pc
        // if it is null.
        val pc = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        FlowLauncher.start(
            scope,
            EventFlowCollector(
                EventFlowSelector(EventFlowMapper(PeerEventFilter(pc.events, 6), 25), 4),
                SenderTask(this, config, null, 11),
                2,
            ),
        )
        val pc1 = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        FlowLauncher.start(
            scope,
            EventFlowCollector(
                EventFlowSelector(EventFlowMapper(PeerEventFilter(pc1.events, 9), 25), 7),
                PeerStateTask(this, null, 0),
                2,
            ),
        )
        val pc2 = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        FlowLauncher.start(
            scope,
            EventFlowCollector(
                EventFlowSelector(EventFlowMapper(PeerEventFilter(pc2.events, 8), 25), 6),
                PeerEventTask(this, null, 0),
                2,
            ),
        )
        val pc3 = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        FlowLauncher.start(
            scope,
            EventFlowCollector(
                EventFlowTransform(PeerEventFilter(pc3.events, 5), 16),
                ConnectionEventTask(this, null, 9),
                2,
            ),
        )
        val pc4 = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        FlowLauncher.start(
            scope,
            EventFlowCollector(
                EventFlowSelector(EventFlowMapper(PeerEventFilter(pc4.events, 10), 25), 3),
                PeerStateTask(this, null, 1),
                2,
            ),
        )
        val pc5 = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        FlowLauncher.start(
            scope,
            EventFlowCollector(
                EventFlowSelector(EventFlowMapper(PeerEventFilter(pc5.events, 7), 25), 5),
                PeerSignalTask(this, null, 19),
                2,
            ),
        )
    }

    /**
     * Must run before the content maps are used, since it loads them; both storages are
     * initialized with the uid before anything is read.
     */
    @Throws(IOException::class)
    fun saveState(uid: Long) {
        val ids = secondary as SparseArray<String?>
        val contents = primary as HashMap<String, CachedContent>
        val storage = lock as ContentIndexStorage
        storage.initialize(uid)
        val legacyStorage = flow as ContentIndexStorage?
        legacyStorage?.initialize(uid)
        val previousStorage = flow as ContentIndexStorage?
        if (!storage.exists() && previousStorage != null && previousStorage.exists()) {
            (flow as ContentIndexStorage).load(contents, ids)
            storage.storeFully(contents)
        } else {
            storage.load(contents, ids)
        }
        // After this the secondary storage is deleted and flow is null, so later calls only use
        // main storage.
        val oldStorage = flow as ContentIndexStorage?
        if (oldStorage != null) {
            oldStorage.delete()
            flow = null
        }
    }

    /**
     * Removes an entry only when it has no cached spans and no locked ranges; an unknown key does
     * nothing.
     */
    fun removeContentIfEmpty(key: String) {
        val newIds = quaternary as SparseBooleanArray
        val contents = primary as HashMap<String, CachedContent>
        val content = contents[key]
        if (content != null && content.cachedSpans.isEmpty() && content.lockedRanges.isEmpty()) {
            contents.remove(key)
            val id = content.id
            val isNew = newIds.get(id)
            (lock as ContentIndexStorage).onRemove(content, isNew)
            val ids = secondary as SparseArray<String?>
            // An id added since the last flush is freed at once, e.g. content id 4 created and
            // emptied before a flush; an older id keeps a null placeholder and is marked removed
            // until flushIndex, so getOrAddContent cannot give it out first.
            if (isNew) {
                ids.remove(id)
                newIds.delete(id)
                return
            }
            ids.put(id, null)
            (tertiary as SparseBooleanArray).put(id, true)
        }
    }

    /**
     * ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so the calling thread's
     * read holds are released first, or writeLock.lock() would wait forever on itself.
     */
    fun updateState(identity: Identity, reason: CodeSentState) {
        val previous = readState()
        val rwLock = tertiary as ReentrantReadWriteLock
        val readLock = rwLock.readLock()
        val writeHoldCount = rwLock.writeHoldCount
        var index = 0
        // Holds are counted only when the thread has no write hold; e.g. two read holds are
        // released twice, the identity is written, and both are taken back before the write lock
        // is released, which the lock permits as a downgrade.
        val readHoldCount = if (writeHoldCount == 0) rwLock.readHoldCount else 0
        repeat(readHoldCount) {
            readLock.unlock()
        }
        val writeLock = rwLock.writeLock()
        writeLock.lock()
        try {
            quaternary = identity
        } finally {
            while (index < readHoldCount) {
                readLock.lock()
                index++
            }
            writeLock.unlock()
        }
        if (identity != previous) {
            // The listener set is copied under the monitor in lock so it is not iterated while it
            // is being changed.
            val listeners = synchronized(lock as Any) { (flow as LinkedHashSet<*>).toSet() }
            if (reason != CodeSentState.Initialized) {
                // For a reason other than Initialized, a task is launched when the user or the
                // device differs, e.g. same user on a new device gives userChanged false and
                // deviceChanged true.
                val sameUser = identity.userId == previous.userId
                val userChanged = !sameUser
                val sameDevice = identity.deviceId == previous.deviceId
                val deviceChanged = !sameDevice
                if (!sameUser || !sameDevice) {
                    CoroutineLauncher.launch(
                        secondary as CoroutineScope2,
                        null,
                        null,
                        IdentityChangeTask(userChanged, this, identity, deviceChanged, null),
                        3,
                    )
                }
            }
            val iterator = listeners.iterator()
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    if (identity.userId != previous.userId) {
                        throw NullPointerException()
                    }
                    if (identity.deviceId != previous.deviceId) {
                        throw NullPointerException()
                    }
                    throw NullPointerException()
                }
                Unreachable.raise()
                return
            }
        }
    }

    companion object {
        @JvmField
        var sharedInstance: MediaSessionController? = null

        @JvmField
        val marker = EmptyMarker(13)

        /**
         * Writes an int entry count and, per entry, a UTF name, an int byte length and the raw
         * bytes, which is the format readMetadata reads.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeMetadata(metadata: ContentMetadata, stream: DataOutputStream) {
            val entries: Set<Map.Entry<*, *>> = metadata.values.entries
            stream.writeInt(entries.size)
            for (entry in entries) {
                stream.writeUTF(entry.key as String)
                val value = entry.value as ByteArray
                stream.writeInt(value.size)
                stream.write(value)
            }
        }

        /**
         * Linear scan; an empty array gives false.
         */
        @JvmStatic
        fun arrayContains(ids: IntArray, id: Int): Boolean {
            for (candidate in ids) {
                if (candidate == id) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun createButtonColorStateList(context: Context, baseColor: Int): ColorStateList {
            val colors = IntArray(4)
            val highlight = ThemeColors.themeAttrColor(context, R.attr.colorControlHighlight)
            colors[0] = ThemeColors.disabledThemeAttrColor(context, R.attr.colorButtonNormal)
            val states = arrayOfNulls<IntArray>(4)
            states[0] = ThemeColors.DISABLED_STATE_SET
            states[1] = ThemeColors.PRESSED_STATE_SET
            val pressedColor = ColorBlend.composite(highlight, baseColor)
            states[2] = ThemeColors.FOCUSED_STATE_SET
            val focusedColor = ColorBlend.composite(highlight, baseColor)
            states[3] = ThemeColors.EMPTY_STATE_SET
            colors[1] = pressedColor
            colors[2] = focusedColor
            colors[3] = baseColor
            return ColorStateList(states as Array<IntArray>, colors)
        }

        /**
         * Gives the first queued key matching the player's position; the current key is tried only
         * when the queue is empty, so a non-empty queue with no match gives null.
         */
        @JvmStatic
        fun findMatchingTarget(
            player: PlayerControl,
            queue: FrozenList<*>,
            current: MediaPeriodKey?,
            period: TimelinePeriod,
        ): MediaPeriodKey? {
            val timeline = player.currentTimeline()
            val periodIndex = player.currentPeriodIndex()
            // An empty timeline gives a null period uid, which isMatch never accepts.
            val periodUid: Any? = if (timeline.isEmpty()) {
                null
            } else {
                timeline.uidOfPeriod(periodIndex)
            }
            // Only during content does this look up the next ad group, using the content position
            // in microseconds minus the period's offset in its window; during an ad, or on an
            // empty timeline, it is -1.
            val nextAdGroupIndex = if (!player.isPlayingAd() && !timeline.isEmpty()) {
                timeline.periodAt(periodIndex, period, false)
                    .adGroupIndexAfterPositionUs(PlaybackUtil.msToUs(player.contentPositionMs()) - period.positionInWindowUs)
            } else {
                -1
            }
            for (index in 0 until queue.size) {
                val candidate = queue[index] as MediaPeriodKey
                if (isMatch(
                        candidate, periodUid, player.isPlayingAd(), player.currentAdGroupIndex(),
                        player.currentAdIndexInAdGroup(), nextAdGroupIndex,
                    )
                ) {
                    return candidate
                }
            }
            if (queue.isEmpty() && current != null &&
                isMatch(
                    current, periodUid, player.isPlayingAd(), player.currentAdGroupIndex(),
                    player.currentAdIndexInAdGroup(), nextAdGroupIndex,
                )
            ) {
                return current
            }
            return null
        }

        @JvmStatic
        fun createRatingBarDrawable(lookup: DrawableLookup, context: Context, dimenId: Int): LayerDrawable {
            val size = context.resources.getDimensionPixelSize(dimenId)
            val star = lookup.drawable(context, R.drawable.abc_star_black_48dp)
            val halfStar = lookup.drawable(context, R.drawable.abc_star_half_black_48dp)
            val background: BitmapDrawable
            val progress: BitmapDrawable
            // A star that is already a BitmapDrawable of exactly that size is reused; otherwise it
            // is drawn into a new ARGB_8888 bitmap of that size.
            if (star is BitmapDrawable && star.intrinsicWidth == size && star.intrinsicHeight == size) {
                background = star
                progress = BitmapDrawable(background.bitmap)
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                star.setBounds(0, 0, size, size)
                star.draw(canvas)
                background = BitmapDrawable(bitmap)
                progress = BitmapDrawable(bitmap)
            }
            // Only the progress layer repeats across its width, so its bounds decide how many
            // filled stars show.
            progress.setTileModeX(Shader.TileMode.REPEAT)
            val secondaryProgress: BitmapDrawable
            if (halfStar is BitmapDrawable && halfStar.intrinsicWidth == size && halfStar.intrinsicHeight == size) {
                secondaryProgress = halfStar
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                halfStar.setBounds(0, 0, size, size)
                halfStar.draw(canvas)
                secondaryProgress = BitmapDrawable(bitmap)
            }
            val layers = LayerDrawable(arrayOf<Drawable>(background, secondaryProgress, progress))
            // These platform ids let a progress bar find its background, secondary progress and
            // progress layers.
            layers.setId(0, android.R.id.background)
            layers.setId(1, android.R.id.secondaryProgress)
            layers.setId(2, android.R.id.progress)
            return layers
        }

        /**
         * The uid must match; during an ad the key's ad group and ad index must equal the
         * player's, during content the key must be a non-ad key (ad group -1) with the same next
         * ad group, e.g. uid U, group -1, next 2 matches content of U whose next ad group is 2.
         */
        @JvmStatic
        fun isMatch(
            key: MediaPeriodKey,
            uid: Any?,
            playingAd: Boolean,
            adGroupIndex: Int,
            adIndexInAdGroup: Int,
            nextAdGroupIndex: Int,
        ): Boolean {
            val periodUid = key.uid
            val keyAdGroupIndex = key.adGroupIndex
            if (!periodUid.equals(uid)) {
                return false
            }
            return playingAd && keyAdGroupIndex == adGroupIndex && key.adIndexInAdGroup == adIndexInAdGroup ||
                !playingAd && keyAdGroupIndex == -1 && key.nextAdGroupIndex == nextAdGroupIndex
        }

        /**
         * Reads the format writeMetadata writes; a negative length goes to ParseErrors.raise and
         * gives null.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(stream: DataInputStream): ContentMetadata? {
            val count = stream.readInt()
            val values = HashMap<String, ByteArray>()
            for (index in 0 until count) {
                val name = stream.readUTF()
                val size = stream.readInt()
                if (size < 0) {
                    ParseErrors.raise("Invalid value size: $size")
                    return null
                }
                // Values are read in chunks of at most 10 MiB.
                var chunk = Math.min(size, 10485760)
                var value = PlaybackUtil.EMPTY_BYTES
                var offset = 0
                // The array grows only as bytes arrive, so a corrupt large length fails on end of
                // stream after at most one chunk; e.g. 25 MiB is read as 10, 10 and 5 MiB, and a
                // length of 0 keeps the empty array.
                while (offset != size) {
                    val end = offset + chunk
                    value = Arrays.copyOf(value, end)
                    stream.readFully(value, offset, chunk)
                    chunk = Math.min(size - end, 10485760)
                    offset = end
                }
                values[name] = value
            }
            return ContentMetadata(values)
        }

        @JvmStatic
        fun tintDrawable(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            // Mutating first keeps the filter off the state shared with other drawables loaded
            // from the same resource.
            val mutated = drawable.mutate()
            val tintMode = mode ?: TintManager.DEFAULT_MODE
            // A null mode uses TintManager.DEFAULT_MODE; the lookup is synchronized on the
            // TintManager class, so concurrent callers take turns.
            val filter: PorterDuffColorFilter = synchronized(TintManager::class.java) {
                DrawableLookup.colorFilter(color, tintMode)
            }
            mutated.setColorFilter(filter)
        }
    }
}

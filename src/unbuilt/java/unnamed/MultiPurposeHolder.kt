/*
 * Lets one object play many unrelated roles by pairing four untyped slots with a kind byte: a
 * dispatcher that caps running network calls, a SQLite-backed cache index with pending changes,
 * visitors that collect annotation arguments, fragment bookkeeping, event-file tracking and
 * merging, group media and reply queries, widget drawing, permission checks and small delegates.
 * Each secondary constructor fixes the kind and fills the slots. A role's methods then cast the
 * slots to the types that constructor stored, so they break on a holder built for another kind.
 * Several methods keep shared state in the slots: the dispatcher deques and executor, the dirty
 * SparseArray, cached permission flags, the fragment maps and the consumed-file set. Some roles
 * need calls in order, such as initialize before the cache index touches its table.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioTrack
import android.media.MediaExtractor
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.ClipOp
import androidx.fragment.app.Fragment
import app.salo.R
import app.salo.YopeApplication
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InterruptedIOException
import java.io.Serializable
import java.net.Socket
import java.net.URL
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import org.json.JSONArray

/**
 * Shared holder whose four slots are interpreted according to [kind].
 */
class MultiPurposeHolder(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
    @JvmField var quaternary: Any?,
    @JvmField var kind: Byte,
) : CacheIndexStorage, AnnotationVisitor, SocketCarrier, AnnotationArgumentVisitor,
    AnnotationArrayArgumentVisitor, PlaybackController, CancelListener, Provider<Any> {

    /**
     * Kind 6 keeps the application, the uri and the listener in the first three slots, and a new
     * MediaExtractor created here in quaternary.
     */
    constructor(application: YopeApplication?, uri: Uri, listener: ExtractorListener?) :
        this(application, uri, listener, MediaExtractor(), 6)

    /**
     * Kind 29 is the event-file role. Quaternary starts as an empty set of consumed file paths,
     * which deleteConsumedFiles, discardPendingFiles and mergePendingIdentifies fill and drain;
     * secondary is the logger they warn through.
     */
    constructor(storage: EventsFileStorage?, logger: Logger, amplitude: com.amplitude.unified.a?) :
        this(storage, logger, amplitude, LinkedHashSet<String>(), 29)

    /**
     * Kind 4 is the network-monitor role. Quaternary starts null, and startMonitoring stores its
     * registered callback there, which is how later calls see that monitoring already runs.
     */
    constructor(context: Context, logger: Logger, listener: NetworkStateListener?) :
        this(context, logger, listener, null, 4)

    /**
     * Kind 5 puts the player in primary. The holder passes itself into the mapping flow before
     * quaternary is assigned, then stores the resulting state flow there.
     */
    constructor(looper: Looper, player: PlayerEngine) : this(player, null, null, null, 5) {
        // The scope runs on a dispatcher built from a Handler on the given looper, so the shared
        // flow below is collected on that looper's thread.
        val scope = ScopeFactory.create(HandlerDispatchers.from(Handler(looper)))
        secondary = scope
        val stateSource = player.stateSource
        // Eager start begins collecting at once; until the first mapped state arrives, readers see
        // PlaybackStates.INITIAL.
        quaternary = FlowSharing.stateIn(StateMappingFlow(stateSource, this, 6), scope, EagerStart(), PlaybackStates.INITIAL)
    }

    /**
     * Kind 10 keeps the logger in primary and the diagnostics client in secondary; the config
     * flows are set in the body below.
     */
    constructor(
        options: LinkedHashSet<*>,
        interactionsOptions: InteractionsOptions,
        remoteConfig: RemoteConfigClient?,
        logger: Logger,
        diagnostics: DiagnosticsClient?,
    ) : this(logger, diagnostics, null, null, 10) {
        // The element option adds one tracker and the frustration option adds two, RageClicks then
        // DeadClicks; with neither option the list is empty.
        val interactions = buildList<Any> {
            if (options.contains(AutocaptureOption.ELEMENT_INTERACTIONS)) {
                add(ElementInteractions)
            }
            if (options.contains(AutocaptureOption.FRUSTRATION_INTERACTIONS)) {
                add(RageClicks)
                add(DeadClicks)
            }
        }
        // The four boolean flags come straight from membership of their options in the set, so
        // options absent from the set turn those features off.
        val state = StateFlows.mutable(
            AutocaptureConfig(
                options.contains(AutocaptureOption.SESSIONS),
                options.contains(AutocaptureOption.APP_LIFECYCLES),
                options.contains(AutocaptureOption.SCREEN_VIEWS),
                options.contains(AutocaptureOption.DEEP_LINKS),
                interactions,
            )
        )
        // Tertiary keeps the mutable flow so later config updates can be written; quaternary holds
        // the read-only view that getConfig returns to readers.
        tertiary = state
        quaternary = FlowSharing.readOnly(state)
        val value = state.value as AutocaptureConfig
        // The starting config is reported as a text tag; when no diagnostics client is given the
        // tag is skipped.
        diagnostics?.setTag("autocapture.enabled", value.toString())
        // Remote updates are subscribed only when a remote config client is given; the listener
        // receives this holder so it can reach the mutable flow in tertiary.
        if (remoteConfig != null) {
            val listener = ConfigUpdateListener(0, this)
            RemoteConfigClient.subscribe(remoteConfig, ConfigSection.AUTOCAPTURE, listener)
        }
    }

    /**
     * Kind 26 is the group media role: contacts in primary, the reactions API in secondary, the
     * media DAO in tertiary and the current-user provider in quaternary, matching the casts in the
     * media query and count methods.
     */
    constructor(contacts: ContactsRepository, reactionsApi: ReactionsApi?, mediaDao: GroupMediaDao, users: CurrentUserProvider) :
        this(contacts, reactionsApi, mediaDao, users, 26)

    /**
     * Kind 27 is the reply role: reply API in primary, reply DAO in secondary, current-user
     * provider in tertiary and the event sink in quaternary, as the reply methods cast them.
     */
    constructor(replyApi: GroupReplyApi?, replyDao: GroupReplyDao, users: CurrentUserProvider, events: GroupReplyEvents) :
        this(replyApi, replyDao, users, events, 27)

    /**
     * Kind 17 wraps a socket with an AtomicInteger in secondary; the source and sink are built
     * with this holder, so they are created after the primary constructor has stored the socket.
     */
    constructor(socket: Socket?) : this(socket, AtomicInteger(), null, null, 17) {
        tertiary = SocketSource(this)
        quaternary = SocketSink(this)
    }

    /**
     * Kind 9 stores the application context. Its tertiary starts from
     * PermissionCache.networkStateGranted, and hasNetworkStatePermission runs a permission check
     * only while that value is null.
     */
    constructor(wrapper: ContextWrapper) :
        this(wrapper.applicationContext, null, PermissionCache.networkStateGranted, null, 9)

    /**
     * Kind 16 keeps the feature flags in tertiary for findCustomActivity; the theme in quaternary
     * is produced lazily, on the first drawWidget call that reads it.
     */
    constructor(application: YopeApplication?, repository: WidgetRepository, flags: FeatureFlags) :
        this(application, repository, flags, null, 16) {
        quaternary = LazyFactory.create(WidgetThemeLoader(4, this))
    }

    /**
     * Kind 3 is a member-annotation visitor: primary is the member signature, secondary the list
     * annotations are loaded into, and both tertiary and quaternary hold the collector.
     */
    constructor(collector: MemberAnnotationsCollector?, signature: MemberSignature?) :
        this(signature, ArrayList<Any>(), collector, collector, 3)

    /**
     * Kind 28 only stores the four arguments in order.
     */
    constructor(section: CatalogSection, entry: CatalogEntry?, first: List<*>?, second: List<*>?) :
        this(section, entry, first, second, 28)

    /**
     * Kind 12 is an array-argument visitor: primary collects element values, secondary is the
     * loader, tertiary the argument name and quaternary the collector that visitEnd reports into.
     */
    constructor(loader: AnnotationLoader?, name: Name?, collector: AnnotationArgumentsCollector?) :
        this(ArrayList<Any>(), loader, name, collector, 12)

    /**
     * Kind 11 is the nested-annotation visitor made by visitAnnotation(classId). Tertiary is the
     * parent array visitor whose element list gets the finished annotation, and quaternary is the
     * list the nested descriptor is loaded into.
     */
    constructor(collector: AnnotationArgumentsCollector?, parent: MultiPurposeHolder?, values: ArrayList<*>?) :
        this(collector, collector, parent, values, 11)

    /**
     * Kind 15 stores the context, repository, notifier and store in that order; postAction
     * launches on the value in primary.
     */
    constructor(
        context: Context,
        repository: ActivityRepository?,
        settings: ActivitySettings?,
        scheduler: WidgetScheduler?,
        notifier: ActivityNotifier?,
        store: ActivityStore?,
    ) : this(context, repository, notifier, store, 15)

    /**
     * Kind 7 keeps the format and starts tertiary at TrackDefaults.EMPTY.
     */
    constructor(format: androidx.media3.common.b?) : this(format, null, TrackDefaults.EMPTY, null, 7)

    /**
     * Kind 2 describes a QR payload; the data type and encoded segment are derived from the text
     * below and reported by toString.
     */
    constructor(data: String, level: ErrorCorrectionLevel, options: QrRenderOptions) : this(data, level, null, null, 2) {
        // The first pattern accepts digits, uppercase letters, space and the symbols $%*+-./:, and
        // the second narrows to digits only. For example "0123" gives NUMBERS, "AB-12" gives
        // UPPER_ALPHA_NUM, and "ab" gives DEFAULT because lowercase letters fail the first
        // pattern.
        val dataType = if (Regex("^[0-9A-Z \$%*+\\-./:]+\$").matches(data)) {
            if (Regex("^\\d+\$").matches(data)) QrDataType.NUMBERS else QrDataType.UPPER_ALPHA_NUM
        } else {
            QrDataType.DEFAULT
        }
        tertiary = dataType
        // The when covers the three data types, so quaternary is set on every path; the segment
        // class name is what toString later prints.
        quaternary = when (dataType) {
            QrDataType.NUMBERS -> EncodedQrSegment(QrDataType.NUMBERS, data, 1)
            QrDataType.UPPER_ALPHA_NUM -> EncodedQrSegment(QrDataType.UPPER_ALPHA_NUM, data, 0)
            QrDataType.DEFAULT -> DefaultQrSegment(data)
        }
    }

    /**
     * Kind 19 builds enum-entry lookups for a deserialized class, which is stored in quaternary
     * before the body reads it.
     */
    constructor(owner: DeserializedClass) : this(null, null, null, owner, 19) {
        val entries = owner.classProto.enumEntryList as Iterable<*>
        // Entries are keyed by their resolved name; if two entries resolve to the same name,
        // associateBy keeps the later one.
        primary = entries.associateBy {
            NameResolvers.getName(owner.context.nameResolver as NameResolver, (it as EnumEntryProto).name)
        }
        val descriptor = quaternary as DeserializedClass
        // Secondary becomes a memoized function from the class's storage manager, so an entry
        // object is created once per distinct argument.
        secondary = (descriptor.context.components as ClassComponents).storageManager
            .createMemoizedFunction(EnumEntryFactory(this, descriptor, 24))
        val storageManager = ((quaternary as DeserializedClass).context.components as ClassComponents).storageManager
        // Tertiary is computed lazily through the same storage manager, the first time it is read.
        tertiary = LazyComputedValue(storageManager, EnumNamesComputation(8, this))
    }

    /**
     * Kind 13 stores the arguments in a different order from the parameter list: the body goes to
     * primary, then url, settings and method.
     */
    constructor(url: URL?, settings: RequestSettings?, method: String?, body: String?) :
        this(body, url, settings, method, 13)

    /**
     * Kind 8 stores the track and listener, then a handler and a routing listener in tertiary and
     * quaternary so both stay reachable after registration.
     */
    constructor(audioTrack: AudioTrack, listener: RoutingListener?) : this(audioTrack, listener, null, null, 8) {
        val handler = PlayerUtils.createHandler(null)
        tertiary = handler
        val routingListener = RoutingChangeListener(this)
        quaternary = routingListener
        // Routing-change callbacks are delivered through the handler created above.
        audioTrack.addOnRoutingChangedListener(routingListener, handler)
    }

    /**
     * Kind 1 is the cache-index role. Primary and quaternary stay null until initialize sets the
     * hex uid and table name. Tertiary collects pending changes by id, where a null value marks a
     * row to delete.
     */
    constructor(databaseProvider: DatabaseProvider?) :
        this(null, databaseProvider, SparseArray<CachedContent?>(), null, 1)

    /**
     * Builds holders whose slots depend only on the kind. Kind 14 leaves every slot null, and
     * kinds without a branch get only an empty deque in quaternary.
     */
    constructor(kind: Byte) : this(null, null, null, null, kind) {
        when (kind.toInt()) {
            14 -> {}
            20 -> {
                // Kind 20 is the dispatcher: quaternary holds ready async calls, secondary running
                // async calls and tertiary running synchronous calls. Primary stays null until
                // getExecutorService creates the executor.
                quaternary = ArrayDeque<QueuedCall>()
                secondary = ArrayDeque<QueuedCall>()
                tertiary = ArrayDeque<NetworkCall>()
            }
            21 -> {
                // Kind 21 gets a scope named "EventController" plus three empty lists.
                primary = ScopeFactory.create(CoroutineContexts.named("EventController"))
                secondary = ArrayList<Any>()
                tertiary = ArrayList<Any>()
                quaternary = ArrayList<Any>()
            }
            24 -> {
                // Kind 24 tracks fragments. Primary is the added list, secondary the active map
                // keyed by the fragment's e value, and tertiary an empty map. Quaternary stays
                // null here, yet addFragment and removeFragment cast it to RetainedFragmentHolder
                // when their flags lead there, so it has to be assigned first.
                primary = ArrayList<Fragment>()
                secondary = HashMap<String, androidx.fragment.app.e?>()
                tertiary = HashMap<Any, Any>()
            }
            25 -> {
                // Kind 25 uses four path sets. computeChanges compares against secondary and
                // treats tertiary and quaternary as exclusions, while markAsUploaded moves paths
                // from tertiary to secondary.
                primary = LinkedHashSet<String>()
                secondary = LinkedHashSet<String>()
                tertiary = LinkedHashSet<String>()
                quaternary = LinkedHashSet<String>()
            }
            else -> {
                // This branch covers kind 0, which sharedInstance builds.
                primary = null
                secondary = null
                tertiary = null
                quaternary = ArrayDeque<QueuedCall>()
            }
        }
    }

    companion object {
        /**
         * Holds the shared holder once sharedInstance has created it.
         */
        @JvmField
        var instance: MultiPurposeHolder? = null

        /**
         * Column order must match loadAll's cursor reads: id at index 0, key at 1 and metadata at
         * 2.
         */
        @JvmField
        val columns = arrayOf("id", "key", "metadata")

        @JvmStatic
        fun drawWidget(width: Int, block: Function1<DrawScopeImpl, Unit>): Bitmap {
            // The bitmap height is fixed at 480 pixels, and the width comes from the caller.
            val bitmap = Bitmap.createBitmap(width, 480, Bitmap.Config.ARGB_8888)
            val scope = DrawScopeImpl()
            val density = DensityFactory.create(1.0f)
            val layoutDirection = LayoutDir.Ltr
            val canvas = CanvasFactory.create(BitmapImage(bitmap))
            // Packed size: width in the high bits, 480f in the low bits
            val size = (java.lang.Float.floatToRawIntBits(width.toFloat()).toLong() shl 32) or 0x43f00000L
            // The scope's current density, direction, canvas and size are saved so they can be put
            // back once the block has drawn.
            val params = scope.params
            val previousDensity = params.density
            val previousDirection = params.layoutDirection
            val previousCanvas = params.canvas
            val previousSize = params.size
            params.density = density
            params.layoutDirection = layoutDirection
            params.canvas = canvas
            params.size = size
            // Saving and restoring the canvas keeps clips and transforms set by the block from
            // outliving the call.
            canvas.save()
            block.invoke(scope)
            canvas.restore()
            params.density = previousDensity
            params.layoutDirection = previousDirection
            params.canvas = previousCanvas
            params.size = previousSize
            return bitmap
        }

        @JvmStatic
        fun drawRoundedBitmap(scope: WidgetDrawScope, snapshot: WidgetSnapshot) {
            // Without a clip mode the bitmap is drawn as is. With one, it is clipped to a rounded
            // rectangle from (4, 4) to (404, 156), an area of 400 by 152.
            val clipMode = snapshot.clipMode
            val bitmap = snapshot.bitmap
            if (clipMode == null) {
                WidgetDrawing.drawImage(scope, BitmapImage(bitmap))
                return
            }
            val rect = RoundRects.create(4.0f, 4.0f, 404.0f, 156.0f, 4719772410583187456L)
            val path = PathFactory.create()
            PathOps.addRoundRect(path, rect)
            val drawContext = scope.drawContext
            // The current size is saved because the helper in the finally block takes it when
            // restoring the draw context.
            val previousSize = drawContext.size
            drawContext.canvas.save()
            // The finally block restores the canvas state even when clipping or drawing throws.
            try {
                drawContext.transform.clipPath(path, ClipOp.Intersect)
                WidgetDrawing.drawImage(scope, BitmapImage(bitmap))
            } finally {
                DrawContextUtils.restore(drawContext, previousSize)
            }
        }

        @JvmStatic
        @Synchronized
        fun sharedInstance(): MultiPurposeHolder {
            // Runs under the companion's lock, so concurrent first calls create one holder between
            // them.
            var holder = instance
            if (holder == null) {
                holder = MultiPurposeHolder(0.toByte())
                instance = holder
            }
            return holder
        }
    }

    /**
     * Records finished calls, queues a new one, then promotes ready async calls to running under
     * the holder's lock, and starts or fails them after the lock is released. Finished async calls
     * re-enter here through the client's dispatcher, which lets the next ready call run.
     */
    fun updateCalls(enqueuedCall: QueuedCall? = null, finishedCall: NetworkCall? = null, finishedAsyncCall: QueuedCall? = null) {
        // Shutdown is read once before locking, so the whole pass either promotes calls or drains
        // and fails them.
        val shutdown = getExecutorService().isShutdown
        val batch = synchronized(this) {
            // A finished synchronous call must still be in the running deque; finishing the same
            // call twice throws.
            if (finishedCall != null && !(tertiary as ArrayDeque<NetworkCall>).remove(finishedCall)) {
                throw IllegalStateException("Call wasn't in-flight!")
            }
            if (finishedAsyncCall != null) {
                // The per-host counter is decremented before removal, which frees that host's slot
                // for the promotion loop in this same pass.
                finishedAsyncCall.callsPerHost.decrementAndGet()
                if (!(secondary as ArrayDeque<QueuedCall>).remove(finishedAsyncCall)) {
                    throw IllegalStateException("Call wasn't in-flight!")
                }
            }
            if (enqueuedCall != null) {
                (quaternary as ArrayDeque<QueuedCall>).add(enqueuedCall)
                // A call that is not a web socket shares the counter of any running or ready call
                // to the same host. For example, three running calls to one host leave their
                // shared counter at 3, and a new call to that host joins it.
                val call = enqueuedCall.call
                if (!call.forWebSocket) {
                    val existing = findQueuedCall(call.request.url.host)
                    if (existing != null) {
                        enqueuedCall.callsPerHost = existing.callsPerHost
                    }
                }
            }
            if ((finishedCall != null || finishedAsyncCall != null) && (shutdown || (secondary as ArrayDeque<QueuedCall>).isEmpty())) {
                (tertiary as ArrayDeque<NetworkCall>).isEmpty()
            }
            if (!shutdown) {
                val list = ArrayList<QueuedCall>()
                val iterator = (quaternary as ArrayDeque<QueuedCall>).iterator()
                while (iterator.hasNext()) {
                    val call = iterator.next()
                    // No more calls are promoted once 64 async calls are running; the rest stay
                    // queued.
                    if ((secondary as ArrayDeque<QueuedCall>).size >= 64) {
                        break
                    }
                    // Calls whose host already has 5 running are skipped, but the loop goes on, so
                    // a later call to another host can still start.
                    if (call.callsPerHost.get() < 5) {
                        iterator.remove()
                        call.callsPerHost.incrementAndGet()
                        list.add(call)
                        (secondary as ArrayDeque<QueuedCall>).add(call)
                    }
                }
                CallBatch(list, 0)
            } else {
                // After shutdown every ready call is removed and placed in the batch, to be failed
                // below.
                val list = (quaternary as ArrayDeque<QueuedCall>).toList()
                (quaternary as ArrayDeque<QueuedCall>).clear()
                CallBatch(list, 0)
            }
        }
        // Execution and callbacks happen after the lock is released, so callbacks can call back
        // into the dispatcher without holding its monitor.
        val size = batch.calls.size
        for (i in 0 until size) {
            val call = batch.calls[i] as QueuedCall
            if (shutdown) {
                // After shutdown each drained call gets an InterruptedIOException through
                // noMoreExchanges and then its failure callback.
                val exception = InterruptedIOException("executor rejected")
                exception.initCause(null)
                val networkCall = call.call
                networkCall.noMoreExchanges(exception)
                call.responseCallback.onFailure(networkCall, exception)
            } else {
                val executor = getExecutorService()
                val networkCall = call.call
                try {
                    // On success the loop continues at once. A rejection fails the call and falls
                    // through to report it finished, which releases its running slot and host
                    // count.
                    try {
                        executor.execute(call)
                        continue
                    } catch (e: RejectedExecutionException) {
                        val exception = InterruptedIOException("executor rejected")
                        exception.initCause(e)
                        val rejectedCall = call.call
                        rejectedCall.noMoreExchanges(exception)
                        call.responseCallback.onFailure(rejectedCall, exception)
                    }
                } catch (e: Throwable) {
                    networkCall.client.dispatcher.updateCalls(finishedAsyncCall = call)
                    throw e
                }
                networkCall.client.dispatcher.updateCalls(finishedAsyncCall = call)
            }
        }
    }

    @Throws(IOException::class)
    fun writeEntry(database: SQLiteDatabase, content: CachedContent) {
        val stream = ByteArrayOutputStream()
        MetadataSerializer.write(content.metadata, DataOutputStream(stream))
        val bytes = stream.toByteArray()
        val values = ContentValues()
        values.put("id", content.id)
        values.put("key", content.key)
        values.put("metadata", bytes)
        val tableName = quaternary as String
        database.replaceOrThrow(tableName, null, values)
    }

    /**
     * Added paths are current ones neither tracked nor in tertiary, and removed paths are tracked
     * ones missing from current and not in quaternary. For example, tracked {a, b}, tertiary {c},
     * quaternary {b} and current {a, c, d} give added {d} and removed {}.
     */
    fun computeChanges(current: Set<String>): FileChanges {
        val tracked = secondary as LinkedHashSet<String>
        val added = current - tracked - (tertiary as LinkedHashSet<String>)
        val removed = tracked - current - (quaternary as LinkedHashSet<String>)
        return FileChanges(added, removed)
    }

    /**
     * Tries to delete each consumed file, dropping a path from the set only after a delete reports
     * true, so failed deletions stay for a later call.
     */
    suspend fun deleteConsumedFiles() {
        val logger = secondary as Logger
        val consumed = quaternary as LinkedHashSet<String>
        // Iterating over a copy allows removal from the set inside the loop.
        for (path in consumed.toList()) {
            val result: Result<Boolean> = try {
                val dispatcher = (tertiary as com.amplitude.unified.a).f
                // Deletion runs on the dispatcher read from tertiary; a cancellation is rethrown,
                // which ends the loop and leaves the remaining paths in the set.
                Result.success(Coroutines.withContext(dispatcher, FileRemoveBlock(this, path, null, 26)) as Boolean)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                logger.warn("Unable to remove consumed identify file $path: ${error.message}")
            }
            // A failure counts as not removed, so its path stays; a clean false result gets its
            // own warning below.
            val removed = result.getOrDefault(false)
            if (removed) {
                consumed.remove(path)
                continue
            }
            if (result.isSuccess) {
                logger.warn("Unable to remove consumed identify file $path")
            }
        }
    }

    /**
     * Rolls the storage over, marks every file it lists as consumed without merging, then deletes
     * them.
     */
    suspend fun discardPendingFiles() {
        val storage = primary as EventsFileStorage
        // Rollover failures are caught as values so a missing file can be tolerated; cancellation
        // still propagates.
        val rollover: Result<Unit> = try {
            storage.rollover()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val error = rollover.exceptionOrNull()
        if (error != null) {
            // Only FileNotFoundException is tolerated, and it is logged only when it carries a
            // message; other errors abort before any file is marked.
            if (error !is FileNotFoundException) {
                throw error
            }
            val message = error.message
            if (message != null) {
                (secondary as Logger).warn("Event storage file not found: $message")
            }
        }
        val consumed = quaternary as LinkedHashSet<String>
        val files = storage.readFiles()
        consumed.addAll(files.map { it as String })
        deleteConsumedFiles()
    }

    /**
     * Returns null when no layout matches the layout id or the custom live activity flag is off;
     * the flag is read only after a layout was found, so unknown layouts log no warning.
     */
    fun findCustomActivity(activity: LiveActivity): ActivityLayout? {
        val layout = LayoutRegistry.find(activity.layoutId) ?: return null
        if (!(tertiary as FeatureFlags).current().customLiveActivities) {
            val message = "Custom live activity ${activity.id} skipped: customization flag is off"
            AppLog.log(LogLevel.WARN, message, null)
            return null
        }
        return layout
    }

    /**
     * The remote delete is attempted first and any throwable from it is swallowed, so the local
     * row delete below runs either way.
     */
    suspend fun deleteReaction(reaction: MediaReactionKey) {
        try {
            val api = secondary as ReactionsApi
            api.deleteReaction(reaction.groupId, reaction.mediaId.toString())
        } catch (e: Throwable) {
            // The local row is removed even when the remote call fails
        }
        val dao = tertiary as GroupMediaDao
        val groupId = reaction.groupId.toString()
        val mediaId = reaction.mediaId.toString()
        DbUtils.performQuery(dao.db, false, true, ReactionDeleteBlock(mediaId, groupId, null, 2))
    }

    /**
     * Same order as deleteReaction for replies: remote delete first, errors ignored, then the
     * local row delete.
     */
    suspend fun deleteReplyReaction(key: ReplyKey) {
        try {
            val api = primary as GroupReplyApi
            api.deleteReaction(key.groupId, key.mediaId.toString())
        } catch (e: Throwable) {
            // The local row is removed even when the remote call fails
        }
        val dao = secondary as GroupReplyDao
        val groupId = key.groupId.toString()
        val mediaId = key.mediaId.toString()
        DbUtils.performQuery(dao.db, false, true, ReactionDeleteBlock(mediaId, groupId, null, 4))
    }

    fun drawWidget(scope: WidgetDrawScope, snapshot: WidgetSnapshot, items: List<*>, layout: WidgetLayout, scale: Float) {
        val content = snapshot.content
        val entries = snapshot.entries
        val drawable = (primary as YopeApplication).getDrawable(R.drawable.ic_widget_camera)
        // With the icon rendered at 144 by 144, the crop starts at (36, 36) and takes 72 by 72,
        // leaving a 36-pixel margin on every side. A missing drawable yields no camera image.
        val cameraIcon: ImageSource? = if (drawable == null) {
            null
        } else {
            // Crop the centre of the rendered icon
            val bitmap = Bitmap.createBitmap(DrawableUtils.toBitmap(drawable, 144, 144), 36, 36, 72, 72)
            ImageSource(BitmapImage(bitmap))
        }
        val avatar = snapshot.avatar
        // The avatar is optional; without one the widget is drawn with a null avatar image.
        val avatarImage = if (avatar != null) ImageSource(BitmapImage(avatar)) else null
        WidgetDrawing.drawWidget(
            scope,
            content,
            layout,
            entries,
            WidgetImages(cameraIcon, avatarImage),
            (quaternary as LazyValue).getValue() as WidgetTheme,
            WidgetPalette.DEFAULT,
            items,
            scale,
        )
    }

    /**
     * Updates a stored reply in place; when no local row exists for the key it returns without
     * writing or emitting.
     */
    suspend fun updateReply(key: ReplyKey, content: ReplyContent) {
        val dao = secondary as GroupReplyDao
        val groupId = key.groupId.toString()
        val mediaId = key.mediaId.toString()
        val existing = DbUtils.performQuery(dao.db, true, false, ReplyQueryBlock(10, null, groupId, dao, mediaId)) as GroupReplyEntity?
            ?: return
        // The edit time is the current wall-clock time in epoch milliseconds, stored as the copy's
        // edited time.
        val editedAt = Clocks.system.now().toEpochMilliseconds()
        val updated = GroupReplyEntity.copyWithContent(existing, content, java.lang.Long.valueOf(editedAt), 879)
        dao.upsert(updated)
        // The event keeps the existing reply's format, so only the content changes.
        val published = PublishedReply(ReplyDraft(key, content, existing.format), updated)
        val events: EventSink = quaternary as GroupReplyEvents
        events.emit(ReplyPublishedEvent(published))
    }

    @Synchronized
    fun getExecutorService(): ExecutorService {
        var executor = primary as ThreadPoolExecutor?
        if (executor == null) {
            val name = NetUtils.clientName + " Dispatcher"
            executor = ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                SynchronousQueue<Runnable>(),
                NamedThreadFactory(name, false),
            )
            primary = executor
        }
        return executor
    }

    /**
     * Returns null both when the key is absent and when removeFragment has left a null value under
     * it.
     */
    fun findFragment(who: String): Fragment? {
        val stateManager = (secondary as HashMap<String, androidx.fragment.app.e?>)[who]
        return stateManager?.c
    }

    /**
     * Searches running calls before ready ones and returns the first match, whose counter
     * updateCalls shares with a new call to that host.
     */
    fun findQueuedCall(host: String): QueuedCall? {
        for (call in secondary as ArrayDeque<QueuedCall>) {
            if (call.call.request.url.host == host) {
                return call
            }
        }
        for (call in quaternary as ArrayDeque<QueuedCall>) {
            if (call.call.request.url.host == host) {
                return call
            }
        }
        return null
    }

    /**
     * For each active state manager, returns its fragment when the e value equals who; otherwise
     * searches the holder reached through that fragment's T.c, so the search descends recursively.
     * Null entries are skipped, and the result is null when nothing matches.
     */
    fun findFragmentRecursive(who: String): Fragment? {
        for (stateManager in (secondary as HashMap<String, androidx.fragment.app.e?>).values) {
            if (stateManager != null) {
                var fragment: Fragment? = stateManager.c
                if (who != fragment!!.e) {
                    fragment = fragment.T.c.findFragmentRecursive(who)
                }
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

    /**
     * Loads media for the given ids in one query per chunk. For example, 1000 ids give queries of
     * 400, 400 and 200, and the results are joined in chunk order without re-sorting.
     */
    suspend fun loadMediaByIds(groupId: EntityId, mediaIds: List<EntityId>): Serializable {
        val ids = mediaIds.map { it.toString() }
        // Query in chunks of 400 ids
        val chunks = ids.chunked(400)
        val results = chunks.map { chunk ->
            val dao = tertiary as GroupMediaDao
            dao.loadMedia(groupId.toString(), chunk) as List<*>
        }
        val entities = results.flatten()
        val models = ArrayList<Any?>(entities.size)
        for (entity in entities) {
            models.add(MediaMappers.toModel(entity as GroupMediaEntity))
        }
        return models
    }

    /**
     * Returns the reply from the local database when present. Otherwise it syncs the group's
     * replies from the API under a shared lock and reads again, returning null if the reply still
     * is not there.
     */
    suspend fun loadReply(groupId: EntityId, mediaId: EntityId): GroupReply? {
        val dao = secondary as GroupReplyDao
        val local = DbUtils.performQuery(
            dao.db, true, false, ReplyQueryBlock(10, null, groupId.toString(), dao, mediaId.toString())
        ) as GroupReplyEntity?
        if (local != null) {
            return toGroupReply(local)
        }
        val lock = ReplySyncState.lock
        // The lock is released on the failure path before rethrowing, and after the loop on
        // success.
        lock.lock()
        try {
            val latest = DbUtils.performQuery(
                dao.db, true, false, ReplyIdQuery(groupId.toString(), dao, null, 0)
            ) as GroupReplyEntity?
            val since = latest?.createdAt ?: Clocks.system.now().toEpochMilliseconds()
            var cursor: Int? = null
            // Pages are fetched and written one transaction at a time until the API returns a null
            // cursor.
            do {
                val api = primary as GroupReplyApi
                val page = api.fetchReplies(groupId, since, mediaId.toString(), cursor) as ReplyPage
                val items = page.items
                DbUtils.performTransaction(dao.db, InsertBlock(dao, items, null, 10))
                cursor = page.nextCursor
            } while (cursor != null)
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        lock.unlock(null)
        val reloaded = DbUtils.performQuery(
            dao.db, true, false, ReplyQueryBlock(10, null, groupId.toString(), dao, mediaId.toString())
        ) as GroupReplyEntity?
        if (reloaded != null) {
            return toGroupReply(reloaded)
        }
        return null
    }

    /**
     * The edited flag is derived from whether an edit time is present.
     */
    private fun toGroupReply(entity: GroupReplyEntity): GroupReply =
        GroupReply(
            ReplyKey(entity.mediaId, entity.groupId),
            entity.authorId,
            entity.content,
            entity.format,
            entity.payload,
            entity.editedAt != null,
            entity.createdAt,
            entity.status,
        )

    /**
     * Skips null entries, so fragments whose entry removeFragment cleared are not returned.
     */
    fun getActiveStateManagers(): ArrayList<androidx.fragment.app.e> {
        val list = ArrayList<androidx.fragment.app.e>()
        for (stateManager in (secondary as HashMap<String, androidx.fragment.app.e?>).values) {
            if (stateManager != null) {
                list.add(stateManager)
            }
        }
        return list
    }

    /**
     * Keeps a null for each cleared entry, so the list has the same size as the active map.
     */
    fun getFragmentsOrNull(): ArrayList<Fragment?> {
        val result = ArrayList<Fragment?>()
        for (stateManager in (secondary as HashMap<String, androidx.fragment.app.e?>).values) {
            if (stateManager != null) {
                result.add(stateManager.c)
                continue
            }
            result.add(null)
        }
        return result
    }

    suspend fun loadForCurrentUser(): Any? {
        val userId = (quaternary as CurrentUserProvider).currentUserId().value
        val dao = tertiary as GroupMediaDao
        return DbUtils.performQuery(dao.db, true, false, IdQueryBlock(userId, null, 7))
    }

    /**
     * An empty added list returns the shared immutable empty list. Otherwise a copy is taken under
     * the list's own lock, which attachFragment also holds, so callers iterate a snapshot.
     */
    fun getAddedFragments(): List<*> {
        val added = primary as ArrayList<Fragment>
        if (added.isEmpty()) {
            return Collections.EMPTY_LIST
        }
        val list: ArrayList<Fragment>
        synchronized(added) {
            list = ArrayList(added)
        }
        return list
    }

    /**
     * Ids are made distinct before chunking, so a group appears once in the bound parameters. Each
     * chunk keeps non-deleted rows within the inclusive time range, newest first, with a per-chunk
     * LIMIT when a limit is given.
     */
    suspend fun queryMediaByGroups(groups: List<GroupKey>, range: TimeRange, limit: Int?): Any {
        val ids = groups.map { it.id.toString() }
        // Query in chunks of 400 ids
        val chunks = ids.distinct().chunked(400)
        val results = chunks.map { chunk ->
            val dao = tertiary as GroupMediaDao
            if (limit == null) {
                val start = range.start
                val end = range.end
                val builder = StringBuilder()
                builder.append("\n    SELECT *\n    FROM group_media\n    WHERE group_media.group_id IN (")
                val size = chunk.size
                CommonUtils.appendPlaceholders(builder, size)
                builder.append(")")
                builder.append("\n")
                builder.append("        AND group_media.creation_timestamp_ms >= ")
                builder.append("?").append("\n").append("        AND group_media.creation_timestamp_ms <= ").append("?")
                builder.append("\n").append("        AND group_media.deleted != 1").append("\n")
                    .append("    ORDER BY group_media.creation_timestamp_ms DESC")
                val query = builder.append("\n").append("    ").toString()
                // Without a limit the chunk query binds the chunk's ids and the range start and
                // end.
                DbUtils.performQuery(dao.db, true, false, MediaRangeQuery(query, chunk, size, start, end, dao, null)) as List<*>
            } else {
                val start = range.start
                val end = range.end
                val count = limit
                val builder = StringBuilder()
                builder.append("\n    SELECT *\n    FROM group_media\n    WHERE group_media.group_id IN (")
                val size = chunk.size
                CommonUtils.appendPlaceholders(builder, size)
                builder.append(")")
                builder.append("\n")
                builder.append("        AND group_media.creation_timestamp_ms >= ")
                builder.append("?").append("\n").append("        AND group_media.creation_timestamp_ms <= ").append("?")
                builder.append("\n").append("        AND group_media.deleted != 1").append("\n")
                    .append("    ORDER BY group_media.creation_timestamp_ms DESC")
                builder.append("\n").append("    LIMIT ").append("?").append("\n")
                val query = builder.append("    ").toString()
                DbUtils.performQuery(
                    dao.db, true, false, LimitedMediaRangeQuery(query, chunk, size, start, end, count, dao, null)
                ) as List<*>
            }
        }
        // Chunks are merged and re-sorted because each is ordered only on its own. With a limit of
        // 10 over two chunks, up to 20 rows come back, and the top 10 after sorting are kept.
        var sorted = results.flatten().sortedWith(MediaComparators(9))
        if (limit != null) {
            sorted = sorted.take(limit)
        }
        val models = ArrayList<Any?>(sorted.size)
        for (entity in sorted) {
            models.add(MediaMappers.toModel(entity as GroupMediaEntity))
        }
        return MediaPage(models, null)
    }

    /**
     * The author set is the current user plus contacts marked FRIEND; a null first contacts value
     * counts as no contacts. The set union keeps the current user once, even when present among
     * friends.
     */
    suspend fun queryMediaByAuthors(range: TimeRange, limit: Int): Any {
        val contacts = (primary as ContactsRepository).contacts
        var map = FlowUtils.first(contacts) as Map<UserId, Contact>?
        if (map == null) {
            map = emptyMap()
        }
        val friends = map.filter { it.value.relation == RelationType.FRIEND }
        val friendIds = friends.keys
        val userId = (quaternary as CurrentUserProvider).currentUserId().value
        val authorIds = (friendIds + UserId(userId)).map { it.value }
        val dao = tertiary as GroupMediaDao
        val start = range.start
        val end = range.end
        val builder = StringBuilder()
        builder.append("\n    SELECT * \n    FROM group_media\n    WHERE group_media.author_id IN (")
        val size = authorIds.size
        CommonUtils.appendPlaceholders(builder, size)
        builder.append(")")
        builder.append("\n")
        builder.append("        AND group_media.creation_timestamp_ms >= ")
        builder.append("?").append("\n").append("        AND group_media.creation_timestamp_ms <= ").append("?")
        // GROUP BY content_data returns one row per distinct content value. The ids are not
        // chunked here, so the IN list holds one placeholder per author.
        builder.append("\n").append("    GROUP BY group_media.content_data").append("\n")
            .append("    ORDER BY group_media.creation_timestamp_ms DESC")
        builder.append("\n").append("    LIMIT ").append("?").append("\n")
        val query = builder.append("    ").toString()
        val entities = DbUtils.performQuery(
            dao.db, true, false, AuthorMediaQuery(query, authorIds, size, start, end, limit, dao, null)
        ) as Iterable<*>
        val models = ArrayList<Any?>()
        for (entity in entities) {
            models.add(MediaMappers.toModel(entity as GroupMediaEntity))
        }
        return MediaPage(models, java.lang.Boolean.TRUE)
    }

    suspend fun loadUserReplies(groupId: EntityId): Serializable {
        val userId = (quaternary as CurrentUserProvider).currentUserId().value
        val dao = tertiary as GroupMediaDao
        val entities = DbUtils.performQuery(
            dao.db, true, false, ReplyQueryBlock(8, null, groupId.toString(), dao, userId)
        ) as Iterable<*>
        val replies = ArrayList<GroupReply>()
        for (entity in entities) {
            replies.add(toGroupReply(entity as GroupReplyEntity))
        }
        return replies
    }

    /**
     * Returns a flow of the group's replies since the given reply's creation time, or since now.
     * If nothing is stored locally and the group is not yet in the fetched set, it first fetches
     * up to 60 recent replies and stores them.
     */
    suspend fun observeReplies(groupId: EntityId, latest: GroupReply?): MappedFlow {
        val dao = secondary as GroupReplyDao
        val since = latest?.createdAt ?: Clocks.system.now().toEpochMilliseconds()
        val id = groupId.toString()
        val count = DbUtils.performQuery(dao.db, true, true, ReplyCountQuery(id, since, null)) as Number
        // A group whose fetch came back empty is remembered in fetchedGroups, so later calls with
        // no local replies skip the network.
        if (count.toInt() <= 0 && !(ReplySyncState.fetchedGroups.value as Set<*>).contains(GroupKey(groupId))) {
            val api = primary as GroupReplyApi
            val replies = api.fetchRecentReplies(groupId, java.lang.Long.valueOf(since), Integer.valueOf(60)) as List<*>
            DbUtils.performTransaction(dao.db, InsertBlock(dao, replies, null, 10))
            if (replies.isEmpty()) {
                val fetched = ReplySyncState.fetchedGroups
                // The compare-and-set loop re-reads and retries until no other writer changed the
                // set in between, so concurrent additions are not lost.
                while (true) {
                    val value = fetched.value
                    if (fetched.compareAndSet(value, (value as Set<GroupKey>) + GroupKey(groupId))) {
                        break
                    }
                }
            }
        }
        // The Room flow watches the group_reply table, so it emits again when that table changes.
        val flow = RoomFlows.create(dao.db, false, arrayOf("group_reply"), ReplyFlowQuery(id, since, dao, null, 0))
        return MappedFlow(flow, 3)
    }

    /**
     * Loads the nested annotation into a fresh list and returns a kind 11 holder with this visitor
     * as parent; its visitEnd adds the finished annotation to this visitor's element list.
     */
    override fun visitAnnotation(classId: ClassId): AnnotationArgumentVisitor {
        val list = ArrayList<Any>()
        val collector = (secondary as AnnotationLoader).loadAnnotation(classId, SourceElements.NONE, list)
        return MultiPurposeHolder(collector, this, list)
    }

    /**
     * Keys become ids of the form mediaId_groupId. One flow is made per chunk of 400, and the
     * flows are combined into one.
     */
    fun observeMediaReactions(keys: Set<MediaReactionKey>): TransformedFlow {
        val ids = keys.map { "${it.mediaId}_${it.groupId}" }
        // Query in chunks of 400 ids
        val chunks = ids.chunked(400)
        val flows: List<DataFlow> = chunks.map { chunk ->
            val dao = tertiary as GroupMediaDao
            val builder = StringBuilder()
            builder.append("SELECT * FROM group_media_reactions WHERE id_grouped IN (")
            CommonUtils.appendPlaceholders(builder, chunk.size)
            val query = builder.append(")").toString()
            RoomFlows.create(dao.db, false, arrayOf("group_media_reactions"), IdListQuery(query, chunk, dao, null, 2))
        }
        val array = flows.toList().toTypedArray()
        val combined = CombinedFlow(array, 6)
        return TransformedFlow(18, combined)
    }

    override fun source(): Source = tertiary as SocketSource

    /**
     * The single id is built as mediaId_groupId, the same form toggleReaction writes.
     */
    fun observeReactions(key: ReplyKey): MappedFlow {
        val dao = secondary as GroupReplyDao
        val id = "${key.mediaId}_${key.groupId}"
        val flow = RoomFlows.create(dao.db, false, arrayOf("group_reply_reactions"), ReplyIdQuery(id, dao, null, 2))
        return MappedFlow(flow, 4)
    }

    override fun visitEnd() {
        when (kind.toInt()) {
            // Kind 3 stores the loaded annotations under the member signature; an empty list
            // leaves the map untouched.
            3 -> {
                val annotations = secondary as ArrayList<*>
                if (annotations.isNotEmpty()) {
                    ((tertiary as MemberAnnotationsCollector).annotationsBySignature as HashMap<Any?, Any?>)[primary as MemberSignature] = annotations
                }
            }
            // Kind 11 closes the nested collector, then wraps the last descriptor in its list and
            // appends it to the parent visitor's elements. This relies on the loader having added
            // that descriptor at the end.
            11 -> {
                (secondary as AnnotationArgumentsCollector).visitEnd()
                ((tertiary as MultiPurposeHolder).primary as ArrayList<Any>)
                    .add(AnnotationValue((quaternary as ArrayList<*>).last() as AnnotationDescriptor))
            }
            else -> {
                val collector = quaternary as AnnotationArgumentsCollector
                val name = tertiary as Name
                val elements = primary as ArrayList<*>
                // When the annotation class has a parameter with this name, the collected elements
                // are stored as one typed array argument using the parameter's type.
                val parameter = DescriptorUtils.getValueParameter(name, collector.classDescriptor as ClassDescriptor)
                if (parameter != null) {
                    val arguments = collector.arguments as HashMap<Any?, Any?>
                    val values = ConstantValues.compact(elements)
                    val type = parameter.type
                    arguments[name] = TypedArrayValue(values, type)
                } else if ((collector.loader as AnnotationLoader).isRepeatableContainer(collector.annotationClassId as ClassId) &&
                    name.asString() == "value"
                ) {
                    val annotationValues = ArrayList<AnnotationValue>()
                    for (element in elements) {
                        if (element is AnnotationValue) {
                            annotationValues.add(element)
                        }
                    }
                    val result = collector.result as MutableCollection<AnnotationDescriptor>
                    for (value in annotationValues) {
                        result.add(value.value as AnnotationDescriptor)
                    }
                }
            }
        }
    }

    /**
     * The flow is limited to the group's replies between the range's start and end and emits again
     * when group_reply changes.
     */
    fun getCheckedRange(groupId: EntityId, range: TimeRange): MappedFlow {
        val dao = secondary as GroupReplyDao
        val id = groupId.toString()
        val start = range.start
        val end = range.end
        val flow = RoomFlows.create(dao.db, false, arrayOf("group_reply"), ReplyRangeQuery(id, start, end, dao, null))
        return MappedFlow(flow, 6)
    }

    override fun cancel() {
        (primary as Socket).close()
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        (primary as PlayerEngine).setPlayWhenReady(playWhenReady)
    }

    /**
     * Returns counts in one of three ways. A saved group whose current member is the owner counts
     * for that owner, and an unsaved group counts for the group. Any other saved group returns the
     * first member's count with 0 unread, and an empty member list makes first() throw.
     */
    suspend fun countPending(group: GroupInfo, includeMuted: Boolean): Any {
        val owner = group.members.currentMember()
        val status = group.status
        if (status == GroupStatus.SAVED && owner?.role == MemberRole.OWNER) {
            return countForOwner(owner.id, includeMuted)
        }
        if (status != GroupStatus.SAVED) {
            return countForGroup(group, includeMuted)
        }
        val members = group.members.getAll() as List<*>
        val first = members.first() as GroupMember
        val counts = loadCounts(first.id) as Pair<*, *>
        val count = (counts.first as Number).toInt()
        return Pair(count, 0)
    }

    override fun getConfig(): StateHolder = quaternary as ObservableState

    /**
     * Returns the total and unread counts for the owner. The recent flag is true when the
     * last-seen time falls inside the retention window; for example, a window of 1000 ms, now at
     * 5000 and last seen at 4500 gives 4000 <= 4500, so it is true.
     */
    suspend fun countForOwner(ownerId: String, includeMuted: Boolean): Serializable {
        val dao = tertiary as GroupMediaDao
        val now = Clocks.system.now().toEpochMilliseconds()
        val lastSeen = (DbUtils.performQuery(dao.db, true, false, IdQueryBlock(ownerId, null, 6)) as Number).toLong()
        val window = Durations.toMillis(RetentionWindows.recent)
        val recent = now - window <= lastSeen
        // The two counts use the same query, first with a false flag and then with the recent
        // flag.
        val total = (DbUtils.performQuery(dao.db, true, false, CountQuery(ownerId, includeMuted, false, null, 0)) as Number).toInt()
        val unread = (DbUtils.performQuery(dao.db, true, false, CountQuery(ownerId, includeMuted, recent, null, 0)) as Number).toInt()
        return Pair(total, unread)
    }

    @Throws(IOException::class)
    override fun saveAll(records: HashMap<String, CachedContent>) {
        try {
            val writableDatabase = (secondary as DatabaseProvider).writableDatabase
            writableDatabase.beginTransactionNonExclusive()
            try {
                recreateTable(writableDatabase)
                // Write zero or more rows
                for (entry in records.values) {
                    writeEntry(writableDatabase, entry)
                }
                writableDatabase.setTransactionSuccessful()
                (tertiary as SparseArray<*>).clear()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e: SQLException) {
            // SQL errors reach callers as DatabaseIOException.
            throw DatabaseIOException(e)
        }
    }

    /**
     * Same calculation as countForOwner, keyed by the group id and using the other query variants.
     */
    suspend fun countForGroup(group: GroupInfo, includeMuted: Boolean): Serializable {
        val dao = tertiary as GroupMediaDao
        val now = Clocks.system.now().toEpochMilliseconds()
        val lastSeen = (DbUtils.performQuery(dao.db, true, false, IdQueryBlock(group.id.toString(), null, 8)) as Number).toLong()
        val window = Durations.toMillis(RetentionWindows.recent)
        val recent = now - window <= lastSeen
        val total = (DbUtils.performQuery(dao.db, true, false, CountQuery(group.id.toString(), includeMuted, false, null, 1)) as Number).toInt()
        val unread = (DbUtils.performQuery(dao.db, true, false, CountQuery(group.id.toString(), includeMuted, recent, null, 1)) as Number).toInt()
        return Pair(total, unread)
    }

    /**
     * Content never written to the database just leaves the pending set. Otherwise its id maps to
     * null, so flushDirty deletes the row.
     */
    override fun onRemove(content: CachedContent, neverStored: Boolean) {
        val dirty = tertiary as SparseArray<CachedContent?>
        val id = content.id
        if (neverStored) {
            dirty.delete(id)
            return
        }
        dirty.put(id, null)
    }

    /**
     * Returns the count and expiry time, or (0, 0) when there is no row, a field is missing or the
     * row has expired. With now at 1000, an expiry of 900 gives (0, 0), while an expiry of 1000 is
     * kept because the test is strictly less.
     */
    suspend fun loadCounts(ownerId: String): Serializable {
        val now = Clocks.system.now().toEpochMilliseconds()
        val dao = tertiary as GroupMediaDao
        val row = DbUtils.performQuery(dao.db, true, false, IdQueryBlock(ownerId, null, 9)) as CountRow?
            ?: return Pair(0, 0L)
        val count = row.count
        val expiresAt = row.expiresAt
        if (expiresAt != null && count != null) {
            if (expiresAt < now) {
                return Pair(0, 0L)
            }
            return Pair(count, expiresAt)
        }
        return Pair(0, 0L)
    }

    /**
     * Builds a new SyncCoordinator on every call, taking the store and context from their holders
     * and the repository and handler from their providers.
     */
    override fun get(): Any {
        val store = (primary as InstanceHolder).instance as StoreCache
        val repository = (secondary as Provider<*>).get() as SyncRepository
        val context = (tertiary as InstanceHolder).instance as CoroutineContext
        val handler = (quaternary as Provider<*>).get() as SyncHandler
        return SyncCoordinator(store, repository, context, handler)
    }

    override fun seekTo(positionMs: Long) {
        (primary as PlayerEngine).seekTo(positionMs)
    }

    /**
     * Mirrors the branches of countPending. A saved group not owned by the current member returns
     * the expiry from loadCounts, which is 0 when no row applies.
     */
    suspend fun loadLastTimestamp(group: GroupInfo): Any? {
        val dao = tertiary as GroupMediaDao
        val owner = group.members.currentMember()
        val status = group.status
        if (status == GroupStatus.SAVED && owner?.role == MemberRole.OWNER) {
            return DbUtils.performQuery(dao.db, true, false, IdQueryBlock(owner.id, null, 6))
        }
        if (status != GroupStatus.SAVED) {
            val id = group.id.toString()
            return DbUtils.performQuery(dao.db, true, false, IdQueryBlock(id, null, 8))
        }
        val members = group.members.getAll() as List<*>
        val counts = loadCounts((members.first() as GroupMember).id) as Pair<*, *>
        val timestamp = (counts.second as Number).toLong()
        return java.lang.Long.valueOf(timestamp)
    }

    override fun visit(name: Name, value: Any?) {
        (primary as AnnotationArgumentsCollector).visit(name, value)
    }

    /**
     * Merges identify properties from event files not yet consumed, marks those files consumed,
     * deletes consumed files, and returns the first parsed event carrying the merged properties
     * under "$set". When every file is already consumed, it only retries the deletions and returns
     * null.
     */
    suspend fun mergePendingIdentifies(): Any? {
        val consumed = quaternary as LinkedHashSet<String>
        val logger = secondary as Logger
        val storage = primary as EventsFileStorage
        val rollover: Result<Unit> = try {
            storage.rollover()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val rolloverError = rollover.exceptionOrNull()
        if (rolloverError != null) {
            if (rolloverError !is FileNotFoundException) {
                throw rolloverError
            }
            val message = rolloverError.message
            if (message != null) {
                logger.warn("Event storage file not found: $message")
            }
        }
        // A file is pending when its path is not in the consumed set, so files that failed to
        // delete earlier are not parsed twice.
        val files = storage.readFiles().map { it as String }
        val pending = files.filter { !consumed.contains(it) }
        if (pending.isEmpty()) {
            deleteConsumedFiles()
            return null
        }
        var firstEvent: Any? = null
        var mergedProperties: Map<Any?, Any?>? = null
        val processed = ArrayList<String>()
        try {
            for (path in pending) {
                val result: Result<Unit> = try {
                    val content = storage.fileReader.readText(path) as String
                    // Empty files and files without events add nothing to the merge, but they
                    // still count as processed.
                    if (content.isNotEmpty()) {
                        val events = EventJsonParser.parseEvents(JSONArray(content))
                        if (events.isNotEmpty()) {
                            var properties: Map<Any?, Any?> = CommonUtils.mergeIdentifyProperties(events)
                            val previous = mergedProperties
                            if (previous != null) {
                                // Later files override earlier keys. For example, {plan: free,
                                // age: 3} followed by {plan: pro} merges to {plan: pro, age: 3}.
                                val merged = LinkedHashMap(previous)
                                merged.putAll(properties)
                                properties = merged
                            }
                            if (firstEvent == null) {
                                firstEvent = events[0]
                            }
                            mergedProperties = properties
                        }
                    }
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // Failed files are marked processed too, after the warning, so a file that cannot
                // be parsed is not retried.
                if (result.isSuccess) {
                    processed.add(path)
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    logger.warn("Identify Merge error: " + error.message)
                    processed.add(path)
                }
            }
        } catch (e: CancellationException) {
            // On cancellation every pending file is released and nothing is marked consumed, so a
            // later call sees them again.
            for (path in pending) {
                storage.releaseFile(path)
            }
            throw e
        }
        consumed.addAll(processed)
        deleteConsumedFiles()
        val event = firstEvent as AnalyticsEvent?
        if (event != null) {
            // The merged map is attached only when the first event has a userProperties map; the
            // result is null when no pending file produced events.
            val properties = event.userProperties as MutableMap<Any?, Any?>?
            if (properties != null) {
                properties["\$set"] = mergedProperties
            }
        }
        return firstEvent
    }

    /**
     * Converts the value to a constant for the array; unsupported values become an ErrorValue
     * naming the argument, so an element is still added.
     */
    override fun visit(value: Any?) {
        val elements = primary as ArrayList<Any>
        val loader = secondary as AnnotationLoader
        val name = tertiary as Name
        var constant: ConstantValue? = ConstantValueFactory.create(value, loader.module as ModuleDescriptor)
        if (constant == null) {
            constant = ErrorValue("Unsupported annotation argument: $name")
        }
        elements.add(constant)
    }

    /**
     * Returns only the first emission of the query flow. The user id and group id are passed in
     * the opposite order from firstRepliesToUser, with a different query variant.
     */
    suspend fun firstRepliesByUser(groupId: EntityId, since: Long): Any? {
        val userId = (tertiary as CurrentUserProvider).currentUserId().value
        val dao = secondary as GroupReplyDao
        val id = groupId.toString()
        val flow = RoomFlows.create(dao.db, false, arrayOf("group_reply"), ReplyOwnerQuery(userId, id, since, null, 0))
        return FlowUtils.first(flow)
    }

    override fun visitEnum(enumClassId: ClassId, enumEntryName: Name) {
        (primary as ArrayList<Any>).add(EnumValue(enumClassId, enumEntryName))
    }

    suspend fun firstRepliesToUser(groupId: EntityId, since: Long): Any? {
        val userId = (tertiary as CurrentUserProvider).currentUserId().value
        val dao = secondary as GroupReplyDao
        val id = groupId.toString()
        val flow = RoomFlows.create(dao.db, false, arrayOf("group_reply"), ReplyOwnerQuery(id, userId, since, null, 1))
        return FlowUtils.first(flow)
    }

    /**
     * Records the content for the next flush, replacing a pending delete for the same id.
     */
    override fun onUpdate(content: CachedContent) {
        (tertiary as SparseArray<CachedContent?>).put(content.id, content)
    }

    /**
     * The permission result is cached in tertiary after the first check, and 0 is the granted
     * value. When it is missing, a hint is logged at debug level if that tag allows debug logging.
     */
    fun hasNetworkStatePermission(context: Context): Boolean {
        if ((tertiary as Boolean?) == null) {
            tertiary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        if (!(tertiary as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest",
            )
        }
        return tertiary as Boolean
    }

    @Throws(DatabaseIOException::class)
    override fun exists(): Boolean {
        val version: Int
        try {
            val readableDatabase = (secondary as DatabaseProvider).readableDatabase
            val uid = primary as String
            version = VersionTable.getVersion(readableDatabase, 1, uid)
        } catch (e: SQLException) {
            throw DatabaseIOException(e)
        }
        return version != -1
    }

    /**
     * Same caching as hasNetworkStatePermission, but kept in secondary for the wake-lock
     * permission.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
        var granted = secondary as Boolean?
        if (granted == null) {
            granted = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
            secondary = granted
        }
        if (!granted && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest",
            )
        }
        return secondary as Boolean
    }

    override fun visitClassLiteral(name: Name, value: ClassLiteral) {
        (primary as AnnotationArgumentsCollector).visitClassLiteral(name, value)
    }

    @Throws(DatabaseIOException::class)
    fun recreateTable(database: SQLiteDatabase) {
        val uid = primary as String
        VersionTable.setVersion(database, 1, uid, 1)
        val tableName = quaternary as String
        database.execSQL("DROP TABLE IF EXISTS $tableName")
        database.execSQL(
            "CREATE TABLE " + (quaternary as String) +
                " (id INTEGER PRIMARY KEY NOT NULL,key TEXT NOT NULL,metadata BLOB NOT NULL)"
        )
    }

    @Throws(IOException::class)
    override fun flushDirty(records: HashMap<String, CachedContent>) {
        val dirty = tertiary as SparseArray<CachedContent?>
        // With no pending changes the method returns without opening the database.
        if (dirty.size() == 0) {
            return
        }
        try {
            val writableDatabase = (secondary as DatabaseProvider).writableDatabase
            writableDatabase.beginTransactionNonExclusive()
            var i = 0
            try {
                while (i < dirty.size()) {
                    val content = dirty.valueAt(i)
                    if (content == null) {
                        val key = dirty.keyAt(i)
                        val tableName = quaternary as String
                        writableDatabase.delete(tableName, "id = ?", arrayOf(Integer.toString(key)))
                    } else {
                        writeEntry(writableDatabase, content)
                    }
                    i++
                }
                writableDatabase.setTransactionSuccessful()
                dirty.clear()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e: SQLException) {
            throw DatabaseIOException(e)
        }
    }

    suspend fun loadBackImage(): Any? {
        // Any failure while reading or decoding gives a LoadFailed outcome, so the method returns
        // null instead of throwing.
        val outcome: LoadResult = try {
            val bytes = Resources.readBytes("composeResources/yope.ui.generated.resources/drawable/ic_la_yope_back.webp") as ByteArray
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            Loaded(bitmap)
        } catch (e: Throwable) {
            LoadFailed(e)
        }
        Objects.checkIndex(0, 3)
        return when (outcome) {
            is Loaded -> outcome.value
            is LoadFailed -> null
        }
    }

    /**
     * Clears the animation, lets the container finish the view's pending transition, and completes
     * the effect; the log line runs only when the check with level 2 passes.
     */
    override fun onCancel() {
        val view = primary as View
        view.clearAnimation()
        (secondary as ViewGroup).endViewTransition(view)
        (tertiary as AnimationEffect).complete()
        if (androidx.fragment.app.d.G(2)) {
            Log.v("FragmentManager", "Animation from operation " + (quaternary as SpecialEffectOperation?) + " has been cancelled.")
        }
    }

    override fun visitArray(name: Name): AnnotationArrayArgumentVisitor? {
        return (primary as AnnotationArgumentsCollector).visitArray(name)
    }

    /**
     * Ignores a state manager whose fragment's e key already has a non-null entry. When b0 is set,
     * a0 decides whether the fragment is added to or removed from the retained holder, and b0 is
     * then cleared.
     */
    fun addFragment(stateManager: androidx.fragment.app.e) {
        val fragment = stateManager.c
        val who = fragment.e
        val active = secondary as HashMap<String, androidx.fragment.app.e?>
        if (active[who] != null) {
            return
        }
        active[fragment.e] = stateManager
        if (fragment.b0) {
            val retained = quaternary as RetainedFragmentHolder
            if (fragment.a0) {
                retained.addRetainedFragment(fragment)
            } else {
                retained.removeRetainedFragment(fragment)
            }
            fragment.b0 = false
        }
        if (androidx.fragment.app.d.G(2)) {
            Log.v("FragmentManager", "Added fragment to active set $fragment")
        }
    }

    /**
     * The uid becomes lowercase hex, and the table name is the fixed prefix followed by it. For
     * example, uid 255 gives "ff"; a negative uid such as -1 gives "ffffffffffffffff", because
     * toHexString treats the value as unsigned.
     */
    override fun initialize(uid: Long) {
        val hex = java.lang.Long.toHexString(uid)
        primary = hex
        quaternary = "ExoPlayerCacheIndex" + hex
    }

    /**
     * The key stays with a null value instead of being removed, so addFragment can register the
     * fragment again and getFragmentsOrNull reports the gap. Only a replaced non-null entry is
     * logged.
     */
    fun removeFragment(stateManager: androidx.fragment.app.e) {
        val fragment = stateManager.c
        if (fragment.a0) {
            (quaternary as RetainedFragmentHolder).removeRetainedFragment(fragment)
        }
        val removed = (secondary as HashMap<String, androidx.fragment.app.e?>).put(fragment.e, null)
        if (removed != null && androidx.fragment.app.d.G(2)) {
            Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

    override fun sink(): Sink = quaternary as SocketSink

    /**
     * Moves the path from tertiary to secondary, so computeChanges no longer reports it as added.
     */
    fun markAsUploaded(path: String) {
        (secondary as LinkedHashSet<String>).add(path)
        (tertiary as LinkedHashSet<String>).remove(path)
    }

    @Throws(IOException::class)
    override fun loadAll(entries: HashMap<String, CachedContent>, paths: SparseArray<String>) {
        val databaseProvider = secondary as DatabaseProvider
        Assertions.checkState((tertiary as SparseArray<*>).size() == 0)
        try {
            val readableDatabase = databaseProvider.readableDatabase
            val uid = primary as String
            if (VersionTable.getVersion(readableDatabase, 1, uid) != 1) {
                // Recreate table on new or incompatible database version
                val writableDatabase = databaseProvider.writableDatabase
                writableDatabase.beginTransactionNonExclusive()
                try {
                    recreateTable(writableDatabase)
                    writableDatabase.setTransactionSuccessful()
                } finally {
                    writableDatabase.endTransaction()
                }
            }
            val database = databaseProvider.readableDatabase
            val tableName = quaternary as String
            val cursor = database.query(tableName, columns, null, null, null, null, null)
            cursor.use {
                while (it.moveToNext()) {
                    val id = it.getInt(0)
                    val key: String = it.getString(1)
                    val blob = it.getBlob(2)
                    val metadata = MetadataSerializer.read(DataInputStream(ByteArrayInputStream(blob)))
                    entries[key] = CachedContent(id, key, metadata)
                    paths.put(id, key)
                }
            }
        } catch (e: SQLiteException) {
            // Both maps are cleared on SQLite failure, so callers do not see a partial load.
            entries.clear()
            paths.clear()
            throw DatabaseIOException(e)
        }
    }

    /**
     * Builds one flow per chunk of 400 media ids and combines them. The result is then mapped
     * together with the original keys.
     */
    fun queryMediaByIds(keys: List<MediaReactionKey>): ListMappedFlow {
        val ids = keys.map { it.mediaId.toString() }
        // Query in chunks of 400 ids
        val chunks = ids.chunked(400)
        val flows: List<DataFlow> = chunks.map { chunk ->
            val dao = tertiary as GroupMediaDao
            val builder = StringBuilder()
            builder.append("\n    SELECT * \n    FROM group_media\n    WHERE group_media.id IN (")
            CommonUtils.appendPlaceholders(builder, chunk.size)
            val query = builder.append(")").append("\n").append("    ").toString()
            RoomFlows.create(dao.db, false, arrayOf("group_media"), IdListQuery(query, chunk, dao, null, 0))
        }
        val array = flows.toList().toTypedArray()
        val combined = CombinedFlow(array, 7)
        val transformed = TransformedFlow(19, combined)
        return ListMappedFlow(transformed, keys, 6)
    }

    @Throws(DatabaseIOException::class)
    override fun clearCache() {
        val databaseProvider = secondary as DatabaseProvider
        val uid = primary as String
        try {
            val tableName = "ExoPlayerCacheIndex" + uid
            val writableDatabase = databaseProvider.writableDatabase
            writableDatabase.beginTransactionNonExclusive()
            try {
                try {
                    if (PlayerUtils.tableExists(writableDatabase, "ExoPlayerVersions")) {
                        writableDatabase.delete("ExoPlayerVersions", "feature = ? AND instance_uid = ?", arrayOf("1", uid))
                    }
                } catch (e: SQLException) {
                    throw DatabaseIOException(e)
                }
                writableDatabase.execSQL("DROP TABLE IF EXISTS $tableName")
                writableDatabase.setTransactionSuccessful()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e: SQLException) {
            throw DatabaseIOException(e)
        }
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            // Kind 2 prints the data, level, data type and the segment's class name; kind 17
            // prints the socket; other kinds use the default text.
            2 -> {
                val data = primary as String?
                val level = (secondary as ErrorCorrectionLevel?).toString()
                val dataType = (tertiary as QrDataType?).toString()
                val segmentClass = (quaternary as QrSegment)::class
                "QRCode(data=$data, errorCorrectionLevel=$level, dataType=$dataType, qrCodeData=${segmentClass.simpleName})"
            }
            17 -> (primary as Socket).toString()
            else -> super.toString()
        }
    }

    /**
     * Loads the annotation into this visitor's secondary list, which visitEnd stores under the
     * member signature.
     */
    override fun visitAnnotation(classId: ClassId, source: SourceElement): AnnotationArgumentVisitor? {
        return ((tertiary as MemberAnnotationsCollector).loader as AnnotationLoader)
            .loadAnnotationIfNotSpecial(classId, source, secondary as ArrayList<Any>)
    }

    /**
     * Writes the reaction locally with LOCAL_PUBLISHING status before calling the API. Content
     * with several media ids gets one row per media id, keyed mediaId_groupId; other content gets
     * one row for the reply. If the API call throws, the local rows are already written.
     */
    suspend fun toggleReaction(reply: GroupReply, reaction: ReactionType, add: Boolean) {
        val dao = secondary as GroupReplyDao
        val users = tertiary as CurrentUserProvider
        val content = reply.content
        if (content is MultiMediaContent) {
            val mediaIds = content.mediaIds as Iterable<EntityId>
            val entities = mediaIds.map { mediaId ->
                val id = "${mediaId}_${reply.key.groupId}"
                val userId = users.currentUserId().value
                MediaReactionEntity(id, userId, reaction, PublishStatus.LOCAL_PUBLISHING)
            }
            val list: List<MediaReactionEntity> = entities
            if (add) {
                DbUtils.performQuery(dao.db, false, true, ReactionListWrite(dao, list, null, 2))
            } else {
                DbUtils.performQuery(dao.db, false, true, ReactionListWrite(dao, list, null, 0))
            }
        } else {
            val key = reply.key
            val id = "${key.mediaId}_${key.groupId}"
            val userId = users.currentUserId().value
            val entity = ReplyReactionEntity(id, userId, reaction, PublishStatus.LOCAL_PUBLISHING)
            if (add) {
                DbUtils.performQuery(dao.db, false, true, ReactionWrite(dao, entity, null, 1))
            } else {
                DbUtils.performQuery(dao.db, false, true, ReactionWrite(dao, entity, null, 0))
            }
        }
        val api = primary as GroupReplyApi
        val key = reply.key
        api.updateReaction(key.groupId, key.mediaId.toString(), ReactionChange(reaction, add))
    }

    override fun visitClassLiteral(value: ClassLiteral) {
        (primary as ArrayList<Any>).add(KClassValue(NormalClassValue(value)))
    }

    /**
     * Returns early when a callback is already stored. Otherwise it prunes registered callbacks
     * whose listener reference is empty, then registers a new callback and stores it in
     * quaternary.
     */
    fun startMonitoring() {
        if ((quaternary as NetworkMonitorCallback?) != null) {
            return
        }
        val manager = (primary as Context).getSystemService("connectivity") as ConnectivityManager
        val active = NetworkMonitorCallback.activeCallbacks
        val stale = ArrayList<NetworkMonitorCallback>()
        for (item in active) {
            val callback = item as NetworkMonitorCallback
            if (callback.listenerRef.get() == null) {
                stale.add(callback)
            }
        }
        for (callback in stale) {
            // Each stale callback is removed and unregistered inside runCatching, so a failing
            // unregister does not stop the rest.
            runCatching {
                NetworkMonitorCallback.activeCallbacks.remove(callback)
                callback.connectivityManager.unregisterNetworkCallback(callback)
            }
        }
        val request = NetworkRequest.Builder().addCapability(12).build()
        val callback = NetworkMonitorCallback(tertiary as NetworkStateListener, manager)
        callback.connectivityManager.registerNetworkCallback(request, callback)
        NetworkMonitorCallback.activeCallbacks.add(callback)
        quaternary = callback
    }

    /**
     * Stores the reply locally as LOCAL_PUBLISHING, created now and not edited, then emits a
     * published event; no API call is made here.
     */
    suspend fun publishReply(draft: ReplyDraft) {
        val userId = (tertiary as CurrentUserProvider).currentUserId().value
        val key = draft.key
        val entity = GroupReplyEntity(
            key.mediaId,
            userId,
            key.groupId,
            draft.content,
            draft.format,
            false,
            null,
            Clocks.system.now().toEpochMilliseconds(),
            PublishStatus.LOCAL_PUBLISHING,
        )
        (secondary as GroupReplyDao).upsert(entity)
        val events: EventSink = quaternary as GroupReplyEvents
        events.emit(ReplyPublishedEvent(PublishedReply(draft, entity)))
    }

    fun postAction(update: ActivityUpdate) {
        Coroutines.launch(primary as Any, null, null, LaunchBlock(this, update, null, 24), 3)
    }

    override fun visitEnum(name: Name, enumClassId: ClassId, enumEntryName: Name) {
        (primary as AnnotationArgumentsCollector).visitEnum(name, enumClassId, enumEntryName)
    }

    /**
     * Annotations for parameter index are kept under the member signature followed by "@" and the
     * index, so "sig" with index 2 gives "sig@2". An existing list is reused, so several
     * annotations on the same parameter accumulate.
     */
    fun visitParameterAnnotation(index: Int, classId: ClassId, source: SourceElement): AnnotationArgumentsCollector? {
        val signature = primary as MemberSignature
        val parameterSignature = MemberSignature(StringBuilder(signature.signature).append('@').append(index).toString())
        val collector = quaternary as MemberAnnotationsCollector
        val annotations = collector.annotationsBySignature as HashMap<Any?, Any?>
        var list = annotations[parameterSignature] as List<*>?
        if (list == null) {
            list = ArrayList<Any>()
            annotations[parameterSignature] = list
        }
        return (collector.loader as AnnotationLoader).loadAnnotationIfNotSpecial(classId, source, list)
    }

    override fun visitAnnotation(classId: ClassId, name: Name): AnnotationArgumentVisitor? {
        return (primary as AnnotationArgumentsCollector).visitAnnotation(classId, name)
    }

    /**
     * The duplicate check runs before taking the list's lock. A fragment already in the list goes
     * to Failures.illegalState with the "Fragment already added: " prefix; otherwise it is
     * appended under the lock and its K flag is set.
     */
    fun attachFragment(fragment: Fragment) {
        val added = primary as ArrayList<Fragment>
        if (!added.contains(fragment)) {
            synchronized(added) {
                added.add(fragment)
            }
            fragment.K = true
            return
        }
        Failures.illegalState(fragment, "Fragment already added: ")
    }
}

/*
 * Packs many unrelated roles into one class that carries a kind byte and two untyped slots, first
 * and second. Each constructor fills the slots for one role, and each method casts them back to
 * the types it expects, so a method only works on an instance built by the matching constructor.
 * The roles are: Kotlin type-system queries delegated to TypeOps, upper-bound erasure, a settings
 * fetch-and-cache step, migration of legacy analytics rows into newer storage, bitmap rendering
 * for music sharing, a settling offset animation, a WebSocket upgrade handler, a combined video
 * encoder factory, a mutex-guarded map and an object encoder. Between the calls that build an
 * instance and the calls that use it, only the animation methods and replaceTrack rewrite the
 * slots.
 */
package unnamed

import android.app.backup.BackupManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import app.salo.YopeApplication
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt
import org.json.JSONException
import org.json.JSONObject
import realtimekit.org.webrtc.MediaStreamTrack
import realtimekit.org.webrtc.RtpSender
import realtimekit.org.webrtc.SoftwareVideoEncoderFactory
import realtimekit.org.webrtc.VideoCodecInfo
import realtimekit.org.webrtc.VideoEncoder
import realtimekit.org.webrtc.VideoEncoderFactory
import realtimekit.org.webrtc.VideoEncoderFallback

/**
 * Every method reads first and second through casts rather than typed fields, so calling a method
 * on an instance whose constructor stored other types fails at the first cast, not at compile
 * time.
 */
class LocalStore : TypeSystemBridge, SettingsContinuation, TypeCapturingContext, WebSocketCallback, StateReducer,
    InstanceProvider, VideoEncoderFactory {

    /**
     * Set exactly once by whichever constructor ran; toString is the only method that reads it,
     * and only the value 3 changes its output.
     */
    val kind: Byte
    /**
     * Reassigned after construction by replaceTrack, resetOffset and nudgeOffset; every other
     * method treats it as fixed.
     */
    var second: Any? = null
    /**
     * nudgeOffset replaces it with the launched settle job; resetOffset and nudgeOffset cancel
     * whatever job it holds before starting over.
     */
    var first: Any? = null

    /**
     * Keeps the sender in first and the track it currently carries in second; replaceTrack updates
     * both together so they stay in step.
     */
    constructor(sender: RtpSender, track: ActiveMediaTrack) {
        kind = 19
        first = sender
        second = track
    }

    /**
     * The storage manager is cast to StorageProvider, so a context whose components hold another
     * storage type fails here, at construction.
     */
    constructor(context: ResolutionContext) {
        kind = 24
        first = context
        val storage = context.components.storageManager as StorageProvider
        second = StorageLambda(storage, 27)
    }

    /**
     * Unlike the ResolutionContext constructor, this one wraps the lambda in a lazy value, so the
     * storage work is deferred until second is first read.
     */
    constructor(context: PackageResolutionContext) {
        kind = 21
        first = context
        val storage = context.components.storageManager as StorageProvider
        second = StorageLazies.lazyValue(PackageStorageLambda(storage, 3))
    }

    /**
     * mapping may be null, in which case areEqualTypeConstructors decides with the equality object
     * alone and skips the mapping lookup.
     */
    constructor(mapping: HashMap<*, *>?, equality: ConstructorEquality) {
        kind = 9
        first = mapping
        second = equality
    }

    /**
     * first lazily builds the error type that erasedFallback returns, and second memoizes erasure
     * results per ErasureKey, so erasedUpperBound computes each parameter and attributes pair once
     * and reuses the result.
     */
    constructor(config: ErasureConfig) {
        kind = 28
        val storage = LockedStorage("Type parameter upper bound erasure results")
        first = LazyValues.of(LazyLambda(6, this))
        second = storage.createMemoizedFunction(MemoizedLambda(13, this))
    }

    /**
     * Mode 0 opens the preferences privately to this app; second is a lazy value built from this
     * instance, so it can read first once created.
     */
    constructor(context: Context) {
        kind = 25
        first = context.getSharedPreferences("androidx.emoji2.emojipicker.preferences", 0)
        second = LazyValues.of(EmojiPreferencesLambda(20, this))
    }

    /**
     * Uses the foreground context when present, otherwise the application; the application context
     * must be a YopeApplication or the cast throws. second keeps the store's data stream beside
     * the store itself.
     */
    constructor(fileName: String) {
        kind = 2
        val context: Context = AppContextHolder.foregroundContext ?: AppContextHolder.app
        val applicationContext = context.applicationContext
        val component = (applicationContext as YopeApplication).component
        val directory = StoreDirectory(component.appContext)
        val store = PreferenceStores.createDefault(
            CorruptionHandler(EmptyPreferencesLambda(25)),
            StoreFileLambda(directory, fileName, 1),
            6
        )
        first = store
        second = store.dataStore.data
    }

    /**
     * Pairs the platform factory with a software factory so createEncoder and getSupportedCodecs
     * can combine both sources.
     */
    constructor(encoderFactory: PlatformVideoEncoderFactory) {
        kind = 23
        first = encoderFactory
        second = SoftwareVideoEncoderFactory()
    }

    /**
     * General form for roles that need no setup; the caller picks the kind and both slot values
     * directly.
     */
    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The map is synchronized so several threads can share the cache through this instance without
     * outside locking.
     */
    constructor(source: CacheSource) {
        kind = 10
        second = Collections.synchronizedMap(HashMap<Any?, Any?>())
        first = source
    }

    constructor(application: YopeApplication) {
        kind = 1
        first = application
        second = LazyValues.of(ApplicationLambda(25, this))
    }

    /**
     * second is a memoized function over the annotations in first, so each lookup is computed once
     * per input.
     */
    constructor(annotations: Map<*, *>) {
        kind = 7
        first = annotations
        second = LockedStorage("Java nullability annotation states")
            .createMemoizedFunctionWithNullableValues(MemoizedLambda(1, this))
    }

    /**
     * A handler is required only when there is a listener; with no listener both slots end up null
     * and postRendererEvent drops every event.
     */
    constructor(handler: Handler?, listener: RendererEventListener?) {
        kind = 29
        first = if (listener != null) checkNotNull(handler) else null
        second = listener
    }

    /**
     * The controller goes into second and the holder into first, which matches the casts proceed
     * performs.
     */
    constructor(controller: CrashSettingsController, holder: PairHolder) {
        kind = 22
        second = controller
        first = holder
    }

    constructor(source: IndexSource, indices: IntArray) {
        kind = 6
        first = IndexBuffers.wrap(source)
        second = indices
    }

    constructor(owner: BufferOwner) {
        kind = 12
        first = owner
        second = SizedBuffer(0, 25)
    }

    /**
     * Kinds 8, 16, 17, 26 and 27 get fixed slot contents; kind 26 supplies the mutex and map that
     * withLockedEntries expects.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            8 -> {
                first = AtomicInteger()
                second = AtomicInteger()
            }
            16 -> {
                first = null
                second = null
            }
            17 -> {
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
            26 -> {
                first = GuardedMutex()
                second = LinkedHashMap<Any?, Any?>()
            }
            27 -> {
            }
            else -> {
                // Any kind not listed gets an AnimState resting at 0 with first left null, which
                // the offset methods read as having no running settle job.
                val initial = 0.0F
                val converter = FloatConverters.floatConverter
                second = AnimState(
                    converter,
                    initial,
                    converter.convertToVector.invoke(initial) as AnimVector,
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }
        }
    }

    override fun assertSimpleType(type: SimpleTypeRef) {
        TypeOps.assertSimpleType(type)
    }

    override fun substitutionSupertypePolicy(type: SimpleTypeRef): SupertypePolicy {
        return TypeOps.substitutionSupertypePolicy(this, type)
    }

    override fun withNullability(type: SimpleTypeRef, nullable: Boolean): SimpleKotlinType {
        return TypeOps.withNullability(type, nullable)
    }

    /**
     * Erases the default type from the attributes when one is given and erasure of it succeeds;
     * otherwise returns the lazily created error type held in first.
     */
    fun erasedFallback(attributes: ErasureAttributes): UnwrappedKotlinType {
        val defaultType = attributes.defaultType
        if (defaultType != null) {
            val erased = ErasedTypes.defaultErasure(defaultType)
            if (erased != null) {
                return erased
            }
        }
        return (first as LazyHolder).value as ErrorKotlinType
    }

    override fun argumentVariance(argument: TypeArgumentRef): VarianceKind {
        return TypeOps.argumentVariance(argument)
    }

    /**
     * Goes through the memoized function in second, so the same parameter with equal attributes
     * reuses the cached erasure instead of recomputing it.
     */
    fun erasedUpperBound(parameter: TypeParameterDecl, attributes: ErasureAttributes): KotlinTypeValue {
        return (second as MemoizedFn).invoke(ErasureKey(parameter, attributes)) as KotlinTypeValue
    }

    /**
     * Blocks the calling thread on the executor's future, so the JSON fetch must finish before
     * anything is cached; exceptions from the fetch or from parsing propagate to the caller rather
     * than being caught.
     */
    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun proceed(ignored: Any?): Task<*> {
        val controller = second as CrashSettingsController
        val json = ((first as PairHolder).right as BackgroundWorker).executor
            .submit(SettingsFetchCall(10, this)).get() as JSONObject?
        var writer: FileWriter? = null
        // A null fetch result changes nothing, not the cache, not the preferences and not the
        // pending task, yet the method still returns a completed task.
        if (json != null) {
            val settings = (controller.parser as SettingsParser).parse(json)
            val cache = controller.cache as SettingsCache
            val expiresAt = settings.expiresAtMillis
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                // The expiry is written into the JSON before serialising, so the cached file
                // carries its own expiry time alongside the settings.
                json.put("expires_at", expiresAt)
                writer = FileWriter(cache.file as File)
                writer.write(json.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                IoUtils.closeOrLog(writer, "Failed to close settings writer.")
            }
            CrashSettingsController.logDebug("Loaded settings: ", json)
            // Records the current install id in the preferences together with the newly loaded
            // settings.
            val installId = (controller.identity as InstallIdentity).installId
            val editor = (controller.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            editor.putString("existing_instance_identifier", installId)
            // After the edit is queued, the parsed settings are published through the shared
            // reference, and the pending task source is completed with trySetResult, which leaves
            // a source that has already completed unchanged.
            editor.apply()
            (controller.settingsRef as AtomicReference<Any?>).set(settings)
            ((controller.pendingTaskRef as AtomicReference<*>).get() as TaskSource).trySetResult(settings)
        }
        return Tasks.forResult<Any?>(null)
    }

    /**
     * Reads the animated offset; any value other than exactly 0, even a tiny residue of a settle,
     * counts as an offset.
     */
    fun hasOffset(): Boolean {
        return !((((second as AnimState).valueState as ObservableState).value as Number).toFloat() == 0.0F)
    }

    /**
     * Moves one legacy row into new storage. The legacy copy is removed only after the write
     * succeeds, so a row that fails stays in the old store for a later attempt. Errors are logged,
     * not thrown.
     */
    suspend fun migrateEvent(json: JSONObject, storage: EventStorage, onMigrated: (Long) -> Unit) {
        val result: Result<Unit> = try {
            // Normalisation rewrites the JSON in place, so it has to run before fromJson reads the
            // renamed fields.
            val rowId = normalizeLegacyEvent(json)
            val event = EventJson.fromJson(json)
            storage.writeEvent(event)
            onMigrated.invoke(rowId)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            MigrationLog.logger.error("event migration failed: " + error.message)
        }
    }

    override fun isClassType(type: SimpleTypeRef): Boolean {
        return TypeOps.isClassConstructor(TypeOps.typeConstructor(type))
    }

    /**
     * Migrates every legacy event. A failing row is logged inside migrateEvent and the loop moves
     * on; the outer catch only covers failures in reading the rows or in the casts.
     */
    suspend fun migrateEvents() {
        val result: Result<Unit> = try {
            val legacy = second as LegacyEventStore
            // The rows are read under the legacy store's lock, and the loop below then works on
            // that snapshot without holding the lock.
            val events = synchronized(legacy) {
                legacy.rows("events")
            }
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val json = iterator.next() as JSONObject
                // The storage is fetched again for each row rather than captured once before the
                // loop.
                val storage = (first as com.amplitude.unified.a).j()
                migrateEvent(json, storage, (second as LegacyEventStore)::removeEvent)
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            MigrationLog.logger.error("events migration failed: " + error.message)
        }
    }

    override fun unwrap(type: KotlinTypeRef): UnwrappedKotlinType {
        return TypeOps.unwrap(type)
    }

    /**
     * Same flow as migrateEvents but over the identify table, named "identifys" exactly as the
     * legacy store spells it, and removing rows with removeIdentify.
     */
    suspend fun migrateIdentifies() {
        val result: Result<Unit> = try {
            val legacy = second as LegacyEventStore
            val identifies = synchronized(legacy) {
                legacy.rows("identifys")
            }
            val iterator = identifies.iterator()
            while (iterator.hasNext()) {
                val json = iterator.next() as JSONObject
                val storage = (first as com.amplitude.unified.a).j()
                migrateEvent(json, storage, (second as LegacyEventStore)::removeIdentify)
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            MigrationLog.logger.error("identifies migration failed: " + error.message)
        }
    }

    override fun captureFromArguments(type: SimpleTypeRef): SimpleKotlinType? {
        val status = CaptureStatus.FOR_SUBTYPING
        return TypeOps.captureFromArguments(type)
    }

    /**
     * Unlike the other row migrations, this one reads without taking the legacy store's lock and
     * writes through f() instead of j().
     */
    suspend fun migrateInterceptedIdentifies() {
        val result: Result<Unit> = try {
            val iterator = (second as LegacyEventStore).interceptedIdentifies().iterator()
            while (iterator.hasNext()) {
                val json = iterator.next() as JSONObject
                val storage = (first as com.amplitude.unified.a).f()
                migrateEvent(json, storage, (second as LegacyEventStore)::removeInterceptedIdentify)
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            MigrationLog.logger.error("intercepted identifies migration failed: " + error.message)
        }
    }

    override fun argumentType(argument: TypeArgumentRef): UnwrappedKotlinType {
        return TypeOps.argumentType(argument)
    }

    /**
     * Copies the previous session id, last event time and last event id from the legacy store.
     * Each value is copied only when the new store has none, and the legacy value is removed only
     * after it is written. A failure skips the remaining values and is logged.
     */
    suspend fun migrateSessionData() {
        val legacy = second as LegacyEventStore
        val core = first as com.amplitude.unified.a
        val result: Result<Unit> = try {
            val storage = core.j()
            val previousSession = storage.read(StorageKey.PREVIOUS_SESSION_ID)?.toLongOrNull()
            val lastEventTime = core.j().read(StorageKey.LAST_EVENT_TIME)?.toLongOrNull()
            val lastEventId = core.j().read(StorageKey.LAST_EVENT_ID)?.toLongOrNull()
            val legacyPreviousSession = legacy.longValue("previous_session_id")
            val legacyLastEventTime = legacy.longValue("last_event_time")
            val legacyLastEventId = legacy.longValue("last_event_id")
            // Example: the new store has no previous session id and the legacy store holds 42, so
            // "42" is written and the legacy key is deleted; had the new store already held a
            // value, both stores would be left as they are.
            if (previousSession == null && legacyPreviousSession != null) {
                core.j().write(StorageKey.PREVIOUS_SESSION_ID, legacyPreviousSession.toString())
                (second as LegacyEventStore).removeLongValue("previous_session_id")
            }
            if (lastEventTime == null && legacyLastEventTime != null) {
                (first as com.amplitude.unified.a).j().write(StorageKey.LAST_EVENT_TIME, legacyLastEventTime.toString())
                (second as LegacyEventStore).removeLongValue("last_event_time")
            }
            if (lastEventId == null && legacyLastEventId != null) {
                (first as com.amplitude.unified.a).j().write(StorageKey.LAST_EVENT_ID, legacyLastEventId.toString())
                (second as LegacyEventStore).removeLongValue("last_event_id")
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            MigrationLog.logger.error("session data migration failed: " + error.message)
        }
    }

    override fun parametersCount(constructor: TypeConstructorRef): Int {
        return TypeOps.parametersCount(constructor)
    }

    /**
     * Draws the disc onto a mutable copy of the bitmap. A null bitmap returns null; if drawing
     * fails for any reason the original bitmap is returned instead.
     */
    fun renderSpinningDisc(input: MusicShareInput, bitmap: Bitmap?): Bitmap? {
        val original = bitmap
        if (bitmap == null) {
            return null
        }
        val outcome: Outcome = try {
            val version = MusicBitmaps.VERSION
            // A hardware-backed bitmap is first copied into a software ARGB_8888 bitmap, so the
            // mutable copy below starts from pixels the CPU can read.
            val source = if (bitmap.config == Bitmap.Config.HARDWARE) {
                bitmap.copy(Bitmap.Config.ARGB_8888, false)
            } else {
                original
            }
            // The drawing target is always a fresh mutable copy, so the caller's bitmap is never
            // drawn on.
            val mutable = source!!.copy(Bitmap.Config.ARGB_8888, true)
            val style = input.style
            val curve = DiscLayout.scaleCurve(style)
            val width = mutable.width.toFloat()
            val height = mutable.height.toFloat()
            // Width and height packed into one Long, width in the high 32 bits.
            val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            // The radius scales the bitmap width by the style's disc scale and by the curve's
            // value at the current progress relative to the curve's peak; for example a width of
            // 400, a scale of 0.5 and a sample equal to half the peak give 400 × 0.5 × 0.5 = 100.
            val radius = DiscLayout.discScale(style) * Float.fromBits((size shr 32).toInt()) *
                curve.sample(DiscLayout.progress(style)) / curve.peak
            val center = DiscLayout.center(style)
            drawIntoBitmap(mutable, DiscDrawLambda(this, input, center, size, radius))
            OutcomeSuccess(mutable)
        } catch (e: Throwable) {
            OutcomeFailure(e)
        }
        // A success yields the drawn copy and a failure yields null, which the elvis operator
        // below turns back into the original bitmap.
        val drawn = when (outcome) {
            is OutcomeSuccess -> outcome.value
            is OutcomeFailure -> null
            else -> throw NoWhenBranchMatchedException()
        } as Bitmap?
        return drawn ?: original
    }

    override fun hasRecursiveBounds(parameter: TypeParameterDecl, constructor: TypeConstructorRef?): Boolean {
        return TypeOps.hasRecursiveBounds(parameter, constructor)
    }

    /**
     * Loads the six fixed artwork resources, each becoming null if it fails to load, and adds the
     * cover together with a blurred copy of it when a cover is given.
     */
    suspend fun loadMusicArtwork(cover: Bitmap?): MusicArtwork {
        val playerFirst = (loadResourceBitmap("drawable/ic_music_player_1.webp", Bitmap.Config.ARGB_8888) as Bitmap?)
            ?.let { WrappedBitmap(it) }
        val playerSecond = (loadResourceBitmap("drawable/ic_music_player_2.webp", Bitmap.Config.ARGB_8888) as Bitmap?)
            ?.let { WrappedBitmap(it) }
        val disc = (loadResourceBitmap("drawable/ic_share_music_disc.webp", Bitmap.Config.ARGB_8888) as Bitmap?)
            ?.let { WrappedBitmap(it) }
        val discBox = (loadResourceBitmap("drawable/ic_share_music_disc_box.webp", Bitmap.Config.ARGB_8888) as Bitmap?)
            ?.let { WrappedBitmap(it) }
        val boxLabel = (loadResourceBitmap("drawable/ic_music_box_label.webp", Bitmap.Config.ARGB_8888) as Bitmap?)
            ?.let { WrappedBitmap(it) }
        val boxDrawing = (loadResourceBitmap("drawable/ic_music_box_draw_1.webp", Bitmap.Config.ARGB_8888) as Bitmap?)
            ?.let { WrappedBitmap(it) }
        val coverImage: WrappedBitmap?
        val blurredCover: WrappedBitmap?
        if (cover != null) {
            coverImage = WrappedBitmap(cover)
            // Downscale then upscale to get a cheap blur of the cover.
            val tiny = Bitmap.createScaledBitmap(cover, 8, 8, true)
            val scaled = Bitmap.createScaledBitmap(tiny, 132, 132, true)
            blurredCover = WrappedBitmap(scaled)
        } else {
            coverImage = null
            blurredCover = null
        }
        return MusicArtwork(playerFirst, playerSecond, disc, discBox, boxLabel, boxDrawing, coverImage, blurredCover)
    }

    /**
     * For a flexible type, returns its upper bound; otherwise the type itself must be simple, or
     * the non-null assertion throws.
     */
    override fun upperBoundIfFlexible(type: KotlinTypeRef): SimpleKotlinType {
        val flexible = TypeOps.asFlexible(type)
        if (flexible != null) {
            val upper = TypeOps.upperBound(flexible)
            if (upper != null) {
                return upper
            }
        }
        val simple = TypeOps.asSimpleType(type)
        return simple!!
    }

    /**
     * Moves the sender onto the track of an ActiveMediaTrack. Any other state detaches the sender
     * by passing null. The new state is stored in second either way.
     */
    fun replaceTrack(state: MediaTrackState): Unit {
        val sender = first as RtpSender
        val active = state as? ActiveMediaTrack
        val track: MediaStreamTrack? = active?.track
        // The false argument tells the WebRTC sender not to take ownership of the track, so the
        // track's lifetime stays with its creator.
        sender.setTrack(track, false)
        second = state
        return Unit
    }

    override fun typeConstructor(type: SimpleTypeRef): TypeConstructorValue {
        return TypeOps.typeConstructor(type)
    }

    /**
     * Cancels any running settle job and puts the offset back at rest at 0. first still refers to
     * the cancelled job until the next nudge replaces it.
     */
    fun resetOffset() {
        val job: CancellableJob? = first as LaunchedJob?
        job?.cancel(null)
        val initial = 0.0F
        val converter = FloatConverters.floatConverter
        second = AnimState(converter, initial, null, 60)
    }

    /**
     * True only when the type is simple and TypeOps can view it as captured; non-simple types give
     * false without further checks.
     */
    override fun isCapturedType(type: SimpleTypeRef): Boolean {
        val simple = TypeOps.asSimpleType(type)
        return (if (simple != null) TypeOps.asCapturedType(this, simple) else null) != null
    }

    /**
     * Erases bounds into a sealed set. A class bound keeps each type argument only when it exists,
     * its parameter has not been visited yet, and the substitutor maps the argument's type; every
     * other argument becomes a star projection. A type-parameter bound recurses into that
     * parameter's own upper bounds.
     */
    fun eraseUpperBounds(
        substitutor: TypeSubstitutorWrapper,
        bounds: List<*>,
        attributes: ErasureAttributes
    ): MutableTypeSet {
        val erased = MutableTypeSet()
        val iterator = bounds.iterator()
        if (iterator.hasNext()) {
            val bound = iterator.next() as KotlinTypeValue
            val declaration = bound.typeConstructor().declaration()
            // Example: for a bound List<T> where T is already in the visited set, the argument is
            // replaced with a star, giving List<*> before substitution.
            if (declaration is ClassDeclaration) {
                val visited = attributes.visitedParameters
                val unwrapped = bound.unwrapType()
                val replaced: UnwrappedKotlinType
                // A flexible bound is rebuilt bound by bound, with the same argument rule applied
                // to its lower and its upper side, and then rejoined into a flexible type.
                if (unwrapped is FlexibleKotlinType) {
                    var lower = unwrapped.lowerBound
                    if (!lower.typeConstructor().parameters.isEmpty() && lower.typeConstructor().declaration() != null) {
                        val parameters = lower.typeConstructor().parameters
                        val arguments = (parameters as Iterable<TypeParameterDecl>).map { parameter ->
                            val argument = bound.typeArguments().getOrNull(parameter.index) as TypeArgumentRef?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument != null && !isVisited &&
                                substitutor.substitutionMap().substitutionFor(argument.argumentType()) != null
                            ) {
                                argument
                            } else {
                                StarProjection(parameter)
                            }
                        }
                        lower = TypeFactory.replaceArgumentsDefault(lower, arguments, null, 2)
                    }
                    var upper = unwrapped.upperBound
                    if (!upper.typeConstructor().parameters.isEmpty() && upper.typeConstructor().declaration() != null) {
                        val parameters = upper.typeConstructor().parameters
                        val arguments = (parameters as Iterable<TypeParameterDecl>).map { parameter ->
                            val argument = bound.typeArguments().getOrNull(parameter.index) as TypeArgumentRef?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument != null && !isVisited &&
                                substitutor.substitutionMap().substitutionFor(argument.argumentType()) != null
                            ) {
                                argument
                            } else {
                                StarProjection(parameter)
                            }
                        }
                        upper = TypeFactory.replaceArgumentsDefault(upper, arguments, null, 2)
                    }
                    replaced = TypeFactory.flexible(lower, upper)
                } else {
                    // Only simple and flexible unwrapped types are expected here; anything else
                    // throws.
                    if (unwrapped !is SimpleKotlinType) {
                        throw NoWhenBranchMatchedException()
                    }
                    if (!unwrapped.typeConstructor().parameters.isEmpty() && unwrapped.typeConstructor().declaration() != null) {
                        val parameters = unwrapped.typeConstructor().parameters
                        val arguments = (parameters as Iterable<TypeParameterDecl>).map { parameter ->
                            val argument = bound.typeArguments().getOrNull(parameter.index) as TypeArgumentRef?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument != null && !isVisited &&
                                substitutor.substitutionMap().substitutionFor(argument.argumentType()) != null
                            ) {
                                argument
                            } else {
                                StarProjection(parameter)
                            }
                        }
                        replaced = TypeFactory.replaceArgumentsDefault(unwrapped, arguments, null, 2)
                    } else {
                        replaced = unwrapped
                    }
                }
                // Enhancement information from the unwrapped bound is carried over to the rebuilt
                // type, which is then substituted in out position before it is added.
                erased.add(
                    substitutor.substitute(
                        TypeEnhancement.inherit(replaced, unwrapped),
                        ProjectionVariance.OUT_VARIANCE
                    )
                )
            } else if (declaration is TypeParameterDecl) {
                val visited = attributes.visitedParameters
                // A parameter already on the visited path is not expanded again, which stops
                // cycles such as T : Comparable<T>; the fallback erasure takes its place.
                if (visited != null && visited.contains(declaration)) {
                    erased.add(erasedFallback(attributes))
                } else {
                    val upperBounds = declaration.upperBounds
                    erased.addAll(eraseUpperBounds(substitutor, upperBounds, attributes))
                }
            }
        }
        return TypeSets.seal(erased)
    }

    override fun asCapturedType(type: SimpleTypeRef): CapturedTypeRef? {
        return TypeOps.asCapturedType(this, type)
    }

    /**
     * Shifts the offset by delta and starts a job that settles it. Deltas of 1 dp or less are
     * ignored.
     */
    fun nudgeOffset(delta: Float, density: DensityRef, scope: LaunchScope) {
        if (delta <= density.dpToPx(1.0F)) {
            return
        }
        // The animation state is read with snapshot observation switched off, so this read does
        // not subscribe the caller to recomposition; the finally block restores the previous
        // observer.
        val snapshot = SnapshotScope.current()
        val observer = snapshot?.readObserver()
        val previous = SnapshotScope.enterNonObservable(snapshot)
        try {
            val current = (((second as AnimState).valueState as ObservableState).value as Number).toFloat()
            val job: CancellableJob? = first as LaunchedJob?
            job?.cancel(null)
            val state = second as AnimState
            // While a settle is running, the new value continues from the current animated value
            // minus delta; when nothing is running, the animation restarts from -delta.
            if (state.isRunning) {
                second = AnimStates.copyDefault(state, current - delta, 0.0F, 30)
            } else {
                second = AnimState(FloatConverters.floatConverter, -delta, null, 60)
            }
            // The settle job is stored in first so the next nudge or a reset can cancel it.
            first = CoroutineLaunchers.launchDefault(scope, null, null, OffsetSettleBlock(this, null, 24), 3)
        } finally {
            SnapshotScope.restore(snapshot, previous, observer)
        }
    }

    override fun isDenotableNonSpecial(type: SimpleTypeRef): Boolean {
        return TypeOps.isDenotable(typeConstructorOf(type)) && !TypeOps.isSpecial(type)
    }

    /**
     * Packs the two axis values into one Long, x's raw float bits in the high 32 bits and y's in
     * the low 32; the mask stops a negative y's sign extension from overwriting x.
     */
    fun pointAt(progress: Float): Long {
        val x = (first as CurveAxis).valueAt(progress)
        val y = (second as CurveAxis).valueAt(progress)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * An empty list throws, a single type is returned as is, and any error member yields an error
     * type. Flexible members contribute their lower bound to one intersection and their upper
     * bound to the other, and the two results are joined as a flexible type.
     */
    override fun intersectTypes(types: ArrayList<*>): UnwrappedKotlinType {
        val size = types.size
        if (size != 0) {
            if (size != 1) {
                val simpleTypes = ArrayList<SimpleKotlinType>(types.size)
                var hasError = false
                var hasFlexible = false
                for (item in types) {
                    val type = item as UnwrappedKotlinType
                    hasError = hasError || TypeChecks.isError(type)
                    val simple: SimpleKotlinType
                    if (type is SimpleKotlinType) {
                        simple = type
                    } else {
                        if (type !is FlexibleKotlinType) {
                            throw NoWhenBranchMatchedException()
                        }
                        simple = type.lowerBound
                        hasFlexible = true
                    }
                    simpleTypes.add(simple)
                }
                if (hasError) {
                    return ErrorTypes.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
                }
                val intersector = TypeIntersection.shared
                if (!hasFlexible) {
                    return intersector.intersect(simpleTypes)
                }
                // Example: for [String!, Int] the lower intersection takes String and Int, while
                // the upper one takes String? and Int.
                val upperTypes = ArrayList<SimpleKotlinType>(types.size)
                val iterator = types.iterator()
                while (iterator.hasNext()) {
                    upperTypes.add(FlexibleBounds.upperIfFlexible(iterator.next() as UnwrappedKotlinType))
                }
                return TypeFactory.flexible(intersector.intersect(simpleTypes), intersector.intersect(upperTypes))
            }
            return types.single() as UnwrappedKotlinType
        }
        error("Expected some types")
    }

    /**
     * Events are posted to the handler's thread; with no handler, which is the case when no
     * listener was given, the event is dropped.
     */
    fun postRendererEvent(event: RendererEvent) {
        val handler = first as Handler?
        if (handler != null) {
            handler.post(DispatchRunnable(this, event, 1))
        }
    }

    override fun starProjectionOf(type: KotlinTypeRef): StarProjection {
        return TypeOps.starProjectionOf(type)
    }

    // Runs the block under the mutex and fails fast when the same coroutine already holds it.
    suspend fun withLockedEntries(block: suspend (LinkedHashMap<Any?, Any?>) -> Any?): Any? {
        val guard = first as GuardedMutex
        // The coroutine context's hash stands in for the owner's identity, and a match with the
        // recorded owner means this coroutine is asking for a lock it already holds.
        val ownerHash = coroutineContext.hashCode()
        val holder = guard.ownerHash
        if (holder != null && holder == ownerHash) {
            val error = IllegalStateException(
                "Deadlock detected: Attempting to acquire lock that is already held by this coroutine. This will cause a deadlock. Check your call stack for nested withLock calls."
            )
            LockLog.logger.report(
                "Deadlock detected: Attempting to acquire lock that is already held by this coroutine. This will cause a deadlock. Check your call stack for nested withLock calls.",
                error
            )
            throw error
        }
        // The owner is recorded before the lock is acquired and cleared in the outer finally,
        // whether the block returns normally or throws.
        guard.ownerHash = ownerHash
        try {
            val mutex: MutexLock = guard.mutex
            guard.mutex.lock()
            try {
                return block(second as LinkedHashMap<Any?, Any?>)
            } finally {
                mutex.unlock(null)
            }
        } finally {
            guard.ownerHash = null
        }
    }

    override fun parameterAt(constructor: TypeConstructorRef, index: Int): TypeParameterDecl {
        return TypeOps.parameterAt(constructor, index)
    }

    /**
     * Constructors count as equal when they are identical, when the equality object says so, or
     * when the optional mapping maps either side onto the other; only if all three fail is the
     * result false.
     */
    override fun areEqualTypeConstructors(left: TypeConstructorRef, right: TypeConstructorRef): Boolean {
        require(left is TypeConstructorValue)
        require(right is TypeConstructorValue)
        if (!TypeOps.constructorsIdentical(left, right)) {
            val mapping = first as HashMap<*, *>?
            if (!(second as ConstructorEquality).areEqual(left, right)) {
                if (mapping != null) {
                    val mappedLeft = mapping[left] as TypeConstructorValue?
                    val mappedRight = mapping[right] as TypeConstructorValue?
                    if (mappedLeft != null && mappedLeft == right || mappedRight != null && mappedRight == left) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    override fun identicalArguments(left: SimpleTypeRef, right: SimpleTypeRef): Boolean {
        return TypeOps.identicalArguments(left, right)
    }

    override fun isRawType(type: KotlinTypeRef): Boolean {
        return type is RawKotlinType
    }

    override fun isMarkedNullable(type: SimpleTypeRef): Boolean {
        return TypeOps.isMarkedNullable(type)
    }

    /**
     * Returns null for any index outside 0 until the argument count instead of throwing.
     */
    override fun argumentOrNull(type: SimpleTypeRef, index: Int): TypeArgumentRef? {
        if (index >= 0 && index < TypeOps.argumentsCount(type)) {
            return TypeOps.argumentAt(type, index)
        }
        return null
    }

    override fun isStarProjection(argument: TypeArgumentRef): Boolean {
        return TypeOps.isStarProjection(argument)
    }

    override fun argumentsCount(type: KotlinTypeRef): Int {
        return TypeOps.argumentsCount(type)
    }

    override fun asFlexibleType(type: KotlinTypeRef): FlexibleKotlinType? {
        return TypeOps.asFlexible(type)
    }

    override fun isOldCapturedType(type: CapturedTypeRef): Boolean {
        return type is OldCapturedType
    }

    /**
     * Uses the simple type directly when there is one; otherwise takes the constructor of the
     * flexible type's lower bound.
     */
    override fun typeConstructorOf(type: KotlinTypeRef): TypeConstructorValue {
        val simple = TypeOps.asSimpleType(type)
        return TypeOps.typeConstructor(simple ?: lowerBoundIfFlexible(type))
    }

    /**
     * Accepts a simple type or an explicit argument list; any other kind of list is reported
     * through Failures.failWith with its runtime class.
     */
    override fun argumentListSize(list: TypeArgumentListRef): Int {
        if (list is SimpleTypeRef) {
            return TypeOps.argumentsCount(list as KotlinTypeRef)
        }
        if (list is TypeArgumentList) {
            return list.size
        }
        val builder = StringBuilder("unknown type argument list type: ").append(list)
        val type = list.javaClass
        Failures.failWith(builder, ", ", ReflectionBridge.factory.classOf(type))
        return 0
    }

    override fun isClassTypeConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isClassConstructor(constructor)
    }

    /**
     * When both factories can build an encoder for the codec, the two are combined in a
     * VideoEncoderFallback; when only one can, that one is returned; when neither can, the result
     * is null.
     */
    override fun createEncoder(info: VideoCodecInfo): VideoEncoder? {
        val software = (second as SoftwareVideoEncoderFactory).createEncoder(info)
        val platform = (first as PlatformVideoEncoderFactory).createEncoder(info)
        if (platform != null && software != null) {
            return VideoEncoderFallback(platform, software)
        }
        if (software == null) {
            return platform
        }
        return software
    }

    override fun asArgumentList(type: SimpleTypeRef): TypeArgumentListRef {
        return TypeOps.asArgumentList(type)
    }

    override fun isIntersectionConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isIntersectionConstructor(constructor)
    }

    override fun inspectFlexibility(type: KotlinTypeRef) {
        TypeOps.asFlexible(type)
    }

    override fun isProjectionNotNull(type: CapturedTypeRef): Boolean {
        return TypeOps.isProjectionNotNull(type)
    }

    /**
     * Delegates to the two-argument function stored in first.
     */
    override fun reduce(state: ReducerState, value: Any?): Any? {
        return (first as Function2<ReducerState, Any?, Any?>).invoke(state, value)
    }

    override fun isDenotable(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isDenotable(constructor)
    }

    override fun isFinalClassConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isFinalClassConstructor(constructor)
    }

    /**
     * Runs the edit and then tells BackupManager that data changed, so the platform can schedule a
     * backup of the new state.
     */
    suspend fun applyEditAndBackup(block: Function2<*, *, *>) {
        applyEditAttempt(block, 0)
        val context = AppContextHolder.foregroundContext ?: AppContextHolder.app
        BackupManager(context).dataChanged()
    }

    /**
     * Builds a new ServiceClient on every call from the module's context and the lazily provided
     * dependency.
     */
    override fun get(): Any {
        val context = (first as ContextModule).context as Context
        val dependency = (second as LazyProvider).get()
        return ServiceClient(context, dependency as PairHolder)
    }

    /**
     * Lists the software codecs first and then the platform codecs; a codec both support appears
     * twice.
     */
    override fun getSupportedCodecs(): Array<VideoCodecInfo> {
        val list = ArrayList<VideoCodecInfo>()
        val supportedCodecs = (second as SoftwareVideoEncoderFactory).supportedCodecs
        list.addAll(supportedCodecs)
        list.addAll((first as PlatformVideoEncoderFactory).supportedCodecs)
        return list.toTypedArray()
    }

    override fun validateArguments(type: SimpleTypeRef) {
        TypeOps.validateArguments(type)
    }

    /**
     * Mirrors argumentListSize: a simple type or an explicit list is indexed directly, and
     * anything else is reported as an unknown list type.
     */
    override fun argumentOf(list: TypeArgumentListRef, index: Int): TypeArgumentRef? {
        if (list is SimpleTypeRef) {
            return TypeOps.argumentAt(list as KotlinTypeRef, index)
        }
        if (list is TypeArgumentList) {
            val argument = list[index]
            return argument as TypeArgumentRef
        }
        val builder = StringBuilder("unknown type argument list type: ").append(list)
        val type = list.javaClass
        Failures.failWith(builder, ", ", ReflectionBridge.factory.classOf(type))
        return null
    }

    override fun capturedConstructor(type: CapturedTypeRef): CapturedConstructor {
        return TypeOps.capturedConstructor(type)
    }

    override fun isIntegerLiteralConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isIntegerLiteralConstructor(constructor)
    }

    override fun parameterVariance(parameter: TypeParameterDecl): VarianceKind {
        return TypeOps.parameterVariance(parameter)
    }

    /**
     * Unwraps a definitely-not-null type to its original type; every other type is returned
     * unchanged.
     */
    override fun originalIfDefinitelyNotNull(type: SimpleTypeRef): SimpleTypeRef {
        val definitelyNotNull = TypeOps.asDefinitelyNotNull(type)
        if (definitelyNotNull != null) {
            val original = definitelyNotNull.original
            if (original != null) {
                return original
            }
        }
        return type
    }

    override fun isAnyType(type: SimpleTypeRef): Boolean {
        return TypeOps.isAnyConstructor(TypeOps.typeConstructor(type))
    }

    override fun argumentAt(type: KotlinTypeRef, index: Int): TypeArgumentRef {
        return TypeOps.argumentAt(type, index)
    }

    override fun asSimpleType(type: KotlinTypeRef): SimpleKotlinType? {
        return TypeOps.asSimpleType(type)
    }

    /**
     * True when the lower and upper bounds of a flexible type have different constructors; a
     * simple type is its own lower and upper bound and so gives false.
     */
    override fun hasConstructorMismatch(type: KotlinTypeRef): Boolean {
        return TypeOps.typeConstructor(lowerBoundIfFlexible(type)) != TypeOps.typeConstructor(upperBoundIfFlexible(type))
    }

    override fun projectionOf(constructor: CapturedConstructorRef): TypeArgumentRef {
        return TypeOps.projectionOf(constructor)
    }

    override fun onConstructorVisited(type: SimpleTypeRef, constructor: TypeConstructorRef) {
    }

    override fun isAnyConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isAnyConstructor(constructor)
    }

    override fun createFlexibleType(lower: SimpleTypeRef, upper: SimpleTypeRef): UnwrappedKotlinType {
        return TypeOps.createFlexibleType(this, lower, upper)
    }

    /**
     * True when exactly one of the two bounds is marked nullable, as with the String..String? pair
     * of a platform type.
     */
    override fun hasNullabilityMismatch(type: UnwrappedKotlinType): Boolean {
        return TypeOps.isMarkedNullable(lowerBoundIfFlexible(type)) != TypeOps.isMarkedNullable(upperBoundIfFlexible(type))
    }

    override fun prepareType(type: KotlinTypeRef): KotlinTypeRef {
        return TypeOps.prepareType(this, type)
    }

    /**
     * A transport failure before any response is handed to the session's failure path.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        WebSocketSession.failDefault(first as WebSocketSession, e, null, 6)
    }

    /**
     * Completes a WebSocket upgrade. It validates the upgrade, parses the negotiated
     * permessage-deflate parameters, wires up the writer, the pings and the reader, and then reads
     * frames on this thread until a close code arrives.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val streams: UpgradedStreams
        // If the upgrade check fails, the session is failed and the response and both exchange
        // streams are closed before returning.
        try {
            streams = (first as WebSocketSession).checkUpgrade(response)
        } catch (e: IOException) {
            WebSocketSession.failDefault(first as WebSocketSession, e, response, 4)
            HttpText.closeQuietly(response)
            val exchange = response.exchange
            if (exchange != null) {
                HttpText.closeQuietly(exchange.requestSink as RequestBodySink)
            }
            val exchangeAgain = response.exchange
            if (exchangeAgain != null) {
                HttpText.closeQuietly(exchangeAgain.responseSource as ResponseBodySource)
            }
            return
        }
        val headers = response.headers
        val headerCount = headers.size()
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        for (i in 0 until headerCount) {
            // Header names are matched case-insensitively, and every Sec-WebSocket-Extensions
            // header is parsed, not only the first.
            if (HeaderAccess.nameAt(headers, i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                val header = HeaderAccess.valueAt(headers, i)
                var pos = 0
                extensions@ while (pos < header.length) {
                    // Each extension runs up to the next comma; its token ends at the first
                    // semicolon and is trimmed of surrounding whitespace.
                    val extensionEnd = HttpText.delimiterOffsetDefault(header, ',', pos, 0, 4)
                    val tokenEnd = HttpText.delimiterOffset(header, pos, extensionEnd, ';')
                    val tokenStart = HttpText.skipLeadingWhitespace(pos, header, tokenEnd)
                    val extensionToken = header.substring(tokenStart, HttpText.skipTrailingWhitespace(tokenStart, header, tokenEnd))
                    var next = tokenEnd + 1
                    // Only permessage-deflate is understood; a second occurrence, or any other
                    // extension token, marks the response as having unexpected values.
                    if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
                        if (perMessageDeflate) {
                            unexpectedValues = true
                        }
                        params@ while (true) {
                            pos = next
                            while (pos < extensionEnd) {
                                next = HttpText.delimiterOffset(header, pos, extensionEnd, ';')
                                // Each parameter is split at '=' into a name and an optional
                                // value, with whitespace and surrounding double quotes removed
                                // from the value.
                                var equals = HttpText.delimiterOffset(header, pos, next, '=')
                                val nameStart = HttpText.skipLeadingWhitespace(pos, header, equals)
                                val name = header.substring(nameStart, HttpText.skipTrailingWhitespace(nameStart, header, equals))
                                val value: String?
                                if (equals < next) {
                                    equals++
                                    val valueStart = HttpText.skipLeadingWhitespace(equals, header, next)
                                    value = header.substring(valueStart, HttpText.skipTrailingWhitespace(valueStart, header, next))
                                        .removeSurrounding("\"")
                                } else {
                                    value = null
                                }
                                next++
                                if (name.equals("client_max_window_bits", ignoreCase = true)) {
                                    if (clientMaxWindowBits != null) {
                                        unexpectedValues = true
                                    }
                                    // A window-bits value that does not parse as an integer falls
                                    // through to the unexpected-value path below, and so does a
                                    // repeated parameter.
                                    clientMaxWindowBits = if (value != null) value.toIntOrNull() else null
                                    if (clientMaxWindowBits != null) {
                                        continue@params
                                    }
                                } else {
                                    // The no-context-takeover flags must appear without a value
                                    // and at most once; a value or a repeat sets unexpectedValues
                                    // but still turns the flag on.
                                    if (name.equals("client_no_context_takeover", ignoreCase = true)) {
                                        if (clientNoContextTakeover) {
                                            unexpectedValues = true
                                        }
                                        if (value != null) {
                                            unexpectedValues = true
                                        }
                                        pos = next
                                        clientNoContextTakeover = true
                                        continue
                                    }
                                    if (name.equals("server_max_window_bits", ignoreCase = true)) {
                                        if (serverMaxWindowBits != null) {
                                            unexpectedValues = true
                                        }
                                        serverMaxWindowBits = if (value != null) value.toIntOrNull() else null
                                        if (serverMaxWindowBits != null) {
                                            continue@params
                                        }
                                    } else if (name.equals("server_no_context_takeover", ignoreCase = true)) {
                                        if (serverNoContextTakeover) {
                                            unexpectedValues = true
                                        }
                                        if (value != null) {
                                            unexpectedValues = true
                                        }
                                        pos = next
                                        serverNoContextTakeover = true
                                        continue
                                    }
                                }
                                // Any parameter name not handled above marks the response as
                                // unexpected.
                                pos = next
                                unexpectedValues = true
                            }
                            // Once all of an extension's parameters are read, deflate counts as
                            // negotiated and parsing moves on to the next comma-separated
                            // extension.
                            perMessageDeflate = true
                            continue@extensions
                        }
                    }
                    pos = next
                    unexpectedValues = true
                }
            }
        }
        // The parsed result is stored on the session even when it is rejected below, and the
        // writer and reader are later configured from it.
        val negotiated = DeflateParams(
            perMessageDeflate,
            clientMaxWindowBits,
            clientNoContextTakeover,
            serverMaxWindowBits,
            serverNoContextTakeover,
            unexpectedValues
        )
        (first as WebSocketSession).extensions = negotiated
        val serverBits = serverMaxWindowBits
        // The extensions are accepted only with no unexpected values, no client_max_window_bits,
        // and a server_max_window_bits that is absent or between 8 and 15. Example:
        // "permessage-deflate; server_max_window_bits=10" passes, while "permessage-deflate;
        // client_max_window_bits=15" is rejected.
        val acceptable = !unexpectedValues && clientMaxWindowBits == null &&
            (serverBits == null || (8 <= serverBits && serverBits < 16))
        if (!acceptable) {
            val session = first as WebSocketSession
            // On rejection, queued frames are dropped and a close with code 1010 is started under
            // the session lock; setup still continues below.
            synchronized(session) {
                session.pendingFrames.clear()
                session.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }
        // The session name combines the user-agent prefix with the redacted request URL and is
        // reused as the prefix of the ping task's name.
        val name = HttpDefaults.userAgentPrefix + " WebSocket " + (second as UpgradeRequest).url.redact()
        val session = first as WebSocketSession
        val holder = PairHolder(streams)
        val extensions = session.extensions!!
        // Writer, streams and ping task are installed under the session lock so that concurrent
        // senders observe them together.
        synchronized(session) {
            session.name = name
            session.streams = holder
            session.writer = FrameWriter(
                holder.right as FrameSink,
                session.random,
                extensions.enabled,
                extensions.clientNoContextTakeover,
                session.minimumDeflateSize
            )
            session.writerTask = WriterRunnable(session)
            val interval = session.pingIntervalMillis
            // A ping interval of 0 disables pings; otherwise it is converted to nanoseconds for
            // the task queue, so 30000 ms becomes 30,000,000,000 ns.
            if (interval != 0L) {
                val intervalNanos = TimeUnit.MILLISECONDS.toNanos(interval)
                val queue = session.taskQueue
                val taskName = "$name ping"
                val ping = PingLambda(session, intervalNanos, 3)
                queue.schedule(NamedTask(taskName, ping), intervalNanos)
            }
            // Frames queued before the connection opened are flushed right away instead of waiting
            // for the next send.
            if (!session.pendingFrames.isEmpty()) {
                session.runWriter()
            }
        }
        session.reader = FrameReader(holder.left as FrameSource, session, extensions.enabled, extensions.serverNoContextTakeover)
        val socket = first as WebSocketSession
        try {
            socket.listener.onOpen(socket, response)
            // -1 means no close frame has arrived yet, so frames are read on this thread until the
            // peer closes.
            while (socket.receivedCloseCode == -1) {
                val reader = socket.reader!!
                reader.processNextFrame()
            }
        } catch (e: Exception) {
            // Any failure in the listener or in reading fails the session, and the finally block
            // always finishes the reader.
            WebSocketSession.failDefault(socket, e, null, 6)
        } finally {
            socket.finishReader()
        }
    }

    override fun upperBound(type: FlexibleKotlinType): SimpleKotlinType? {
        return TypeOps.upperBound(type)
    }

    override fun asDefinitelyNotNull(type: SimpleTypeRef): DefinitelyNotNullKotlinType? {
        return TypeOps.asDefinitelyNotNull(type)
    }

    /**
     * For a flexible type, returns its lower bound; otherwise the type itself must be simple, or
     * the non-null assertion throws.
     */
    override fun lowerBoundIfFlexible(type: KotlinTypeRef): SimpleKotlinType {
        val flexible = TypeOps.asFlexible(type)
        if (flexible != null) {
            val lower = TypeOps.lowerBound(flexible)
            if (lower != null) {
                return lower
            }
        }
        val simple = TypeOps.asSimpleType(type)
        return simple!!
    }

    /**
     * Spinning styles go through renderSpinningDisc with the given bitmap. Other styles draw the
     * cover onto a new canvas 480 px high and return null when there is no cover or when drawing
     * fails.
     */
    fun renderMusicCover(input: MusicShareInput, bitmap: Bitmap?, frame: VideoFrameSpec): Bitmap? {
        if (input.style.spinning) {
            return renderSpinningDisc(input, bitmap)
        }
        val cover = input.cover ?: return null
        val outcome: Outcome = try {
            val frameWidth = frame.width
            val frameHeight = frame.height
            // The frame's aspect ratio sets the width, and 0.75 is used when either frame
            // dimension is zero or negative.
            val ratio = if (frameWidth > 0 && frameHeight > 0) {
                frameWidth.toFloat() / frameHeight
            } else {
                0.75F
            }
            // Example: a 1080 × 1920 frame gives a ratio of 0.5625 and a width of 270; the 0.75
            // default gives 360.
            val width = (480.0F * ratio).roundToInt()
            val target = Bitmap.createBitmap(width, 480, Bitmap.Config.ARGB_8888)
            drawIntoBitmap(target, CoverDrawLambda(3, width, this, cover, input))
            OutcomeSuccess(target)
        } catch (e: Throwable) {
            OutcomeFailure(e)
        }
        return when (outcome) {
            is OutcomeSuccess -> outcome.value
            is OutcomeFailure -> null
            else -> throw NoWhenBranchMatchedException()
        } as Bitmap?
    }

    override fun lowerType(type: CapturedTypeRef): UnwrappedKotlinType? {
        return TypeOps.lowerType(type)
    }

    override fun supertypes(constructor: TypeConstructorRef): Collection<*> {
        return TypeOps.supertypes(constructor)
    }

    /**
     * Reads a bundled compose resource and decodes it in the requested pixel config. Any exception
     * yields null, and a decode that fails without throwing also yields null.
     */
    suspend fun loadResourceBitmap(path: String, config: Bitmap.Config): Any? {
        val outcome: Outcome = try {
            val fullPath = "composeResources/yope.ui.generated.resources/$path"
            val environment = ResourceEnvironments.current
            val bytes = ResourceBytes.read(fullPath) as ByteArray
            val options = BitmapFactory.Options()
            options.inPreferredConfig = config
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            OutcomeSuccess(bitmap)
        } catch (e: Throwable) {
            OutcomeFailure(e)
        }
        return when (outcome) {
            is OutcomeSuccess -> outcome.value
            is OutcomeFailure -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun isNothingConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isNothingConstructor(constructor)
    }

    /**
     * Only kind 3 has a custom text, built from the two direction states; every other kind uses
     * the default object text.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            3 -> {
                val consuming = first as MediaDirectionState
                val producing = second as MediaDirectionState
                "MediaConnectionState(consuming=$consuming, producing=$producing)"
            }
            else -> super.toString()
        }
    }

    override fun lowerBound(type: FlexibleKotlinType): SimpleKotlinType? {
        return TypeOps.lowerBound(type)
    }

    override fun integerLiteralSupertypes(type: SimpleTypeRef): Collection<*> {
        return TypeOps.integerLiteralSupertypes(this, type)
    }

    /**
     * Runs the edit once, starting at attempt 0, without the backup notification that
     * applyEditAndBackup adds.
     */
    suspend fun applyEdit(block: Function2<*, *, *>) {
        applyEditAttempt(block, 0)
    }

    override fun isStubType(type: SimpleTypeRef): Boolean {
        return TypeOps.isStubType(type)
    }

    /**
     * The edit block runs on the IO dispatcher, and the caller suspends until it finishes.
     */
    suspend fun applyEditAttempt(block: Function2<*, *, *>, attempt: Int) {
        CoroutineLaunchers.runWithContext(WorkDispatchers.io, EditBlock(attempt, this, block, null))
    }

    override fun captureStatus(type: CapturedTypeRef): CaptureStatus {
        return TypeOps.captureStatus(type)
    }

    /**
     * Encodes value into stream with the encoder registered for its exact runtime class, so an
     * encoder registered only for a superclass is not found. A null value writes nothing; a class
     * with no encoder throws EncodingException.
     */
    @Throws(IOException::class)
    fun encode(value: Any?, stream: ByteArrayOutputStream) {
        val encoders = first as HashMap<*, *>
        val writer = ValueWriter(stream, encoders, second as HashMap<*, *>)
        if (value == null) {
            return
        }
        val encoder: ObjectEncoder? = encoders[value.javaClass] as RegisteredEncoder?
        if (encoder == null) {
            throw EncodingException("No encoder for " + value.javaClass.toString())
        }
        encoder.encode(value, writer)
    }

    override fun originalType(type: DefinitelyNotNullKotlinType): SimpleKotlinType {
        return type.original
    }

    /**
     * Migrates legacy identity ids, session data, identifies and events into new storage, then
     * rolls over both stores. Each step logs its own failures, so one failed step does not stop
     * the ones after it.
     */
    suspend fun migrateLegacyData() {
        val core = first as com.amplitude.unified.a
        // Computed before migrateSessionData runs, because that step may write the last event time
        // and would otherwise suppress identify migration on the same run.
        val needsIdentifyMigration = core.j().read(StorageKey.LAST_EVENT_TIME)?.toLongOrNull() == null
        val legacy = second as LegacyEventStore
        try {
            // Each id is read under the legacy store's lock, taking the lock once per read.
            val deviceId = synchronized(legacy) {
                legacy.value("store", "device_id") as String?
            }
            val userId = synchronized(legacy) {
                legacy.value("store", "user_id") as String?
            }
            if (deviceId != null || userId != null) {
                val identity = core.g().currentIdentity()
                // A legacy id is copied only when the current identity has none, so existing ids
                // are never overwritten.
                if (identity.deviceId == null && deviceId != null) {
                    (core.g().editor as IdentityEditor).put("device_id", deviceId)
                }
                if (identity.userId == null && userId != null) {
                    (core.g().editor as IdentityEditor).put("user_id", userId)
                }
            }
        } catch (e: Exception) {
            MigrationLog.logger.error("device/user id migration failed: " + e.message)
        }
        // Session data moves first, then intercepted identifies, identifies and events, with the
        // identify steps done only on the first migration.
        migrateSessionData()
        if (needsIdentifyMigration) {
            migrateInterceptedIdentifies()
            migrateIdentifies()
        }
        migrateEvents()
        // The rollovers run after every migration step, whether or not those steps succeeded.
        core.j().rollover()
        core.f().rollover()
    }

    /**
     * True only for a simple type that TypeOps can view as definitely not null.
     */
    override fun isDefinitelyNotNull(type: KotlinTypeRef): Boolean {
        val simple = TypeOps.asSimpleType(type)
        return (if (simple != null) TypeOps.asDefinitelyNotNull(simple) else null) != null
    }

    /**
     * Stateless helpers shared by the migration and drawing methods above.
     */
    companion object {

        // Flattens a legacy event row into the fields expected by the current storage and returns its row id.
        @JvmStatic
        fun normalizeLegacyEvent(json: JSONObject): Long {
            // getLong throws when $rowId is missing, and migrateEvent then logs the row as failed
            // and leaves it in the legacy store.
            val rowId = json.getLong("\$rowId")
            json.put("event_id", rowId)
            val library = json.optJSONObject("library")
            // A library object becomes a single "name/version" string, and both keys must be
            // present or getString throws.
            if (library != null) {
                json.put("library", library.getString("name") + "/" + library.getString("version"))
            }
            val timestamp = json.opt("timestamp")
            if (timestamp != null) {
                json.put("time", timestamp)
            }
            val uuid = json.opt("uuid")
            if (uuid != null) {
                json.put("insert_id", uuid)
            }
            // Fields nested under api_properties, including location lat and lng, are copied to
            // top-level keys.
            val apiProperties = json.optJSONObject("api_properties")
            if (apiProperties != null) {
                val adid = apiProperties.opt("androidADID")
                if (adid != null) {
                    json.put("adid", adid)
                }
                val appSetId = apiProperties.opt("android_app_set_id")
                if (appSetId != null) {
                    json.put("android_app_set_id", appSetId)
                }
                val productId = apiProperties.opt("productId")
                if (productId != null) {
                    json.put("productId", productId)
                }
                val quantity = apiProperties.opt("quantity")
                if (quantity != null) {
                    json.put("quantity", quantity)
                }
                val price = apiProperties.opt("price")
                if (price != null) {
                    json.put("price", price)
                }
                val location = apiProperties.optJSONObject("location")
                if (location != null) {
                    val lat = location.opt("lat")
                    if (lat != null) {
                        json.put("location_lat", lat)
                    }
                    val lng = location.opt("lng")
                    if (lng != null) {
                        json.put("location_lng", lng)
                    }
                }
            }
            // The $-prefixed revenue fields are copied after api_properties, so when both sources
            // hold a value the $-prefixed one is what remains.
            val revenueProductId = json.opt("\$productId")
            if (revenueProductId != null) {
                json.put("productId", revenueProductId)
            }
            val revenueQuantity = json.opt("\$quantity")
            if (revenueQuantity != null) {
                json.put("quantity", revenueQuantity)
            }
            val revenuePrice = json.opt("\$price")
            if (revenuePrice != null) {
                json.put("price", revenuePrice)
            }
            val revenueType = json.opt("\$revenueType")
            if (revenueType != null) {
                json.put("revenueType", revenueType)
            }
            return rowId
        }

        // Temporarily points the draw scope at a canvas backed by the bitmap, runs the block, then restores it.
        @JvmStatic
        fun drawIntoBitmap(bitmap: Bitmap, block: Function1<BitmapDrawScope, Unit>) {
            val scope = BitmapDrawScope()
            val density = DensityFactory.of(1.0F)
            val direction = LayoutDir.Ltr
            val canvas = Canvases.wrap(WrappedBitmap(bitmap))
            val width = bitmap.width.toFloat()
            val height = bitmap.height.toFloat()
            val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            // The previous density, direction, canvas and size are captured here so the scope can
            // be restored after the block runs.
            val params = scope.drawParams
            val previousDensity = params.density
            val previousDirection = params.direction
            val previousCanvas: Canvas = params.canvas
            val previousSize = params.size
            params.density = density
            params.direction = direction
            params.canvas = canvas
            params.size = size
            // Canvas save and restore keep any transforms or clips made by the block from
            // outliving it.
            canvas.save()
            block.invoke(scope)
            canvas.restore()
            params.density = previousDensity
            params.direction = previousDirection
            params.canvas = previousCanvas
            params.size = previousSize
        }

        /**
         * Draws the artwork scaled to the given width with its aspect ratio kept, centred on the
         * packed center point.
         */
        @JvmStatic
        fun drawArtworkCentered(scope: DrawingScope, input: MusicShareInput, center: Long, width: Float) {
            val artwork = input.artwork
            // Example: a 300 × 200 artwork drawn 150 wide is 100 high.
            val height = artwork.height * width / artwork.width
            // The x coordinate comes from the high 32 bits of center and the y coordinate from the
            // low 32 bits, the reverse of how pointAt packs a point.
            val left = Float.fromBits((center shr 32).toInt()) - width / 2.0F
            val top = Float.fromBits((center and 0xffffffffL).toInt()) - height / 2.0F
            // The canvas is moved to the artwork's top-left corner so it can be drawn at the
            // origin with a size packed from the rounded width and height.
            scope.drawContext().canvas().translate(left, top)
            try {
                DrawingScope.drawImageWithDefaults(
                    scope,
                    WrappedBitmap(artwork),
                    0L,
                    0L,
                    0L,
                    (width.roundToInt().toLong() shl 32) or (height.roundToInt().toLong() and 0xffffffffL),
                    0.0F,
                    null,
                    0,
                    0,
                    1006
                )
            } finally {
                // The translation is undone in finally, so later drawing is not shifted even if
                // drawing the image throws.
                scope.drawContext().canvas().translate(-left, -top)
            }
        }

    }
}

/*
 * Turns the app's visible windows into replay events and passes them to an upload pipeline. The
 * constructor wires up a single-thread background executor, a debouncer, a view cache, a snapshot
 * creator, storage, a bandwidth throttler and an uploader. The init block then calls bootstrap,
 * which fetches remote config, starts storage trimming and the upload loops, and calls start when
 * autoStart is set. start attaches root-view, view-tree, touch, lifecycle and network listeners,
 * and view changes call submitSnapshot. The debouncer then runs captureSnapshot, and
 * processSnapshot on the background executor emits either a full snapshot (meta plus type 2) or an
 * incremental mutation (type 3) diffed against the previous tree. Session, device, opt-out and
 * config changes reset the gate in storeEventsForSession, so the next capture stored must be a
 * full one.
 */
package com.amplitude.android.sessionreplay

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import com.amplitude.android.sessionreplay.config.ConfigManager
import com.amplitude.android.sessionreplay.config.MaskLevel
import com.amplitude.android.sessionreplay.config.PrivacyConfig
import com.amplitude.android.sessionreplay.config.RecordLogLevel
import com.amplitude.android.sessionreplay.config.RecordLogOptions
import com.amplitude.android.sessionreplay.config.RemoteConfigServer
import com.amplitude.android.sessionreplay.config.RemotePrivacyConfig
import com.amplitude.android.sessionreplay.config.SamplingConfig
import com.amplitude.android.sessionreplay.config.SessionReplayConfig
import com.amplitude.android.sessionreplay.internal.InternalOptions
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.BandwidthThrottler
import unnamed.ConnectivityChecker
import unnamed.CpuMemoryInfo
import unnamed.DebugFlag
import unnamed.DebugInfoEnvelope
import unnamed.DebugServer
import unnamed.DetectionResult
import unnamed.DiffUtil
import unnamed.DisabledDebugServer
import unnamed.ElementNode
import unnamed.EventPacker
import unnamed.ExceptionUtils
import unnamed.FieldNamingPolicies
import unnamed.FlutterViewManager
import unnamed.HardwareInfo
import unnamed.IdGenerator
import unnamed.ImageRecord
import unnamed.JsonSerializer
import unnamed.JsonSerializerBuilder
import unnamed.LogEventPayload
import unnamed.LogLevel
import unnamed.LogPayload
import unnamed.MemoryLevel
import unnamed.MutationData
import unnamed.OnRootViewsChangedListener
import unnamed.OnTouchEventListener
import unnamed.QualityLevel
import unnamed.RREvent
import unnamed.RecordLogIdentifier
import unnamed.ReplayDebouncer
import unnamed.ReplayEvent
import unnamed.ReplayLogger
import unnamed.ReplayNode
import unnamed.ReplayServer
import unnamed.ReplayState
import unnamed.ReplayStorage
import unnamed.ReplayTransformer
import unnamed.RootViews
import unnamed.Sampler
import unnamed.SerializedNode
import unnamed.ServerZone
import unnamed.SessionLogger
import unnamed.SessionReplayScheduler
import unnamed.SessionReplayUploader
import unnamed.SnapshotCreator
import unnamed.SnapshotException
import unnamed.SnapshotQueueItem
import unnamed.StorageTrimmer
import unnamed.TextStyleHolder
import unnamed.TouchListener
import unnamed.TraceEntry
import unnamed.TraceStats
import unnamed.TreeDiff
import unnamed.UnmeteredNetworkCallback
import unnamed.UnmeteredNetworkListener
import unnamed.UploadTask
import unnamed.UploadTaskKind
import unnamed.ViewAdded
import unnamed.ViewAttributeChange
import unnamed.ViewCache
import unnamed.ViewFilters
import unnamed.ViewListeners
import unnamed.ViewNode
import unnamed.ViewRemoved
import unnamed.ViewUtils
import unnamed.WebViewManager
import unnamed.WindowBridges
import unnamed.WindowUtils

/**
 * Implements the activity lifecycle and component callbacks so it can react to resume,
 * configuration and trim-memory signals, and acts as its own coroutine scope for start and stop. A
 * null bandwidthLimitBytes becomes 10000000. A null storageLimitMB becomes 100 MB, and any value
 * is raised to a fixed byte floor. The Long sessionId is kept only as the string customSessionId.
 */
internal class SessionReplayInternal(
    private val apiKey: String,
    private val context: Context,
    private var deviceId: String?,
    sessionId: Long,
    @Volatile private var optOut: Boolean = false,
    private val sampleRate: Number = 0.0,
    private var logger: SessionLogger? = LogcatLogger(),
    enableRemoteConfig: Boolean = true,
    private var serverZone: ServerZone = ServerZone.US,
    serverUrl: String? = null,
    bandwidthLimitBytes: Int? = null,
    storageLimitMB: Int? = null,
    private val internalOptions: InternalOptions = InternalOptions(),
    privacyConfig: PrivacyConfig = PrivacyConfig(),
    private val library: String,
    private val autoStart: Boolean = true,
    private val uiChangeCallback: (() -> Unit)? = null,
    private val recordLogOptions: RecordLogOptions = RecordLogOptions(),
    private val captureWebViews: Boolean = false,
) : Application.ActivityLifecycleCallbacks, ComponentCallbacks2, CoroutineScope {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others. start and stop
     * launch here on the main dispatcher, and shutdown cancels the whole scope.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
    /**
     * Holds only the locally set config. The effective config merges it with the remote one in
     * getResolvedPrivacyConfig, and that result is what reaches the view cache.
     */
    @Volatile private var privacyConfig: PrivacyConfig = privacyConfig
    private val sessionReplayDispatchers = SessionReplayScheduler(this)

    // serverUrl
    private var serverUrl: String? = serverUrl

    // -- remote config --
    private var remotePrivacyConfig: RemotePrivacyConfig? = null
    /**
     * Volatile because onConfigChangedHandler writes it while resolvedCaptureEnabled and
     * resolvedSampleRate read it from other threads, including inside shouldRecord. Null means no
     * remote override.
     */
    @Volatile private var remoteSamplingConfig: SamplingConfig? = null

    // -- bandwidthLimitBytes --
    private var bandwidthLimitBytes: Int = bandwidthLimitBytes ?: 10000000

    // -- storageLimitBytes --
    private var storageLimitBytes: Long =
        maxOf(94371840L, (storageLimitMB ?: 100) * 1000000L)

    // -- sessionId --
    private var customSessionId: String = sessionId.toString()

    // -- snapshot dedup --
    private var existingImageIdentifiers = mutableListOf<String>()
    /**
     * Node id mapped to the attribute map last emitted for that node. fullSnapshot clears it
     * before transforming, and incrementalSnapshot replaces its contents only after an event is
     * stored. Both run only inside processSnapshot on backgroundProcessor.
     */
    private val previousSnapshotAttributes =
        mutableMapOf<Int, Map<String, Any?>>()

    // -- sessionReplayId --
    private var sessionReplayId: String? = getSessionReplayId()

    // -- logger --
    private val sessionReplayLogger = ReplayLogger(this.logger)

    // -- debouncer --
    private val debouncer = ReplayDebouncer(this, sessionReplayLogger)

    // -- cache --
    private val viewCache = ViewCache(this.privacyConfig, sessionReplayLogger)
    /**
     * A single thread, so every submitted Runnable runs one at a time in submission order. This
     * orders snapshot processing, log records, privacy changes and discards against each other. It
     * is created on first use and shut down by shutdown.
     */
    val backgroundProcessor: ScheduledExecutorService by lazy { Executors.newSingleThreadScheduledExecutor() }

    // -- webView --
    private val webViewManager = WebViewManager(
        ::storeEventsForSessionInBackgroundQueue,
        this,
        context,
        sessionReplayLogger,
    )

    // -- Device capability detection --
    private val detectionResult: DetectionResult = try {
        // Any exception while reading device info falls back to MEDIUM quality with zeroed
        // hardware info.
        val info = CpuMemoryInfo.readDeviceInfo(context)
        // Tiers are checked from the lowest up: below the low tier gives LOW, otherwise below the
        // mid tier gives MEDIUM, and anything else gives HIGH.
        val q = when {
            CpuMemoryInfo.isBelowTier(info, CpuMemoryInfo.lowTier) -> QualityLevel.LOW
            CpuMemoryInfo.isBelowTier(info, CpuMemoryInfo.midTier) -> QualityLevel.MEDIUM
            else -> QualityLevel.HIGH
        }
        DetectionResult(q, info)
    } catch (e: Exception) {
        DetectionResult(QualityLevel.MEDIUM, HardwareInfo(0L, 0, null, null))
    }
    private val qualityProfile = detectionResult.quality
    private val hardwareInfo = detectionResult.hardware

    // -- flutter --
    private val flutterViewManager = FlutterViewManager(
        ::storeEventsForSessionInBackgroundQueue,
        this,
        sessionReplayLogger,
        this.privacyConfig.maskLevel,
        qualityProfile,
    )

    // -- json --
    private val gson = JsonSerializer(JsonSerializerBuilder().apply { serializeNulls = true })
    /**
     * Built from gson's builder, so it keeps serializeNulls and adds IDENTITY field naming. It is
     * used only to log whole snapshot and incremental events when both logPayloads and pack are
     * set.
     */
    private val prettyGson =
        JsonSerializer(JsonSerializerBuilder(gson).apply { fieldNamingPolicy = FieldNamingPolicies.IDENTITY })

    // -- debug server --
    private val debugServer: DebugServer = DisabledDebugServer()

    // -- replay state --
    private val replayState = ReplayState()
    /**
     * One counter shared by every event this class creates (log, custom, meta, full and
     * incremental), so stored events carry increasing sequence numbers.
     */
    private val snapshotSequence = AtomicLong()

    // -- record log dedup --
    @Volatile private var lastLogIdentifier: RecordLogIdentifier? = null
    /**
     * Counts logs recorded for the current session and device pair. It goes back to zero when that
     * pair changes.
     */
    private val recordLogCount = AtomicInteger(0)

    // -- snapshot --
    private val snapshot = SnapshotCreator(sessionReplayLogger, viewCache, webViewManager, flutterViewManager, captureWebViews)

    // -- pack --
    private val packer = EventPacker()

    /**
     * Chosen once at construction: packer::pack when internalOptions.pack is set, plain JSON
     * otherwise.
     */
    private val packFn: (RREvent) -> String = if (internalOptions.pack) packer::pack else ::eventToJson

    // -- sampler --
    private var sampler: Sampler = Sampler(this.sampleRate)

    // -- transform --
    private val transformer = ReplayTransformer()

    // -- storage --
    private val storage = ReplayStorage(this, this.context, sessionReplayLogger)

    // -- bandwidth --
    private val bandwidthThrottler = BandwidthThrottler(this.bandwidthLimitBytes, storage, sessionReplayLogger)

    // -- upload --
    private val uploadPipeline = SessionReplayUploader(this, storage, sessionReplayDispatchers, sessionReplayLogger, bandwidthThrottler)

    // -- recorder --
    private val sessionReplayServer = ReplayServer(sessionReplayLogger)

    // -- config --
    private val remoteConfigServer: RemoteConfigServer = RemoteConfigServer(this.serverZone, sessionReplayLogger)
    /**
     * Seeded with the local sample rate, capture enabled and no privacy config. The optOut value
     * passed is the one at construction time.
     */
    private val configManager = ConfigManager(
        this.apiKey,
        this.optOut,
        enableRemoteConfig,
        SessionReplayConfig(null, SamplingConfig(true, this.sampleRate.toDouble())),
        remoteConfigServer,
        storage,
        sessionReplayDispatchers,
        sessionReplayLogger,
    )

    /**
     * The application is held weakly, and each use goes through get(). The cast requires
     * applicationContext to be an Application, or construction throws ClassCastException.
     */
    private val application = WeakReference(this.context.applicationContext as Application)
    /**
     * Routes root-view tracker events to rootViewAdded or rootViewRemoved, which attach to or
     * detach from the view's window decor view.
     */
    private val onRootViewsChangedListener = OnRootViewsChangedListener { view, added ->
        if (added) {
            rootViewAdded(view)
        } else {
            rootViewRemoved(view)
        }
    }
    private val windowManager: WindowManager by lazy { context.getSystemService(WindowManager::class.java) }
    /**
     * Serializes the start and stop coroutines so attach and detach never interleave. isStarted is
     * still read without the lock by shouldRecord and resetSessionReplaySession.
     */
    private val startMutex = Mutex()
    private val isStarted = AtomicBoolean(false)
    /**
     * Set only by checkMemory, which runs from onTrimMemory and resetSessionReplaySession. While
     * true, shouldRecord returns false.
     */
    private var lowMemoryMode = false

    private var unmeteredConnectivityChecker: ConnectivityChecker? = null

    /**
     * Assigned in attachNetworkListener during bootstrap. startNetworkListener assumes it exists,
     * and stopNetworkListener checks isInitialized first.
     */
    private lateinit var unmeteredNetworkListener: UnmeteredNetworkListener

    /**
     * Lets fullSnapshot emit one diagnostics event per session and device state. It is cleared by
     * resetSessionReplaySession.
     */
    private val diagnosticsSent = AtomicBoolean(false)

    /**
     * This init comes after every stored property, so bootstrap sees the storage, uploader, config
     * manager and listeners already built.
     */
    init {
        bootstrap()
    }

    // -- computed properties --
    val resolvedCaptureEnabled: Boolean
        get() = remoteSamplingConfig?.captureEnabled ?: true

    /**
     * The remote sample rate overrides the constructor value whenever remote sampling config is
     * present.
     */
    val resolvedSampleRate: Double
        get() = remoteSamplingConfig?.sampleRate ?: sampleRate.toDouble()

    /**
     * A non-numeric customSessionId reads back as -1. For example "1700" gives 1700 and "abc"
     * gives -1. Setting the value goes through setCustomSessionId, so assigning the current value
     * causes no reset.
     */
    var sessionId: Long
        get() = customSessionId.toLongOrNull() ?: -1L
        set(value) {
            setCustomSessionId(value.toString())
        }

    /**
     * An explicitly set serverUrl always wins over the zone. Otherwise EU gets the EU endpoint and
     * every other zone gets the default one.
     */
    fun getServerUrl(serverZone: ServerZone): String {
        serverUrl?.let { return it }

        return if (serverZone == ServerZone.EU) {
            "https://api-sr.eu.amplitude.com/sessions/v2/track"
        } else {
            "https://api-sr.amplitude.com/sessions/v2/track"
        }
    }

    /**
     * No reset happens here; the new URL is returned on the next getServerUrl call.
     */
    fun setServerUrl(serverUrl: String) {
        this.serverUrl = serverUrl
    }

    fun getLogger(): SessionLogger? = logger

    /**
     * Replaces the logger returned by getLogger and used for the pretty payload logging in
     * fullSnapshot and incrementalSnapshot.
     */
    fun setLogger(logger: SessionLogger?) {
        this.logger = logger
    }

    /**
     * The local field changes at once. The resolved config is applied later on
     * backgroundProcessor, so it stays ordered with snapshot processing.
     */
    fun setPrivacyConfig(newConfig: PrivacyConfig) {
        privacyConfig = newConfig
        backgroundProcessor.submit(
            Runnable {
                // A remote mask level takes precedence in getResolvedPrivacyConfig, so the local
                // change has no visible effect while it exists.
                if (remotePrivacyConfig?.maskLevel != null) {
                    sessionReplayLogger.logger?.warn("[SessionReplay] RemoteConfig masking level is taking precedence.")
                }
                // applyPrivacyConfig does nothing when the resolved mask level matches what the
                // view cache already uses.
                applyPrivacyConfig(getResolvedPrivacyConfig())
            },
        )
    }

    fun getPrivacyConfig(): PrivacyConfig = privacyConfig

    fun getOptOut(): Boolean = optOut

    /**
     * Acts only on an actual change. Opting out queues a discard of stored replay on the
     * background thread. Opting back in captures a fresh snapshot, but only if recording was
     * started.
     */
    fun setOptOut(optOut: Boolean) {
        if (this.optOut != optOut) {
            this.optOut = optOut
            if (optOut) {
                backgroundProcessor.submit(Runnable { discardQueuedReplay() })
            } else if (isStarted.get()) {
                submitSnapshot()
            }
        }
    }

    fun getDeviceId(): String? = deviceId

    /**
     * The same device id is ignored. A null id also discards queued replay. Any change resets the
     * replay session, which gives a new replay id and forces a full snapshot.
     */
    fun setDeviceId(deviceId: String?) {
        if (deviceId == this.deviceId) return
        this.deviceId = deviceId
        if (deviceId == null) {
            backgroundProcessor.submit(Runnable { discardQueuedReplay() })
        }
        resetSessionReplaySession()
    }

    fun getCustomSessionId(): String = customSessionId

    fun setCustomSessionId(customSessionId: String) {
        // Setting the id it already holds does nothing. For example, setting "42" twice causes one
        // reset, not two.
        val newId = customSessionId.takeIf { it != this.customSessionId }
        if (newId != null) {
            this.customSessionId = newId
            resetSessionReplaySession()
        }
    }

    /**
     * Null arguments mean leave that value unchanged, so this cannot clear the device id the way
     * setDeviceId(null) does. When both values change, only one reset runs.
     */
    fun setSessionAndDeviceId(
        sessionId: Long? = null,
        deviceId: String? = null,
    ) {
        val newSessionId = sessionId?.toString()?.takeIf { it != customSessionId }
        val newDeviceId = deviceId?.takeIf { it != this.deviceId }

        newSessionId?.let { customSessionId = it }
        newDeviceId?.let { this.deviceId = it }

        if (newSessionId != null || newDeviceId != null) {
            resetSessionReplaySession()
        }
    }

    /**
     * Returns the replay id property only while this session is recorded and a device id exists,
     * and an empty map otherwise. The id is read once into a local so the check and the put use
     * the same value.
     */
    fun getSessionReplayProperties(): Map<String, Any> {
        val sessionReplayId = this.sessionReplayId
        return buildMap {
            if (shouldRecord() && sessionReplayId != null) {
                put(AMPLITUDE_SR_ID, sessionReplayId)
            }
        }
    }

    fun start() {
        // Main.immediate runs the block at once when the caller is already on the main thread. The
        // mutex plus getAndSet make repeated start calls attach listeners and capture only once.
        launch(Dispatchers.Main.immediate) {
            startMutex.withLock {
                if (!isStarted.getAndSet(true)) {
                    attachAllListeners()
                    submitSnapshot()
                }
            }
        }
    }

    fun stop() {
        launch(Dispatchers.Main.immediate) {
            startMutex.withLock {
                // Only a started instance detaches. Uploads and the executors keep running, unlike
                // in shutdown.
                if (isStarted.getAndSet(false)) {
                    detachAllListeners()
                }
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread. It detaches listeners, stops the upload job, task
     * channel and running flag, quits the mask worker thread, shuts down the background executor
     * and cancels this scope.
     */
    fun shutdown() {
        sessionReplayLogger.logger?.debug("shutdown")

        detachAllListeners()
        uploadPipeline.job.cancel()
        uploadPipeline.tasks.cancel()
        uploadPipeline.running = false

        // quit the view cache mask worker thread
        viewCache.workerThread.quitSafely()
        backgroundProcessor.shutdown()
        cancel()
    }

    /**
     * Skipped when opted out or when remote config disabled capture. It does not check isStarted,
     * so stored data can be flushed after stop.
     */
    fun flush() {
        if (!optOut && resolvedCaptureEnabled) {
            backgroundProcessor.submit(Runnable { uploadReplayEvents() })
        }
    }

    fun submitSnapshot() {
        // Hands a capture request to the debouncer's channel without suspending. The trySend
        // result is ignored, so a request the channel does not accept is dropped.
        debouncer.requests.trySend { captureSnapshot() }
    }

    fun recordLog(
        level: RecordLogLevel,
        message: String?,
        timestamp: Long = System.currentTimeMillis(),
    ) {
        // shouldRecord is checked on the caller's thread. The session and device pair is read
        // again on the background thread.
        if (!shouldRecord()) return
        backgroundProcessor.submit(
            Runnable {
                val currentIdentifier = RecordLogIdentifier(customSessionId, deviceId)
                // A new session or device pair restarts the count, so each pair gets its own log
                // budget.
                if (lastLogIdentifier != currentIdentifier) {
                    recordLogCount.set(0)
                    lastLogIdentifier = currentIdentifier
                }

                // getAndIncrement compares the count before the increment. With a threshold of 3,
                // logs counted 0, 1 and 2 are stored and the fourth and later ones are dropped
                // until the pair changes.
                if (recordLogCount.getAndIncrement() >= recordLogOptions.logCountThreshold) {
                    sessionReplayLogger.logDebug { "Record log threshold reached" }
                    return@Runnable
                }

                // Messages longer than maxMessageLength are cut to that length, and a null message
                // is stored as the text "null".
                val truncatedMessage = message?.take(recordLogOptions.maxMessageLength) ?: "null"
                val data = LogEventPayload(LogPayload(level.rawValue, listOf(truncatedMessage)))
                // 6: plugin event
                val logEvent = ReplayEvent(6, timestamp, data, snapshotSequence.incrementAndGet())
                // Plugin events are gated, so a log recorded before the first full snapshot of a
                // session is dropped.
                storeEventsForSession(listOf(logEvent))
            },
        )
    }

    /**
     * Print a debug log message that includes the node hierarchy.
     */
    fun logRRMobileViewNodeHierarchy(rootNode: ViewNode) {
        // renders a node and its children as an indented tree
        fun traverseNode(
            node: ViewNode,
            hierarchyLevel: Int = 0,
        ): String {
            // Depth 0 has no prefix, depth 1 gets "|-- ", and depth 2 gets "|  |-- ", which draws
            // connector lines down the tree.
            val prefix = if (hierarchyLevel > 0) "|  ".repeat(hierarchyLevel - 1) + "|-- " else ""
            val line = "$prefix- ${node.className} (id: ${node.id}, width: ${node.width}, height: ${node.height})"
            // Recurses once per node, so the call depth equals the tree depth.
            val children = node.children.joinToString("\n") { traverseNode(it, hierarchyLevel + 1) }
            return if (children.isNotEmpty()) "$line\n$children" else line
        }

        // The whole string is built before logDebug is called; only the lambda that returns it is
        // deferred.
        val hierarchy = traverseNode(rootNode)
        sessionReplayLogger.logDebug { hierarchy }
    }

    /**
     * Print a debug log message that includes the hierarchy of views.
     */
    fun logViewHierarchy(rootView: View) {
        // renders a view and its children as an indented tree
        fun traverseViewHierarchy(
            view: View,
            hierarchyLevel: Int = 0,
        ): String {
            // Each level adds one "|  " of indent, and visibility is shown as true only for
            // View.VISIBLE.
            val line = "|  ".repeat(hierarchyLevel) + "- " + view.javaClass.simpleName +
                " (id: " + view.id + ", visible: " + (view.visibility == View.VISIBLE) + ")"
            // Only ViewGroups have children. childCount is read during traversal, so the text
            // reflects the hierarchy at the moment of the call.
            val children =
                if (view is ViewGroup) {
                    (0 until view.childCount).joinToString("\n") {
                        traverseViewHierarchy(view.getChildAt(it), hierarchyLevel + 1)
                    }
                } else {
                    ""
                }
            return if (children.isNotEmpty()) "$line\n$children" else line
        }

        val hierarchy = traverseViewHierarchy(rootView)
        sessionReplayLogger.logDebug { hierarchy }
    }

    /**
     * Called from background tasks and from fullSnapshot inside a lock on replayState. Opted-out
     * calls return before any filtering, so they never flip the full-snapshot flag.
     */
    fun storeEventsForSession(events: List<RREvent>) {
        if (optOut) return

        // we only want to store events if we've previously seen a full snapshot
        // event. We should skip any incremental, custom or plugin events until we
        // find the first snapshot. Once we find it, flip the flag in the ReplayState
        val valid =
            events.filter { event ->
                // 2: full snapshot event
                if (!replayState.hasFullSnapshot && event.type == 2) {
                    // The flag flips on the first type 2 event, even partway through a list. For
                    // example, with the flag false, [3, 2, 6] keeps 2 and 6 and drops 3.
                    replayState.hasFullSnapshot = true
                }

                // Only plugin, custom and incremental types wait for a full snapshot. A meta event
                // (4) always passes, which lets fullSnapshot store meta before type 2 in one list.
                replayState.hasFullSnapshot || event.type !in GATED_UNTIL_FULL_SNAPSHOT
            }

        if (valid.isEmpty()) return
        // optOut is volatile and read again here, so an opt-out set while filtering stops the
        // writes.
        if (!optOut) {
            for (event in valid) {
                // Each event becomes its own WRITE task. A trySend failure is ignored and that
                // event is lost.
                uploadPipeline.tasks.trySend(UploadTask(UploadTaskKind.WRITE, event))
            }
        }
    }

    fun storeEventsForSessionInBackgroundQueue(events: List<RREvent>) {
        // Passed to the WebView and Flutter managers as their event sink. The recording check runs
        // on the caller's thread and the write runs on backgroundProcessor.
        if (shouldRecord()) {
            backgroundProcessor.submit(Runnable { storeEventsForSession(events) })
        }
    }

    fun eventToJson(event: RREvent): String = gson.toJson(event)

    /**
     * Checks, in order, started, low memory, remote capture flag, then opt-out, device id, session
     * id and sampling, logging the first reason found. The only path returning true is a sampled
     * session with opt-out off, a device id set and a valid session id; every other branch reaches
     * the final false.
     */
    fun shouldRecord(): Boolean {
        if (!isStarted.get()) {
            sessionReplayLogger.logDebug { "Session is not being recorded because session replay is not started." }
            return false
        }

        if (lowMemoryMode) {
            sessionReplayLogger.logDebug { "Session is not being recorded because of low memory." }
            return false
        }

        if (!resolvedCaptureEnabled) {
            sessionReplayLogger.logDebug { "Session is not being recorded because capture is disabled." }
            return false
        }

        if (optOut) {
            if (isSessionIdValid()) {
                sessionReplayLogger.logDebug { "Session is not being recorded because of opt out." }
                return false
            }
        } else if (deviceId == null) {
            val output = sessionReplayLogger.logger
            if (output != null && sessionReplayLogger.isEnabled(LogLevel.DEBUG)) {
                output.debug("Session is not being recorded because deviceId is not set.")
                return false
            }
        } else {
            if (isSessionIdValid()) {
                // A valid id that is not sampled is logged and returns false here without reaching
                // the error log below.
                val sampledSession = sampler.isSampled(customSessionId)

                if (!sampledSession) {
                    sessionReplayLogger.logDebug { "Session is not being recorded because it was not sampled." }
                }
                return sampledSession
            }

            val output = sessionReplayLogger.logger
            if (output != null && sessionReplayLogger.isEnabled(LogLevel.ERROR)) {
                output.error(
                    "Session is not being recorded due to invalid sessionId. " +
                        "sessionId must be a positive integer, usually Date().time, " +
                        "or a non-empty string.",
                )
            }
        }
        return false
    }

    /**
     * A numeric id must be greater than zero, and any other id must be non-empty. For example "0"
     * and "-5" are invalid, "abc" is valid and "" is invalid.
     */
    private fun isSessionIdValid(): Boolean {
        val longSessionId = customSessionId.toLongOrNull()
        return if (longSessionId != null) {
            longSessionId > 0
        } else {
            customSessionId.isNotEmpty()
        }
    }

    /**
     * Starts the network callback, subscribes to root-view changes, attaches to every root already
     * present, then registers the lifecycle and component callbacks. A failure skips the remaining
     * steps of this call and is tracked and logged, not thrown.
     */
    fun attachAllListeners() {
        try {
            // Start network listener
            startNetworkListener()

            val tracker = RootViews.tracker
            tracker.value.listeners.add(onRootViewsChangedListener)
            // toList copies the current roots, so a root added or removed during attachment cannot
            // disturb this loop.
            tracker.value.rootViews.toList().forEach { rootViewAdded(it) }
            application.get()?.registerActivityLifecycleCallbacks(this)
            application.get()?.registerComponentCallbacks(this)
        } catch (t: Throwable) {
            // Cancellation is rethrown so the start coroutine can still be cancelled normally
            // instead of being logged as a startup error.
            if (t is CancellationException) throw t
            Diagnostics.trackError(t, "startup")
            sessionReplayLogger.logWarn { "Failed to attach listeners: ${t.message}" }
        }
    }

    /**
     * Reverses attachAllListeners for the network callback, root-view subscription, each tracked
     * decor view and the application callbacks. Errors are tracked but not logged.
     */
    fun detachAllListeners() {
        try {
            // Stop network listener
            stopNetworkListener()

            RootViews.tracker.value.listeners.remove(onRootViewsChangedListener)

            replayState.decorViews.forEach { replayState.detach(it) }

            application.get()?.unregisterComponentCallbacks(this)
            application.get()?.unregisterActivityLifecycleCallbacks(this)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Diagnostics.trackError(t, "detach all listeners")
        }
    }

    /**
     * Order matters: the network state is set before any upload, the config fetch and trimming
     * start next, the upload loops are running before start, and start comes last so the first
     * snapshot events have somewhere to go.
     */
    private fun bootstrap() {
        sessionReplayId = getSessionReplayId()

        // Start network listener for offline detection
        attachNetworkListener()

        // Each config change reported by the manager is handled by onConfigChangedHandler.
        configManager.fetchRemoteConfig(context, library, ::onConfigChangedHandler)

        storageCleanup()

        sessionReplayDispatchers.launch { StorageTrimmer(this@SessionReplayInternal).run() }

        // Start the upload task
        uploadPipeline.running = true
        // running is set to true before two coroutines are launched on the uploader's dispatchers,
        // one for processTasks and one for runUploads.
        val uploadDispatchers = uploadPipeline.dispatchers
        uploadDispatchers.launch { uploadPipeline.processTasks() }
        uploadDispatchers.scope.launch(uploadDispatchers.dispatcher) { uploadPipeline.runUploads() }

        // If autostart is enabled, start the session replay
        if (autoStart) {
            // When autoStart is false, nothing is recorded until start is called.
            start()
        }
    }

    private fun attachNetworkListener() {
        // Create checker instance
        val checker = ConnectivityChecker(this.context, this.sessionReplayLogger)
        unmeteredConnectivityChecker = checker

        // Starts as metered. It becomes unmetered only when the active network reports
        // NOT_METERED, or when the service is not a ConnectivityManager. A failed check or
        // canCheckNetwork being false leaves the throttler in metered mode.
        var isUnmetered = false
        if (checker.canCheckNetwork) {
            try {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                if (connectivityManager is ConnectivityManager) {
                    val network = connectivityManager.activeNetwork
                    if (network != null) {
                        val capabilities = connectivityManager.getNetworkCapabilities(network)
                        if (capabilities != null) {
                            isUnmetered = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                        }
                    }
                } else {
                    sessionReplayLogger.debug(
                        "Service is not an instance of ConnectivityManager. Offline mode is not supported",
                    )
                    isUnmetered = true
                }
            } catch (t: Throwable) {
                sessionReplayLogger.warn("Error checking network connectivity: ${t.message}")
                sessionReplayLogger.warn(ExceptionUtils.stackTraceString(t))
            }
        }

        // Set initial state on bandwidth throttler
        bandwidthThrottler.isMetered = !isUnmetered

        // Create and configure listener
        unmeteredNetworkListener =
            UnmeteredNetworkListener(this.context, this.sessionReplayLogger).apply {
                // Each change updates the throttler. Turning unmetered also queues a flush so data
                // held back on a metered network can be sent.
                onUnmeteredChanged = { unmetered: Boolean ->
                    bandwidthThrottler.isMetered = !unmetered
                    if (unmetered) {
                        uploadReplayEvents()
                    }
                }
            }
    }

    /**
     * Registers for networks with NOT_METERED and stores the callback on the listener so
     * stopNetworkListener can unregister it. This runs on every attachAllListeners, so each start
     * registers a new callback.
     */
    private fun startNetworkListener() {
        val listener = unmeteredNetworkListener
        try {
            val connectivityManager =
                listener.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val request =
                NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                    .build()
            val callback = UnmeteredNetworkCallback(listener)
            listener.networkCallback = callback
            connectivityManager.registerNetworkCallback(request, callback)
        } catch (t: Throwable) {
            listener.logger.warn("Error starting network listener: ${t.message}")
        }
    }

    private fun stopNetworkListener() {
        // Without bootstrap having created the listener there is nothing to unregister.
        if (!::unmeteredNetworkListener.isInitialized) return
        val listener = unmeteredNetworkListener
        try {
            val connectivityManager =
                listener.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Unregistering a callback that is not registered throws, so those two exception types
            // are ignored quietly and any other error is logged.
            listener.networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        } catch (_: IllegalArgumentException) {
            // Callback not registered, ignore
        } catch (_: IllegalStateException) {
            // Not registered, ignore
        } catch (t: Throwable) {
            listener.logger.warn("Error stopping network listener: ${t.message}")
        }
    }

    /**
     * Called for each decor view. The view is added to decorViews once, and listeners are
     * registered only if none are recorded for it, so repeated calls do not double-register. The
     * listener objects are still created on every call.
     */
    fun attachToView(
        decorView: View,
        window: Window,
    ) {
        sessionReplayLogger.logDebug { "Attaching to view: $decorView" }
        // Both tree listeners only request a snapshot. The pre-draw handler returns true so
        // drawing goes ahead.
        val preDrawListener = ViewTreeObserver.OnPreDrawListener { onViewUpdatedHandler() }
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { onViewUpdatedHandler() }
        val touchEventListener = getOnTouchEventListener()
        val listeners = ViewListeners(preDrawListener, layoutListener, touchEventListener, window)

        if (!replayState.decorViews.contains(decorView)) {
            replayState.decorViews.add(decorView)
        }
        if (!replayState.viewListeners.containsKey(decorView)) {
            replayState.viewListeners[decorView] = listeners
            decorView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
            decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            // The touch listener goes on the window's bridge rather than on the view tree.
            WindowBridges.getOrCreate(window).touchListeners.add(touchEventListener)
        }
    }

    private fun detachFromView(decorView: View) {
        sessionReplayLogger.logDebug { "Detaching from view: $decorView" }
        replayState.detach(decorView)
    }

    private fun getOnTouchEventListener(): OnTouchEventListener = TouchListener(this)

    private fun rootViewAdded(view: View) {
        val window = WindowUtils.findWindow(view) ?: return
        // A view not yet attached to a window has no usable decor view, so attachment waits for
        // the onAttach callback. Otherwise it attaches now. A null decor view attaches nothing on
        // either path.
        if (ViewUtils.windowAttachCount(view) == 0) {
            WindowUtils.onAttach(window) {
                window.peekDecorView()?.let { attachToView(it, window) }
            }
            return
        }
        window.peekDecorView()?.let { attachToView(it, window) }
    }

    private fun rootViewRemoved(view: View) {
        val window = WindowUtils.findWindow(view) ?: return
        // A root with no window or decor view is ignored.
        window.peekDecorView()?.let(::detachFromView)
    }

    /**
     * Combines the device and session ids with a slash, for example "dev1/1700". Without a device
     * id there is no replay id, so getSessionReplayProperties returns an empty map.
     */
    private fun getSessionReplayId(): String? {
        val localDeviceId = deviceId ?: return null

        return "$localDeviceId/$customSessionId"
    }

    private fun getScreenDimensions(): Point {
        val point = Point()
        // Width and height come from the current window metrics bounds, an API level 30 call.
        val windowSize = windowManager.currentWindowMetrics.bounds
        point.x = windowSize.width()
        point.y = windowSize.height()

        return point
    }

    private fun getResolvedPrivacyConfig(): PrivacyConfig {
        // Precedence is remote mask level, then local mask level, then MEDIUM. For example, remote
        // null and local null gives MEDIUM. Only the mask level is carried into the returned
        // config.
        val maskLevel =
            remotePrivacyConfig?.maskLevel
                ?: privacyConfig.maskLevel
                ?: MaskLevel.MEDIUM
        return PrivacyConfig(maskLevel = maskLevel)
    }

    private fun applyPrivacyConfig(config: PrivacyConfig) {
        // Runs on the background thread. An unchanged mask level returns early, so no cache trim
        // and no new snapshot happen.
        if (config.maskLevel == viewCache.privacyConfig.maskLevel) return
        viewCache.privacyConfig = config
        // The cache is trimmed with -1, below any size, so results built under the old mask level
        // are not reused.
        viewCache.cache.trimToSize(-1)

        // Propagate the mask level to the Flutter method channel handler.
        val maskLevel = config.maskLevel
        // The Flutter handler is updated only when its level differs, and the update runs in its
        // own scope.
        if (flutterViewManager.maskLevel != maskLevel) {
            flutterViewManager.maskLevel = maskLevel
            flutterViewManager.scope.launch(flutterViewManager.dispatcher) {
                flutterViewManager.applyMaskLevel(maskLevel)
            }
        }

        // A fresh capture makes the new masking show up without waiting for the next view change.
        submitSnapshot()
    }

    // processes remote config changes
    fun onConfigChangedHandler(
        oldConfig: SessionReplayConfig,
        newConfig: SessionReplayConfig,
    ) {
        // A mask-level change is applied on backgroundProcessor, where remotePrivacyConfig is also
        // written, so it is ordered with snapshot processing.
        if (oldConfig.privacyConfig?.maskLevel != newConfig.privacyConfig?.maskLevel) {
            backgroundProcessor.submit(
                Runnable {
                    remotePrivacyConfig = newConfig.privacyConfig
                    applyPrivacyConfig(getResolvedPrivacyConfig())
                },
            )
        }
        // Sampling config: re-evaluate sampler
        remoteSamplingConfig = newConfig.samplingConfig
        // Sampling is applied at once on the calling thread, and the sampler is rebuilt even when
        // the rate is unchanged. A null remote sampling config falls back to the local rate with
        // capture enabled.
        sampler = Sampler(resolvedSampleRate)
    }

    private fun onViewUpdatedHandler(): Boolean {
        submitSnapshot()
        // Returning true lets the pre-draw pass continue; the global-layout listener ignores the
        // value.
        return true
    }

    private fun storageCleanup() {
        sessionReplayDispatchers.launch { StorageTrimmer(this@SessionReplayInternal).run() }
    }

    // discard any file that could be queued up...
    private fun discardQueuedReplay() {
        // reset so on start, a meta event is first stored
        synchronized(replayState) {
            // Cleared under the same lock fullSnapshot uses, so the next stored event must be a
            // full snapshot before any gated event is kept.
            replayState.hasFullSnapshot = false
        }
        // Storage is told through the upload task queue, so the discard is ordered after WRITE
        // tasks already queued.
        uploadPipeline.tasks.trySend(UploadTask(UploadTaskKind.DISCARD, null))
    }

    // No errors should escape to the caller
    private fun uploadReplayEvents() {
        try {
            // FLUSH is queued like other tasks; any thrown error is tracked and logged so it does
            // not reach callers such as the network listener.
            uploadPipeline.tasks.trySend(UploadTask(UploadTaskKind.FLUSH, null))
        } catch (t: Throwable) {
            Diagnostics.trackError(t, "uploadReplayEvents")
            sessionReplayLogger.logError({ "Failed to upload replay events" }, t)
        }
    }

    // when the session id or device id changes
    private fun resetSessionReplaySession() {
        // Allows the first full snapshot of the new session to emit diagnostics again.
        diagnosticsSent.set(false)
        // if we were in low memory mode, check memory again
        if (lowMemoryMode) {
            // This is the only path that can take the instance out of low-memory mode, since
            // onTrimMemory only checks while not in it.
            checkMemory()
            if (!lowMemoryMode) {
                // in this case, we were in low memory mode, but now we're not
                val output = sessionReplayLogger.logger
                if (output != null && sessionReplayLogger.isEnabled(LogLevel.INFO)) {
                    output.info("No longer in low memory state, resuming session replay")
                }
            }
        }

        // The WebView and Flutter managers are reset in their own scopes so their state does not
        // carry into the new session.
        webViewManager.scope.launch(webViewManager.dispatcher) { webViewManager.reset() }
        flutterViewManager.scope.launch(flutterViewManager.dispatcher) { flutterViewManager.reset() }
        // now refetch the remote config
        configManager.fetchRemoteConfig(context, library, ::onConfigChangedHandler)

        storageCleanup()
        // The new replay id is rebuilt from the new ids; it is null if the device id was cleared.
        sessionReplayId = getSessionReplayId()
        synchronized(replayState) {
            // Clearing the flag forces the next capture to be a full snapshot with a meta event.
            // That capture is requested only when recording is started and shouldRecord passes.
            replayState.hasFullSnapshot = false
        }
        sessionReplayDispatchers.launch { StorageTrimmer(this@SessionReplayInternal).run() }

        // only submit snapshot if we're actually started and recording
        if (isStarted.get() && shouldRecord()) submitSnapshot()
    }

    private fun checkMemory() {
        val activity = application.get()
        // The Application is used as the context here. A missing application or service gives
        // UNKNOWN.
        val activityManager = activity?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val memoryState =
            activityManager?.let {
                val memoryInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memoryInfo)
                val isLowMemory = memoryInfo.lowMemory
                if (isLowMemory) MemoryLevel.LOW else MemoryLevel.OK
            } ?: MemoryLevel.UNKNOWN
        lowMemoryMode =
            when (memoryState) {
                // An unknown reading keeps the previous mode instead of guessing either way.
                MemoryLevel.UNKNOWN -> lowMemoryMode // when unknown, stay the same
                MemoryLevel.LOW -> true
                MemoryLevel.OK -> false
            }
    }

    private fun createDiagnosticsSnapshot(): Diagnostics.DiagnosticsSnapshot {
        val runtime = Runtime.getRuntime()
        val maxHeap = runtime.maxMemory()
        val usedHeap = runtime.totalMemory() - runtime.freeMemory()
        val storageBytes = storage.totalSizeBytes()
        val limitBytes = storageLimitBytes
        // Storage use is shown as a percent of the limit. For example, 25,000,000 bytes against
        // the default 100,000,000 gives 25.0. storageLimitBytes is never below 94371840, so a
        // storageLimitMB of 50 is raised to that floor.
        val storagePct = if (limitBytes > 0) storageBytes.toDouble() / limitBytes * 100.0 else 0.0
        val settings = Diagnostics.DiagnosticsSettings(
            resolvedSampleRate,
            viewCache.privacyConfig.maskLevel?.name ?: "unknown",
            lowMemoryMode,
            storageLimitBytes,
            bandwidthThrottler.bandwidthLimitBytes,
        )
        val hw = hardwareInfo
        // Counts stored event files across every session key; a key with no file list counts as
        // zero.
        val eventsPending = storage.sessionKeys().sumOf { key ->
            storage.eventFiles(key)?.size?.toLong() ?: 0L
        }
        val uploaded = uploadPipeline.uploadedEvents.get()

        // Zero uploaded events is reported as null rather than 0.
        return Diagnostics.DiagnosticsSnapshot(
            customSessionId,
            library,
            Build.VERSION.SDK_INT,
            DebugFlag.enabled.value,
            qualityProfile.name,
            hw.totalMemoryMB,
            hw.cpuCores,
            hw.cpuMaxFreqMHz,
            hw.cpuArch,
            Build.MANUFACTURER,
            settings,
            storageBytes,
            storagePct,
            maxHeap,
            usedHeap,
            eventsPending,
            if (uploaded > 0L) uploaded else null,
            uploadPipeline.uploadFailures.get(),
            uploadPipeline.storageWriteDiscards.get(),
            Diagnostics.lastError,
            bandwidthThrottler.isThrottled(),
            bandwidthThrottler.pendingBytes,
        )
    }

    private fun logDiagnosticsSnapshot() {
        // Scheduled DIAGNOSTICS_DELAY_MS after the first full snapshot of a state. shouldRecord is
        // checked again when it runs, so stopping in between skips it, and errors are only logged.
        backgroundProcessor.schedule(
            Runnable {
                try {
                    if (!shouldRecord()) return@Runnable
                    val snapshot = createDiagnosticsSnapshot()
                    val diagnosticsEnvelope = DebugInfoEnvelope(snapshot)
                    // 5: custom event
                    val event =
                        ReplayEvent(
                            5,
                            System.currentTimeMillis(),
                            diagnosticsEnvelope,
                            snapshotSequence.incrementAndGet(),
                        )
                    storeEventsForSession(listOf(event))
                } catch (t: Throwable) {
                    sessionReplayLogger.logError({ "Failed to log diagnostics snapshot" }, t)
                }
            },
            DIAGNOSTICS_DELAY_MS,
            TimeUnit.MILLISECONDS,
        )
    }

    // Function to process received ViewNode trees
    private fun processSnapshot(
        viewNodeTree: ViewNode,
        requestedAt: Long,
        dimensions: Point,
    ) {
        // The age is measured from when the capture started. A snapshot older than 500 ms is
        // dropped without updating lastViewTree, so the next diff still compares against the older
        // tree.
        val processingDuration = System.currentTimeMillis() - requestedAt
        sessionReplayLogger.logDebug { "Snapshot processing started after ${processingDuration}ms" }
        if (processingDuration > 500L) {
            // drop it, too much time has elapsed
            sessionReplayLogger.logDebug { "Snapshot dropped after ${processingDuration}ms" }
            return
        }

        // calculate css
        postProcessSnapshot(viewNodeTree)

        // record the trace stats if debug level
        if (TraceStats.logger?.isEnabled(LogLevel.DEBUG) ?: false) {
            // Trace counting and its reports run only when the trace logger allows debug output.
            TraceStats.countTrace(viewNodeTree)

            // log out stats every 50 cycles
            if (++TraceStats.droppedCount % 50 == 0) {
                // Every 50th cycle the trace entries are sorted by count, highest first, and up to
                // five are printed.
                val pairs = TraceStats.countsByName.values.sortedWith(compareByDescending<TraceEntry> { it.count })
                val statsLogger = TraceStats.logger
                if (statsLogger != null) {
                    val output = statsLogger.logger
                    if (output != null && statsLogger.isEnabled(LogLevel.DEBUG)) {
                        // The average is the summed capture time divided by the number of
                        // captures, for example 600 ms over 12 captures gives 50 ms.
                        output.debug("===== Average snapshot duration: ${TraceStats.samplingRate / TraceStats.traceCount}ms =====")
                    }
                }
                for (i in 0 until minOf(5, pairs.size)) {
                    val entry = pairs[i]
                    val averageRate = 0L / entry.count
                    TraceStats.logger?.logDebug { "$entry: ${averageRate}ms" }
                }
            }
        }

        // take an incremental snapshot only when a full snapshot exists
        // for the same dimensions, otherwise take a full one
        if (replayState.lastViewTree != null &&
            replayState.hasFullSnapshot &&
            replayState.screenSize == dimensions
        ) {
            // An incremental snapshot needs a previous tree, a full snapshot already stored and
            // the same screen size. A rotation, a reset or a discard therefore leads to a full
            // snapshot.
            incrementalSnapshot(viewNodeTree, requestedAt)
        } else {
            fullSnapshot(viewNodeTree, dimensions, requestedAt)
        }
        // Updated on both paths, so the next diff always compares against the tree just processed.
        replayState.lastViewTree = viewNodeTree
    }

    private fun postProcessSnapshot(viewNodeTree: ViewNode) {
        // Mask resolution is finished here on the background thread, depth first, from each node's
        // deferred resolver; a node without one gets a null mask.
        viewNodeTree.resolvedMask = viewNodeTree.deferredMask.maskResolver?.resolve(viewCache, sessionReplayLogger)
        viewNodeTree.children.forEach { postProcessSnapshot(it) }
    }

    // Function to fetch Snapshot view nodes
    fun captureSnapshot() {
        // The time is taken before walking the views, so processSnapshot's 500 ms limit covers
        // both capture and the wait in the background queue.
        if (!shouldRecord()) return

        val requestStart = System.currentTimeMillis() // capture timestamp before going to main thread
        val dimensions = getScreenDimensions()

        // snapshot the app state for all windows
        val rootViews = replayState.decorViews.filter { ViewFilters.isCapturable(it) }

        val verificationResults: List<Result<ViewNode>> =
            rootViews.map { view ->
                val queue = ArrayDeque<SnapshotQueueItem>()
                try {
                    // The first item processed is the decor view itself, so the first node
                    // returned is kept as that window's root.
                    queue.addLast(SnapshotQueueItem(view, null, 6))
                    var rootNode: ViewNode? = null
                    while (queue.isNotEmpty()) {
                        val node = snapshot.processNext(queue)
                        if (rootNode == null) {
                            rootNode = node
                        }
                    }
                    if (rootNode != null) {
                        Result.success(rootNode)
                    } else {
                        Result.failure(SnapshotException("Root node is null"))
                    }
                } catch (t: Throwable) {
                    Diagnostics.trackError(t, "Snapshot.create")
                    Result.failure(t)
                }
            }

        // if there is an error from the main thread then we record a failure and will retry on the next cycle
        val firstFailure = verificationResults.firstOrNull { it.isFailure }
        // One failed window aborts the whole capture and requests a new one, so a partial set of
        // windows is never emitted.
        if (firstFailure != null) {
            val totalDuration = System.currentTimeMillis() - requestStart
            sessionReplayLogger.logWarn {
                "Snapshot failed after ${totalDuration}ms: ${firstFailure.exceptionOrNull()}"
            }
            submitSnapshot()
            return
        }

        val width = dimensions.x
        val height = dimensions.y
        val roots = verificationResults.mapNotNull { it.getOrNull() }
        roots.forEach {
            // Every window root is parented to the synthetic root with id 2 built below, which
            // spans the full screen size.
            it.parentId = 2
        }

        // create root node and process snapshot in background thread
        val rootNode = ViewNode(
            id = 2,
            className = SR_ROOT,
            width = width,
            height = height,
            children = ArrayList(roots),
        )

        // This measures capture time only; processing happens later on the background thread.
        val fullDuration = System.currentTimeMillis() - requestStart

        if (TraceStats.logger?.isEnabled(LogLevel.DEBUG) ?: false) {
            // The summed time and count feed the average printed every 50 cycles in
            // processSnapshot.
            TraceStats.samplingRate += fullDuration.toFloat()
            TraceStats.traceCount++
        }

        sessionReplayLogger.logDebug { "Snapshot captured in ${fullDuration}ms" }

        // go to background thread for processing snapshot...
        backgroundProcessor.submit(
            Runnable {
                try {
                    // Processing runs on backgroundProcessor, so snapshots are handled one at a
                    // time in capture order. Errors are tracked and logged instead of reaching the
                    // executor.
                    processSnapshot(rootNode, requestStart, dimensions)
                } catch (t: Throwable) {
                    Diagnostics.trackError(t, "submitSnapshot")
                    sessionReplayLogger.logError({ "Failed to process snapshot" }, t)
                }
            },
        )
    }

    // Generate full snapshot
    private fun fullSnapshot(
        viewNodeTree: ViewNode,
        dimensions: Point,
        timestamp: Long,
    ) {
        val debugOutput = sessionReplayLogger.logger
        if (debugOutput != null && sessionReplayLogger.isEnabled(LogLevel.DEBUG)) {
            debugOutput.debug("Processing a full snapshot.")
        }

        val width = dimensions.x
        val height = dimensions.y

        // The meta event's href is built from the app package name, with the screen width and
        // height beside it.
        val href = "android://" + context.packageName

        // create meta event (4)
        val metaSequence = snapshotSequence.incrementAndGet()
        val metaEvent =
            ReplayEvent(
                4,
                timestamp,
                mapOf(
                    "href" to href,
                    "width" to width,
                    "height" to height,
                ),
                metaSequence,
            )

        // The meta event gets its sequence number before the snapshot event does, so it sorts
        // first.
        sessionReplayLogger.logDebug { "Meta event: ${eventToJson(metaEvent)}" }

        // create metadata objects that we might need for future incrementals
        existingImageIdentifiers.clear()
        // Both are cleared so images and attributes start over; the transform receives this same
        // attribute map.
        previousSnapshotAttributes.clear()

        val imageVisitor = ArrayList<ImageRecord>()

        // this will already transform everything as we build it
        val snapshotNode =
            transformer.transform(
                viewNodeTree,
                imageVisitor,
                true,
                previousSnapshotAttributes,
            )

        val css = mutableListOf<String>()
        // Each image id gets one CSS rule. For example, the same icon appearing three times in the
        // tree produces one rule.
        for (image in imageVisitor) {
            // only create an id image once, even if it shows up in multiple places
            // in the tree...
            if (existingImageIdentifiers.contains(image.id)) continue
            existingImageIdentifiers.add(image.id)

            css.add(
                transformer.createImageCss(image.image, image.id),
            )
        }

        // add the styles we created to the top so that they get applied...
        val cssString = css.joinToString("\n")

        // if transform is not on, then just take the original tree, this should be faster
        val finalNode: SerializedNode = if (internalOptions.transform) {
            // Wraps the tree in html with a head holding one style element (id 1) and a body (id
            // 0). Incremental image CSS is later added with parent 1 and root nodes with parent 0,
            // so those ids must stay fixed.
            val textId = IdGenerator.nextId()
            val styleNode = ElementNode(
                id = 1,
                tagName = "style",
                childNodes = listOf(TextStyleHolder(cssString, textId)),
            )
            val headNode = ElementNode(
                id = IdGenerator.nextId(),
                tagName = "head",
                childNodes = listOf(styleNode),
            )
            val bodyNode = ElementNode(
                id = 0,
                tagName = "body",
                childNodes = listOf(snapshotNode),
            )
            ElementNode(
                id = IdGenerator.nextId(),
                tagName = "html",
                childNodes = listOf(headNode, bodyNode),
            )
        } else {
            // Without transform, the raw view tree is sent and the image CSS is not attached.
            viewNodeTree
        }

        // Note: we must update sequence here so that it comes after
        // the meta event
        val snapshotSequenceNumber = snapshotSequence.incrementAndGet()
        val snapshotData =
            mapOf(
                "node" to ReplayNode(IdGenerator.nextId(), listOf(finalNode)),
                "initialOffset" to mapOf("left" to 0, "top" to 0),
            )
        // 2: full snapshot event
        val snapshotEvent = ReplayEvent(2, timestamp, snapshotData, snapshotSequenceNumber)
        // Pretty logging of the whole event happens only when both logPayloads and pack are set.
        if (internalOptions.logPayloads && internalOptions.pack) {
            logger?.debug(prettyGson.toJson(snapshotEvent))
        }

        val firstFullSnapshot: Boolean
        // Storing, recording the screen size and claiming diagnostics happen under the same lock
        // as the flag resets in discardQueuedReplay and resetSessionReplaySession.
        synchronized(replayState) {
            storeEventsForSession(listOf(metaEvent, snapshotEvent))
            replayState.screenSize = dimensions
            // compareAndSet succeeds only for the first full snapshot after a reset, so later full
            // snapshots such as after rotation do not repeat diagnostics.
            firstFullSnapshot = diagnosticsSent.compareAndSet(false, true)
        }
        // only the first full snapshot per state triggers diagnostics
        if (firstFullSnapshot) {
            logDiagnosticsSnapshot()
        }
    }

    // Generate incremental snapshot
    private fun incrementalSnapshot(
        viewNodeTree: ViewNode,
        timestamp: Long,
    ) {
        // we need the old one because we want to know what things changed
        val previousTree = this.replayState.lastViewTree ?: return

        // The old and new trees are wrapped in lists because DiffUtil compares lists of roots.
        val a = listOf(previousTree)
        val imageVisitor = ArrayList<ImageRecord>()
        // A working copy: it is committed back only after an event is stored, so a skipped
        // incremental leaves the recorded attributes untouched.
        val original = previousSnapshotAttributes.toMutableMap()

        val debugOutput = sessionReplayLogger.logger
        if (debugOutput != null && sessionReplayLogger.isEnabled(LogLevel.DEBUG)) {
            debugOutput.debug("Processing an incremental snapshot.")
        }

        val b = listOf(viewNodeTree)

        // here we get a diff of the two view trees
        val diff = TreeDiff()
        // Fills the diff with added nodes, removed nodes and changed pairs of old and new nodes.
        DiffUtil.diff(a, b, diff)
        val added = diff.added
        val removed = diff.removed
        val changed = diff.changed

        // nothing changed because we have 0 added/removed/changed...
        if (added.isEmpty() && removed.isEmpty() && changed.isEmpty()) {
            val output = sessionReplayLogger.logger
            if (output != null && sessionReplayLogger.isEnabled(LogLevel.DEBUG)) {
                output.debug("No changes in incremental snapshot. Skipping.")
            }
            // Returning here leaves previousSnapshotAttributes as it was.
            return
        }

        val adds =
            added.map { item ->
                val node: SerializedNode =
                    if (internalOptions.transform) {
                        // With transform, the added subtree is serialized and its attributes are
                        // recorded in the working map passed in.
                        transformer.transform(item, imageVisitor, false, original)
                    } else {
                        // update the state in the attributes record
                        original[item.id] = transformer.extractAttributes(item, imageVisitor)
                        item
                    }
                // A node without a parent id is attached under 0, the body id used by the full
                // snapshot.
                ViewAdded(node, item.parentId ?: 0, item.nextId)
            }

        val removes =
            removed.map { item ->
                original.remove(item.id)
                // A removed node's attributes leave the working map, so a later node reusing the
                // id starts fresh.
                ViewRemoved(item.id, item.parentId)
            }

        // Changed attrs: diff the new attributes with the ones recorded for the node
        val changes =
            changed.mapNotNull { (oldNode, newNode) ->
                val oldAnnotated =
                    previousSnapshotAttributes[newNode.id]
                        ?: transformer.extractAttributes(oldNode, ArrayList())

                // When the node has no recorded attributes, the old ones are rebuilt from the old
                // node with a throwaway image list, so its images are not emitted again.
                val newAnnotated = transformer.extractAttributes(newNode, imageVisitor)

                // Calculate what changed since the last snapshot
                val changedAttrs = LinkedHashMap<String, Any?>()
                // Keys that are new or whose value differs are reported with their new value.
                for ((key, value) in newAnnotated) {
                    if (oldAnnotated[key] != value) {
                        changedAttrs[key] = value
                    }
                }

                // attributes that were set before but are gone now are reported as null
                val previousNonNull = LinkedHashMap<String, Any?>()
                for ((key, value) in oldAnnotated) {
                    if (value != null) {
                        previousNonNull[key] = value
                    }
                }
                // Keys that had a non-null value before and are now absent are reported as null.
                // For example, old {text: "a", color: "red"} and new {text: "b"} give {text: "b",
                // color: null}.
                for (key in previousNonNull.keys - newAnnotated.keys) {
                    changedAttrs[key] = null
                }

                // Update attribute map with new representations
                original[newNode.id] = newAnnotated

                // Return result if there are changes
                if (changedAttrs.isNotEmpty()) {
                    // A node whose attributes are all equal produces no change entry, but its
                    // attributes are still refreshed.
                    ViewAttributeChange(newNode.id, changedAttrs)
                } else {
                    null
                }
            }

        // if we produced additional images as part of this process
        // then we need to add the css to the snapshot...
        val payloadChanges = mutableListOf<ViewAdded>()
        // Only image ids not yet sent become new style text nodes under parent 1, the style
        // element of the full snapshot.
        for (image in imageVisitor) {
            val imageId = image.id

            // only add if we haven't seen
            if (existingImageIdentifiers.contains(imageId)) continue
            existingImageIdentifiers.add(imageId)

            val ref = IdGenerator.nextId()

            payloadChanges.add(
                ViewAdded(
                    TextStyleHolder(transformer.createImageCss(image.image, imageId), ref),
                    1,
                    null,
                ),
            )
        }

        // no payload changes, abort...
        if (adds.isEmpty() && removes.isEmpty() && changes.isEmpty() && payloadChanges.isEmpty()) {
            // Reached when the diff had entries that produced no added, removed, changed or style
            // payload, so nothing is stored.
            val output = sessionReplayLogger.logger
            if (output != null && sessionReplayLogger.isEnabled(LogLevel.DEBUG)) {
                output.debug("No payload changes in incremental snapshot. Skipping.")
            }
            return
        }

        // Image style additions are appended after the node additions in one mutation event.
        val mutation = MutationData(adds + payloadChanges, removes, changes)
        // 3: incremental snapshot event
        val incrementalEvent = ReplayEvent(3, timestamp, mutation, snapshotSequence.incrementAndGet())

        if (internalOptions.logPayloads && internalOptions.pack) {
            logger?.debug(prettyGson.toJson(incrementalEvent))
        }

        // all done
        storeEventsForSession(listOf(incrementalEvent))

        // The working map becomes the new baseline only after the event has been handed to
        // storage.
        this.previousSnapshotAttributes.clear()
        this.previousSnapshotAttributes.putAll(original)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    /**
     * On every resume the Flutter and WebView managers are invalidated.
     */
    override fun onActivityResumed(activity: Activity) {
        flutterViewManager.invalidate()
        webViewManager.invalidate()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    /**
     * A size equal to the one recorded by the last full snapshot changes nothing. Any other size,
     * or no full snapshot yet, invalidates the Flutter and WebView managers.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val screenDimensions = getScreenDimensions()
        val current = synchronized(replayState) { replayState.screenSize }
        if (current != null && current.x == screenDimensions.x && current.y == screenDimensions.y) {
            return
        }
        flutterViewManager.invalidate()
        webViewManager.invalidate()
    }

    override fun onLowMemory() {}

    override fun onTrimMemory(level: Int) {
        // Reacts only to level 15 or above, and only while not already in low-memory mode. Once in
        // it, this method does nothing until resetSessionReplaySession checks memory again.
        if (!lowMemoryMode && level >= 15) {
            checkMemory()
            if (lowMemoryMode) {
                val output = sessionReplayLogger.logger
                if (output != null && sessionReplayLogger.isEnabled(LogLevel.INFO)) {
                    output.info("In low memory state, clearing cache and stopping session replay")
                }
                // The cache trim runs on backgroundProcessor so it does not race with snapshot
                // processing.
                backgroundProcessor.submit(Runnable { viewCache.cache.trimToSize(-1) })
            }
        }
    }

    companion object {
        /**
         * The event property key under which getSessionReplayProperties reports the replay id.
         */
        private const val AMPLITUDE_SR_ID = "[Amplitude] Session Replay ID"
        private const val CONSOLE_PLUGIN_NAME = "rrweb/console@1"
        private const val DATA_BLOCK_STORAGE_KEY = "replay-sequence"
        private const val DATA_BLOCK_URI_VERSION = "v2"
        private const val DEBOUNCER_DELAY_MS = 100L
        /**
         * Delay before the diagnostics event is built after the first full snapshot of a state.
         */
        private const val DIAGNOSTICS_DELAY_MS = 1000L
        /**
         * Class name of the synthetic root node that holds every captured window.
         */
        private const val SR_ROOT = "sr_root"

        // plugin (6), custom (5) and incremental snapshot (3) events
        private val GATED_UNTIL_FULL_SNAPSHOT: Set<Int> = setOf(6, 5, 3)
    }
}

/*
 * Runs one of many small startup and upkeep jobs, picked by the taskId byte, so a single Runnable
 * type can be handed to executors with different work. Most branches check
 * CrashReporter.reportedObjects first and skip their work when the guarding class or marker is
 * already listed there. Throwables raised inside are passed to CrashReporter.report with that same
 * class. The jobs read and replace shared singleton state such as SessionHolder.currentSession,
 * EventTracker.queue, BillingCache.service and the ModelManager preference store, and take the
 * context from Flags.applicationContext().
 */
package unnamed

import android.app.ActivityManager
import android.webkit.WebSettings
import androidx.compose.ui.platform.AndroidComposeView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.tiktok.appevents.TTAppEventLogger
import com.tiktok.appevents.TTCrashHandler
import io.ktor.util.logging.a
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import realtimekit.org.webrtc.EglBase10Impl
import realtimekit.org.webrtc.EglBase14Impl

/**
 * taskId selects the branch in run(); every value from 0 to 28 has its own branch, and negative
 * bytes or values above 28 fall to the else branch.
 */
class InitTask(@JvmField val taskId: Byte) : Runnable {
    override fun run() {
        when (taskId.toInt()) {
            0 -> {
                if (!CrashReporter.reportedObjects.contains(AnrReporter::class.java)) {
                    try {
                        val systemService = Flags.applicationContext().getSystemService("activity")!!
                        AnrReporter.reportAnrStack(systemService as ActivityManager)
                    } catch (ignored: Exception) {
                    } catch (error: Throwable) {
                        // Only Throwables that are not Exceptions, such as Errors, reach this
                        // clause, because the clause above swallows every Exception, including a
                        // failed cast or the non-null assertion on the system service.
                        CrashReporter.report(AnrReporter::class.java, error)
                    }
                }

            }
            1 -> EventTracker.setMode(6)
            // Branches 2 and 3 do the same work.
            2 -> BackgroundTasks.runPending()
            3 -> BackgroundTasks.runPending()
            4 -> {
                // A session is restored from preferences only while none is held in memory, so a
                // live session is never replaced by stored data.
                if (SessionHolder.currentSession == null) {
                    val preferences = PrefsHelper.getPreferences(Flags.applicationContext())
                    val startTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                    val endTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                    val sessionId = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                    var session: ReverseProtoWriter? = null
                    // A session is rebuilt only when both timestamps are non-zero and an id string
                    // was stored; if any of the three is missing, currentSession is assigned null
                    // below, so it stays null.
                    if (startTime != 0L && endTime != 0L && sessionId != null) {
                        session = ReverseProtoWriter(startTime, endTime)
                        session.interruptionCount = preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                        var sourceInfo: SourceInfo? = null
                        val sourcePreferences = PrefsHelper.getPreferences(Flags.applicationContext())
                        // SourceInfo is attached only when the calling-package key exists; the
                        // stored package value itself may still be null.
                        if (sourcePreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            val callingPackage = sourcePreferences.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null)
                            val openedByAppLink = sourcePreferences.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false)
                            sourceInfo = SourceInfo(1, callingPackage, openedByAppLink)
                        }

                        session.sourceApplication = sourceInfo
                        // The last resume time is set to the current clock, not read back from
                        // preferences.
                        session.lastResumeTimeMs = System.currentTimeMillis()
                        // UUID.fromString throws IllegalArgumentException when the stored id is
                        // not in UUID form, and nothing in this branch catches it, so run() would
                        // exit with that exception.
                        session.sessionId = UUID.fromString(sessionId)
                    }

                    SessionHolder.currentSession = session
                }

            }
            // Reading the field makes sure the receiver class is initialized.
            5 -> AlarmManagerSchedulerBroadcastReceiver.a
            6 -> AppTasks.refresh()
            7 -> {
                // Holding the list's lock while reading items and size keeps other threads from
                // changing the list during the loop; each view then gets a ViewPostTask on its own
                // message queue instead of running it here.
                synchronized(AndroidComposeView.composeViews) {
                    val views = AndroidComposeView.composeViews
                    val items = views.items
                    val size = views.size
                    for (i in 0 until size) {
                        val composeView = items[i] as AndroidComposeView
                        composeView.post(ViewPostTask(composeView, 2))
                    }
                }
            }
            8 -> {
                if (!CrashReporter.reportedObjects.contains(EventTracker::class.java)) {
                    try {
                        // Pending data is dropped first; the mode is then set to 2 only when
                        // ApiStatus does not already report mode 2.
                        EventTracker.pending = null
                        if (ApiStatus.currentMode() != 2) {
                            EventTracker.setMode(2)
                        }
                    } catch (th: Throwable) {
                        CrashReporter.report(EventTracker::class.java, th)
                    }
                }
            }
            9 -> {
                if (!CrashReporter.reportedObjects.contains(EventTracker::class.java)) {
                    try {
                        EventStoreWriter.persist(EventTracker.queue)
                        // The queue is replaced only after persist returns; if persist throws, the
                        // old queue is kept and the error is reported.
                        EventTracker.queue = EventQueue(0)
                    } catch (th: Throwable) {
                        CrashReporter.report(EventTracker::class.java, th)
                    }
                }
            }
            10 -> {
                val hashSet = HashSet<String>()
                val queue = EventTracker.queue
                var keys: Set<SignalSet>? = null
                if (!CrashReporter.reportedObjects.contains(EventTracker::class.java)) {
                    try {
                        keys = queue.keys()
                    } catch (error: Throwable) {
                        CrashReporter.report(EventTracker::class.java, error)
                    }
                }

                // keys stays null when the guard skips the read or keys() throws, and orEmpty()
                // then makes the loop do nothing.
                for (element in keys.orEmpty()) {
                    hashSet.add(element.applicationId)
                }

                // The HashSet removes repeated ids, so keys with ids A, A and B lead to two
                // settings fetches, one for A and one for B.
                for (applicationId in hashSet) {
                    ConfigLoader.fetchSettings(applicationId, true)
                }
            }

            11 -> EglBase10Impl.EglConnection.b()
            12 -> EglBase14Impl.EglConnection.b()
            13 -> {}
            14 -> {
                // Each call pairs one EventFeature with a handler object; the byte passed to
                // FeatureHandler or CoroutineErrors chooses that handler's behaviour.
                FeatureRegistry.register(FeatureHandler(18), EventFeature.AAM)
                FeatureRegistry.register(CoroutineErrors(3), EventFeature.RestrictiveDataFiltering)
                FeatureRegistry.register(CoroutineErrors(4), EventFeature.PrivacyProtection)
                FeatureRegistry.register(FeatureHandler(19), EventFeature.EventDeactivation)
                FeatureRegistry.register(FeatureHandler(20), EventFeature.BannedParamFiltering)
                FeatureRegistry.register(FeatureHandler(21), EventFeature.IapLogging)
                FeatureRegistry.register(FeatureHandler(22), EventFeature.StdParamEnforcement)
                FeatureRegistry.register(FeatureHandler(23), EventFeature.ProtectedMode)
                FeatureRegistry.register(FeatureHandler(24), EventFeature.MACARuleMatching)
                FeatureRegistry.register(FeatureHandler(25), EventFeature.BlocklistEvents)
                FeatureRegistry.register(FeatureHandler(26), EventFeature.FilterRedactedEvents)
                FeatureRegistry.register(FeatureHandler(27), EventFeature.FilterSensitiveParams)
                FeatureRegistry.register(FeatureHandler(28), EventFeature.CloudBridge)
                FeatureRegistry.register(FeatureHandler(29), EventFeature.GPSARATriggers)
                FeatureRegistry.register(CoroutineErrors(0), EventFeature.GPSPACAProcessing)
                FeatureRegistry.register(CoroutineErrors(1), EventFeature.GPSTopicsObservation)
                FeatureRegistry.register(CoroutineErrors(2), EventFeature.VVP)
            }

            15 -> {
                val context = Flags.applicationContext()
                var purchases: ArrayList<*>? = BillingQuery.queryPurchases(context, BillingCache.service)
                // The non-null assertion throws if queryPurchases returns null; the
                // purchase-history fallback below runs only when the current purchase list is
                // empty.
                if (purchases!!.isEmpty()) {
                    val service = BillingCache.service
                    var history: ArrayList<*>? = null
                    if (!CrashReporter.reportedObjects.contains(BillingQuery::class.java)) {
                        try {
                            val emptyHistory = ArrayList<Any>()
                            if (service != null) {
                                val query = BillingQuery
                                val billingClass = query.loadClass(
                                    context,
                                    "com.android.vending.billing.IInAppBillingService"
                                )
                                // History is read only when a billing service exists and the
                                // IInAppBillingService class loads and has getPurchaseHistory; in
                                // every other case the fallback is an empty list.
                                if (billingClass != null && query.findMethod(billingClass, "getPurchaseHistory") != null) {
                                    history = query.toPurchaseList(query.getPurchaseHistory(context, service))
                                } else {
                                    history = emptyHistory
                                }
                            } else {
                                history = emptyHistory
                            }
                        } catch (error: Throwable) {
                            CrashReporter.report(BillingQuery::class.java, error)
                        }
                    }

                    // history is still null here when the guard skipped the block or the lookup
                    // threw, so logPurchases receives null in those cases.
                    purchases = history
                }

                BillingCache.logPurchases(context, purchases, false)
            }
            16 -> {
                val context = Flags.applicationContext()
                // Current purchases are logged first, then subscriptions queried with the "subs"
                // type are logged with the third argument true.
                BillingCache.logPurchases(context, BillingQuery.queryPurchases(context, BillingCache.service), false)
                val service = BillingCache.service
                var subscriptions: ArrayList<*>? = null
                if (!CrashReporter.reportedObjects.contains(BillingQuery::class.java)) {
                    try {
                        val query = BillingQuery
                        subscriptions = query.toPurchaseList(query.getPurchases(context, service, "subs"))
                    } catch (error: Throwable) {
                        CrashReporter.report(BillingQuery::class.java, error)
                    }
                }

                BillingCache.logPurchases(context, subscriptions, true)
            }

            17 -> a()

            18 -> {
                val reported = CrashReporter.reportedObjects
                if (!reported.contains(EmptyMarker::class.java)) {
                    try {
                        val config = DateMath.loadConfig(Flags.applicationContext())
                        // Remote rules are fetched only when there is no local config or the local
                        // config is inactive; an active config skips this whole block and leaves
                        // EmptyMarker.initialized unchanged.
                        if (config == null || !config.active) {
                            val marker = EmptyMarker.MARKER
                            if (!reported.contains(marker)) {
                                try {
                                    val remoteFlags = ConfigLoader.fetchSettings(Flags.appId(), false)
                                    if (remoteFlags != null) {
                                        val settings = remoteFlags.settings
                                        if (settings != null) {
                                            try {
                                                // The old rules are cleared before parsing, so a
                                                // malformed settings string, whose JSONException is
                                                // ignored, leaves the rule cache empty rather than
                                                // stale.
                                                ModelCache.rules().clear()
                                                NetworkRequester.parseRules(JSONObject(settings))
                                            } catch (ignored: JSONException) {
                                            }
                                        }
                                    }
                                } catch (error: Throwable) {
                                    CrashReporter.report(marker, error)
                                }
                            }

                            // initialized is set even when the marker guard skipped the fetch or
                            // the fetch failed and was reported.
                            EmptyMarker.initialized = true
                        }
                    } catch (error: Throwable) {
                        CrashReporter.report(EmptyMarker::class.java, error)
                    }
                }

            }

            19 -> {
                var models: JSONObject? = null
                val modelManager = ModelManager
                val reported = CrashReporter.reportedObjects
                if (!reported.contains(ModelManager::class.java)) {
                    try {
                        val preferences = Flags.applicationContext().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
                        val storedModels = preferences.getString("models", null)
                        // A missing or empty stored string gives an empty JSONObject, while a
                        // non-JSON string throws JSONException, which the Exception clause below
                        // swallows, so no models are loaded.
                        val cachedModels: JSONObject = if (storedModels === null) JSONObject() else if (storedModels.length == 0) JSONObject() else JSONObject(storedModels)
                        val requestTimestamp = preferences.getLong("model_request_timestamp", 0L)
                        // Cached models are reused for up to three days.
                        if (!FeatureRegistry.isEnabled(EventFeature.ModelRequest) || cachedModels.length() == 0 || reported.contains(modelManager) || requestTimestamp == 0L || System.currentTimeMillis() - requestTimestamp >= 259200000L) {
                            // Any one condition forces a fresh request: ModelRequest disabled,
                            // empty cache, modelManager already reported, no stored timestamp, or
                            // an old timestamp; with a timestamp of 1,000,000 and a clock of
                            // 260,200,000 the difference equals the limit, so a request is made.
                            models = modelManager.requestModels()

                            if (models == null) {
                                // A null response returns from run() entirely, so neither the
                                // preferences nor the loaded models change.
                                return
                            }

                            // The new models and the request time are stored together, so the next
                            // run can reuse them through the cache check above.
                            preferences.edit().putString("models", models.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply()
                        } else {
                            models = cachedModels
                        }

                        modelManager.loadModels(models as JSONObject)
                        modelManager.enableModels()
                    } catch (ignored: Exception) {
                    } catch (error: Throwable) {
                        CrashReporter.report(ModelManager::class.java, error)
                    }
                }

            }

            20 -> {
                if (!CrashReporter.reportedObjects.contains(ModelManager::class.java)) {
                    try {
                        ModelSync.enable()
                    } catch (error: Throwable) {
                        CrashReporter.report(ModelManager::class.java, error)
                    }
                }

            }
            21 -> {
                val reported = CrashReporter.reportedObjects
                if (!reported.contains(ModelManager::class.java)) {
                    try {
                        val flagHolderClass = FlagHolder::class.java
                        if (!reported.contains(flagHolderClass)) {
                            try {
                                // loaded is set before the flag is read, so it is true even when
                                // getFlag throws; the flag defaults to false.
                                FlagHolder.loaded = true
                                FlagHolder.failed = FeatureFlags.getFlag("FBSDKFeatureIntegritySample", Flags.appId(), false)
                            } catch (error: Throwable) {
                                CrashReporter.report(flagHolderClass, error)
                            }
                        }
                    } catch (error: Throwable) {
                        CrashReporter.report(ModelManager::class.java, error)
                    }

                }

            }
            22 -> {
                // running is read before the guard, but it is cleared only when the guard passes.
                val running = ThreadSafety.running
                if (!CrashReporter.reportedObjects.contains(ThreadSafety::class.java)) {
                    try {
                        try {
                            for (listener in ThreadSafety.listeners) {
                                listener.onChanged(true)
                            }
                        } finally {
                            // The finally block clears running even when a listener throws; that
                            // exception then reaches the outer catch and is reported.
                            running.set(false)
                        }
                    } catch (error: Throwable) {
                        CrashReporter.report(ThreadSafety::class.java, error)
                    }
                }

            }
            24 -> {
                // The app context is used only when AppContextHolder.context is null; any
                // Throwable from getDefaultUserAgent is wrapped in Failure2 instead of being
                // thrown.
                val userAgent: Any? = try {
                    WebSettings.getDefaultUserAgent(AppContextHolder.context ?: AppContextHolder.app)
                } catch (error: Throwable) {
                    Failure2(error)
                }

                // A non-null result from verify is treated as a failure and logged as a warning;
                // the user agent string itself is not kept.
                val failure = VerificationResult.verify(userAgent)
                if (failure != null) {
                    Logger4.log(LogLevel2.WARN, "Failed to prewarm the room's web view", failure)
                }

            }
            // Tasks 13 and 23 do nothing.
            23 -> {}
            25 -> {
                val modelSyncClass = ModelSync::class.java
                if (!CrashReporter.reportedObjects.contains(modelSyncClass)) {
                    try {
                        val started = ModelSync.started
                        // Tracking starts only on the first run, while the started flag is still
                        // false.
                        if (!started.get()) {
                            started.set(true)
                            ModelSync.instance.startTracking()
                        }
                    } catch (error: Throwable) {
                        CrashReporter.report(modelSyncClass, error)
                    }
                }

            }
            26 -> TTCrashHandler.persistToFile()
            27 -> TTAppEventLogger.d()
            28 -> TTCrashHandler.initCrashReporter()
            else -> TTAppEventLogger.e()
        }
    }

    private fun skipAction() {}

    private fun skipCleanup() {}

    /**
     * Each secondary constructor ignores its arguments and fixes taskId: 23 and 13 pick no-op
     * branches, and 14 picks feature registration.
     */
    constructor(index: Int, reader: CodedSizes) : this(23)
    constructor(parser: ParseRequest, metadata: RemoteFlags) : this(14)
    constructor(parser: ParseRequest) : this(13)


}

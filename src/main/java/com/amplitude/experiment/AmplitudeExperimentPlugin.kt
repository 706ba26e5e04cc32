package com.amplitude.experiment

import android.content.Context
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import unnamed.AnalyticsPlugin
import unnamed.BackgroundExecutors
import unnamed.ExperimentClient
import unnamed.ExperimentConfig
import unnamed.ExperimentUser
import unnamed.FetchDelegate
import unnamed.FetchTask
import unnamed.HostIdentity
import unnamed.PluginCallback
import unnamed.PluginHost
import unnamed.PollingTarget
import unnamed.RequestHolder
import unnamed.SdkRuntime
import unnamed.SessionConfig
import unnamed.SessionMode
import unnamed.SessionSettings
import unnamed.StorageContext

public class AmplitudeExperimentPlugin(
    context: Context,
    /** The Experiment configuration options. */
    @JvmField public val options: ExperimentConfig,
    /** The Experiment API key. */
    @JvmField public val apiKey: String?,
) : AnalyticsPlugin {

    /**
     * Prefers the application context so the plugin does not keep an Activity alive; falls back to
     * the given context when that is null.
     */
    @JvmField public val appContext: Context = context.applicationContext ?: context
    /**
     * Including the key gives instances with different keys different names.
     */
    @JvmField public val instanceName: String = if (apiKey != null)
        "com.amplitude.experiment_$apiKey" else "com.amplitude.experiment"
    @JvmField public val enabled: Boolean = true

    /**
     * The overrides below take this lock before calling reset or startPolling.
     */
    @JvmField public val lock: Any = Any()
    @Volatile @JvmField public var client: ExperimentClient? = null
    @Volatile @JvmField public var pluginHost: PluginHost? = null
    @Volatile @JvmField public var sessionConfig: SessionConfig? = null
    @Volatile @JvmField public var started: Boolean = false
    @Volatile @JvmField public var stopped: Boolean = false

    /**
     * Each attach discards the previous client and polling state first, so attaching again acts as
     * a restart.
     */
    override fun attach(host: PluginHost, settings: SessionSettings) {
        synchronized(lock) {
            // Clear plugin state
            reset()
            // Set host
            pluginHost = host
            // Only create a client when the plugin is enabled
            if (!enabled) {
                client = null
                return
            }
            // Resolve experiment options
            val resolvedConfig = checkNotNull(options)
            // Clear stopped flag
            stopped = false
            // Session config callback
            val callback = PluginCallback(this, 1)
            val config = SessionConfig(appContext, callback)
            val sessionId = host.sessionState.sessionId()
            // -1 means no session and is stored as null.
            config.cachedLogger = if (sessionId != -1L) sessionId else null
            sessionConfig = config
            // Resolve api key
            var resolvedApiKey = apiKey ?: "API_KEY_PLACEHOLDER"
            // Apply the runtime settings from the experiment options
            val resolvedMode = resolvedConfig.mode
            val resolvedUserFactory = resolvedConfig.userFactory
            // Written to shared runtime state, so the most recent attach decides these values.
            SdkRuntime.mode = resolvedMode
            SdkRuntime.userFactory = resolvedUserFactory
            // Resolve experiment config
            val builder = resolvedConfig.toBuilder()
            builder.deviceId = settings.deviceId
            // The when must cover every SessionMode, so adding a mode will not compile until it is
            // mapped here.
            builder.logLevel = when (settings.sessionMode) {
                SessionMode.SHARED -> 1
                SessionMode.EMBEDDED -> 2
            }
            builder.sessionStore = config
            builder.fetchDelegate = FetchDelegate(2, PluginCallback(this, 0))
            // The startPolling call below may return false when the device or session id is not
            // yet known; seek and onConnected try again later.
            val fixed = builder.build()
            // Create experiment client
            client = ExperimentClient(
                resolvedApiKey,
                fixed,
                BackgroundExecutors.dispatcher,
                StorageContext(appContext, '\u0000'),
                BackgroundExecutors.scheduler,
            )
            // Start polling
            startPolling()
        }
    }

    override fun transform(request: RequestHolder): RequestHolder {
        return request
    }

    /**
     * Refreshes the cached session and the client user, then retries polling. Polling is not
     * restarted once started is set.
     */
    override fun seek(sessionId: Long) {
        synchronized(lock) {
            // Skip handling the session change when the plugin is disabled
            if (!enabled) {
                return
            }
            // Update session config cached logger
            sessionConfig?.cachedLogger = if (sessionId != -1L) sessionId else null
            // Check if client is initialized
            val client = client ?: return
            // Update client user with new session id
            client.user = buildUser(pluginHost?.let { it.sessionState.remote.eventHub() }, sessionId)
            // Start polling for new config
            startPolling()
        }
    }

    override fun getName(): String {
        return instanceName
    }

    /**
     * Ids come from the connected eventHub, and the session comes from the host.
     */
    override fun onConnected(eventHub: HostIdentity) {
        synchronized(lock) {
            // Skip handling the identity change when the plugin is disabled
            if (!enabled) {
                return
            }
            // Check if client is initialized
            val client = client ?: return
            // Update client user with remote ids
            client.user = buildUser(eventHub, pluginHost?.let { it.sessionState.sessionId() })
            // Start polling for new config
            startPolling()
        }
    }

    /**
     * An explicit sessionId wins over the host's, and -1 counts as none. With session 42 and
     * tertiary {plan=pro}, userProperties become {plan=pro, session_id=42}.
     */
    public fun buildUser(eventHub: HostIdentity?, sessionId: Long?): ExperimentUser {
        var session = sessionId ?: pluginHost?.sessionState?.sessionId()
        if (session == -1L) {
            session = null
        }
        if (session != null) {
            sessionConfig?.cachedLogger = session
        }
        val builder = (sessionConfig?.buildEvent() ?: ExperimentUser()).toBuilder()
        // A non-null eventHub overwrites userId and deviceId even with null. Its property map is
        // copied so the caller's map is never changed.
        if (eventHub != null) {
            builder.userId = eventHub.primary as String?
            builder.deviceId = eventHub.secondary as String?
            builder.userProperties =
                (eventHub.tertiary as Map<String, Any?>?)?.let { LinkedHashMap(it) }
        }
        if (session != null) {
            var userProperties = builder.userProperties
            if (userProperties == null) {
                userProperties = LinkedHashMap()
            }
            // Overrides any session_id key that came from the eventHub.
            userProperties["session_id"] = session
            builder.userProperties = userProperties
        }
        return builder.build()
    }

    /**
     * Returns true only for the call that starts polling. It returns false if polling was already
     * started or stopped, or if the client, host, config, device id or session id is missing.
     */
    public fun startPolling(): Boolean {
        // Check if polling has already started
        if (started) {
            return false
        }
        // Check if the plugin has been cleaned up already
        if (stopped) {
            return false
        }
        // Check if client is initialized
        val client = client ?: return false
        // Check if host is initialized
        val host = pluginHost ?: return false
        // Check if device id is available
        val deviceId = host.sessionState.remote.eventHub().secondary as String?
        if (deviceId.isNullOrEmpty()) {
            return false
        }
        // Check if session id is available
        if (host.sessionState.sessionId() == -1L) {
            return false
        }
        // Check if session config is initialized
        val sessionConfig = sessionConfig ?: return false
        // Update session config cached logger
        sessionConfig.cachedLogger = host.sessionState.sessionId()
        // Update client user with current state
        val user = buildUser(host.sessionState.remote.eventHub(), host.sessionState.sessionId())
        client.user = user
        // Start the client unless it is already running
        var alreadyRunning = false
        // client.lock orders isRunning against reset, so at most one fixed-rate schedule exists
        // while running.
        synchronized(client.lock) {
            client.user = user
            if (client.isRunning) {
                // Already running; only signal on a fresh monitor
                val signal = Object()
                synchronized(signal) {
                    signal.notifyAll()
                }
                alreadyRunning = true
            } else {
                client.isRunning = true
                if (client.config.pollingEnabled) {
                    val poller = client.poller
                    val executor = poller.executor as ScheduledThreadPoolExecutor
                    val target = poller.target as PollingTarget
                    val interval = poller.intervalMillis
                    // The first poll comes one full interval after scheduling; the fetch submitted
                    // below covers the start.
                    poller.future = executor.scheduleAtFixedRate(
                        target,
                        interval,
                        interval,
                        TimeUnit.MILLISECONDS,
                    )
                }
            }
        }
        // Submitted outside client.lock, and only when this call set isRunning.
        if (!alreadyRunning) {
            client.executor.submit(FetchTask(client, 1))
        }
        // Set only on success, so an attempt that failed earlier can be retried.
        started = true
        return true
    }

    /**
     * cancel(true) may interrupt a poll in progress. Clearing isRunning and started lets a later
     * startPolling schedule again.
     */
    public fun reset() {
        // Stop polling
        if (enabled) {
            val client = client
            if (client != null) {
                synchronized(client.lock) {
                    if (client.isRunning) {
                        val poller = client.poller
                        val future = poller.future as ScheduledFuture<*>?
                        future?.cancel(true)
                        poller.future = null
                        client.isRunning = false
                    }
                }
            }
        }
        // Clear client, host, and session config
        client = null
        pluginHost = null
        sessionConfig = null
        // Unset flags
        stopped = false
        started = false
    }

    override fun teardown() {
        synchronized(lock) {
            reset()
        }
    }
}

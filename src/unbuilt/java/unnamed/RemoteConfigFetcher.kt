package unnamed

import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.tasks.await
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit

class RemoteConfigFetcher : CacheBackend {
    private val remoteConfig = ServiceLocator.getInstance().getComponent(ComponentRegistry::class.java).get("firebase")

    override suspend fun getFeatureValue(key: String): ParamValue? {
        return runCatching {
            val value = remoteConfig.parameterHandler.valueFor(key)
            // Only values whose source is 2 are returned. Any other source, or any exception,
            // gives null.
            if (value.source == 2) ParamValue(2, value) else null
        }.getOrNull()
    }

    override fun attachCallback(callback: VariantCallback?) {
        val listener = CoroutineLauncher(this, callback)
        val realtime = remoteConfig.realtimeHandler

        // Adding and flushing inside one lock on the handler keeps other code that synchronizes on
        // it from running between them.
        synchronized(realtime) {
            (realtime.primary as CopyOnWriteArraySet<Any>).add(listener)
            realtime.flush()
        }
    }

    override suspend fun setDefaults(value: Any?, key: String) {
        return
    }

    override suspend fun refreshFeatures(): Boolean {
        val settings = FetchSettings(2)
        // One minute converts to 60 seconds, so this check always passes.
        val timeout = 1.minutes.toLong(DurationUnit.SECONDS)

        require(timeout >= 0) {
            String.format(
                "Fetch connection timeout has to be a non-negative number. %d is an invalid argument",
                timeout
            )
        }

        settings.fetchTimeoutSeconds = timeout

        val interval = CacheBackend.minimumFetchInterval.toLong(DurationUnit.SECONDS)

        if (interval >= 0) {
            settings.minimumFetchIntervalSeconds = interval
        } else {
            CoroutineErrors.invalidArgument(ColorStopKt.buildMessage(interval, "Minimum interval between fetches has to be a non-negative number. ", " is an invalid argument"))
        }

        // The task gets its own FetchSettings instance holding only the two values set above.
        val copied = FetchSettings().apply {
            fetchTimeoutSeconds = settings.fetchTimeoutSeconds
            minimumFetchIntervalSeconds = settings.minimumFetchIntervalSeconds
        }

        // A failed settings update does not stop the activation below.
        runCatching {
            val fetchTask = Tasks.call(remoteConfig.executor, ConfigCallable(remoteConfig, copied, 3))
            fetchTask.await()
        }

        // Unlike the fetch, a failed activation propagates from await, so true is returned only
        // after activation completes.
        val task = remoteConfig.activate()
        task.await()

        return true
    }

    /**
     * Keys from the activated and default values go into one sorted set, so a key in both appears
     * once. A cache that is not present contributes nothing.
     */
    override suspend fun findFeatureKeys(prefix: String): Set<String> {
        return remoteConfig.parameterHandler.let {
            val set = sortedSetOf<String>()

            it.activatedCache.cached()
                ?.let { container -> set.addAll(ParameterHandler.keysWithPrefix("backend_", container)) }

            it.defaultsCache.cached()
                ?.let { container -> set.addAll(ParameterHandler.keysWithPrefix("backend_", container)) }

            set
        }
    }
}

/*
 * Bundles five unrelated background tasks into one class. Each constructor stores a kind code, a
 * timestamp and the objects that task needs, and run picks the task by that code. Depending on the
 * kind, the timestamp is a generation token, a delay between refreshes, a saved config time or an
 * argument to an id query. Kind 0 ignores it.
 */
package unnamed

import kotlin.concurrent.withLock
import kotlin.jvm.internal.Intrinsics

class TimedSyncJob private constructor(
    val kind: Byte,
    val timestamp: Long,
    val receiver: Any?,
    val target: Any?,
) {
    /**
     * receiver and target are cast back in the task method for each kind, so every constructor
     * fixes the types those casts expect.
     */
    constructor(tracker: ActivityTracker, sink: EventSink) : this(0, 0L, tracker, sink)

    constructor(timestamp: Long, registry: PeerStreamRegistry) : this(1, timestamp, null, registry)

    constructor(loader: MediaLoader, timestamp: Long) : this(2, timestamp, null, loader)

    constructor(fetcher: FetcherBase, timestamp: Long, launched: LaunchedJobRef) : this(3, timestamp, fetcher, launched)

    constructor(repository: RemoteConfigRepository, configs: Map<*, *>, timestamp: Long) : this(4, timestamp, repository, configs)

    /**
     * Only the configs constructor makes kind 4, but any unmatched code also falls to runStore.
     */
    suspend fun run(scope: TaskScope): Any? = when (kind.toInt()) {
        0 -> runEventBus()
        1 -> runRegistry(scope)
        2 -> runSync(scope)
        3 -> runLock()
        else -> runStore()
    }

    suspend fun runLock() {
        val fetcher = receiver as FetcherBase
        try {
            // Refreshes only while no newer generation has replaced this timestamp, and skips the
            // callback if a newer one arrived during the refresh.
            if (fetcher.generation.value == timestamp) {
                fetcher.refresh.invoke()
                if (fetcher.generation.value == timestamp) {
                    fetcher.onRefreshed.invoke(true, true, FetchCallback(fetcher, timestamp, 2))
                }
            }
        } finally {
            // Runs even when the refresh throws or the coroutine is cancelled.
            fetcher.lock.withLock {
                val current = fetcher.job
                val launched = (target as LaunchedJobRef).element
                if (launched == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("launched")
                }
                // Only the job that is still registered clears the fetch state
                if (current === launched) {
                    fetcher.job = null
                    if (fetcher.generation.value == timestamp) {
                        fetcher.isFetching = false
                    }
                }
            }
        }
    }

    suspend fun runStore() {
        val repository = receiver as RemoteConfigRepository
        repository.storage.put(StorageKey.REMOTE_CONFIG, JsonMaps.toJson(target as Map<*, *>).toString())
        repository.storage.put(StorageKey.REMOTE_CONFIG_TIMESTAMP, timestamp.toString())
        repository.logger.debug("Successfully stored remote configs to storage")
    }

    suspend fun runRegistry(scope: TaskScope) {
        // Sleeps before each refresh, so the first refresh comes one interval after start and the
        // loop stops once the scope is inactive.
        while (ScopeState.isActive(scope)) {
            Delays.delayFor(timestamp)
            (target as PeerStreamRegistry).refresh()
        }
    }

    suspend fun runEventBus() {
        val tracker = receiver as ActivityTracker
        val elapsed = AppClock.instance.now().toEpochMillis() - tracker.state.lastEvent.timestamp
        // Example: a 30000 ms interval with the last event 29950 ms ago leaves 50, which is raised
        // to 100. An event 40000 ms ago gives -10000, also 100.
        val remaining = SyncConfig.current().intervalMillis - elapsed
        // Wait at least 100 ms before sending the refresh
        Delays.delayFor(TimeSpans.of(if (remaining < 100L) 100L else remaining, TimeSpanUnit.MILLISECONDS))
        (target as EventSink).send(RefreshEvent(tracker.state.lastEvent))
    }

    suspend fun runSync(scope: TaskScope): Any? {
        val loader = target as MediaLoader
        val ids: List<Long> = loader.dao.loadIds(timestamp, 5)
        // Starts one load per id concurrently in the given scope, then waits for all of them
        // before combining their results.
        val syncs = ids.map { id ->
            TaskLauncher.async(scope, null, LoadMediaTask(loader, id, null, 1), 3)
        }
        return MediaResults.combine(Awaiting.awaitAll(syncs))
    }
}

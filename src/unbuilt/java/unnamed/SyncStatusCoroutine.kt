/*
 * Suspendable lambda that decides whether the cache backends need syncing and returns the
 * resulting state. It reads the last sync time from the first value of the fetcher's logger data.
 * If less than the refresh interval has passed, it only loads the fetcher's state; otherwise it
 * runs a BackendSyncTask for every backend in parallel and retries all of them, with a growing
 * delay, until every outcome is accepted or five rounds fail. Full acceptance passes an update
 * built from the current time to the logger and then reloads state, while exhaustion reloads state
 * into a SyncFailedState. Locals live in fields across suspensions, and label names the point to
 * resume at.
 */
package unnamed

import java.util.Objects
import kotlin.Unit
import kotlin.jvm.functions.Function2

class SyncStatusCoroutine(
    val fetcher: CacheFetcher,
    completion: ResumableContinuation?,
) : SuspendLambdaBase(2, completion), Function2<Any?, ResumableContinuation?, Any?> {
    /**
     * target, lastSyncedAt, now, maxAttempts, attempt and awaitedAttempt hold the locals of the
     * same meaning across a suspension; each suspending call saves them before setting label, and
     * the branch for that label copies them back.
     */
    var target: CacheFetcher? = null
    var lastSyncedAt = 0L
    var now = 0L
    var maxAttempts = 0
    var attempt = 0
    var awaitedAttempt = 0
    /**
     * Resume point: 0 start, 1 reading the sync time, 2 fresh-state load, 3 awaiting backend jobs,
     * 4 logger update, 5 reload after a sync, 6 backoff delay, 7 reload after exhausted retries;
     * any other value is an error.
     */
    var label: Byte = 0
    /**
     * Holds the coroutine scope from create; it stays set while backend jobs are launched and is
     * cleared before the final state loads.
     */
    var receiver: Any? = null

    override fun create(obj: Any?, completion: ResumableContinuation?): ResumableContinuation {
        val coroutine = SyncStatusCoroutine(fetcher, completion)
        coroutine.receiver = obj
        return coroutine
    }

    override fun invoke(obj: Any?, continuation: ResumableContinuation?): Any? {
        return (create(obj as CoroutineContextProvider?, continuation) as SyncStatusCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        // Read on every call, so a resume at label 3 or 6 still launches jobs in the scope given
        // to create, which was saved back into receiver before suspending.
        val scope = receiver as CoroutineContextProvider?
        val suspended = SuspensionMarkers.COROUTINE_SUSPENDED
        var current: CacheFetcher? = null
        var syncedAt = 0L
        var nowMillis = 0L
        var limit = 0
        var tries = 0
        var awaited = 0
        var outcomes: Any? = null
        var freshState: Any? = null
        var syncedState: Any? = null
        var staleState: Any? = null
        // Each labeled block ends at one of the points where a resumed call continues.
        run done@{
            run exhausted@{
                run reloaded@{
                    run updated@{
                        run awaitedAll@{
                            run retry@{
                                run fresh@{
                                    var stored: Any? = null
                                    // Labels 2, 5 and 7 resume straight to their return, label 3
                                    // to the outcome checks, label 4 to the state reload after the
                                    // update, and label 6 to the retry-limit check; labels 0 and 1
                                    // fall through to the elapsed-time test.
                                    when (label.toInt()) {
                                        0 -> {
                                            ResultChecks.throwOnFailure(obj)
                                            val source = FlowTransform(fetcher.logger.data as BaseFlow, 21)
                                            receiver = scope
                                            label = 1
                                            // label is set to 1 before the call, so a suspended
                                            // first() resumes at the branch that takes the resumed
                                            // value as the stored time.
                                            stored = PagingUtils.first(source, this)
                                            if (stored == suspended) {
                                                return suspended
                                            }
                                        }

                                        1 -> {
                                            ResultChecks.throwOnFailure(obj)
                                            stored = obj
                                        }

                                        2 -> {
                                            ResultChecks.throwOnFailure(obj)
                                            freshState = obj
                                            return@fresh
                                        }

                                        3 -> {
                                            awaited = awaitedAttempt
                                            tries = attempt
                                            limit = maxAttempts
                                            nowMillis = now
                                            syncedAt = lastSyncedAt
                                            current = target
                                            ResultChecks.throwOnFailure(obj)
                                            outcomes = obj
                                            return@awaitedAll
                                        }

                                        4 -> {
                                            // the awaited attempt is kept in maxAttempts while updating
                                            awaited = maxAttempts
                                            nowMillis = now
                                            syncedAt = lastSyncedAt
                                            current = target
                                            ResultChecks.throwOnFailure(obj)
                                            return@updated
                                        }

                                        5 -> {
                                            ResultChecks.throwOnFailure(obj)
                                            syncedState = obj
                                            return@reloaded
                                        }

                                        6 -> {
                                            // attempt held the number of the finished round, so
                                            // resuming after the delay counts the next round
                                            // before the limit check at the retry exit.
                                            val previousAttempt = attempt
                                            limit = maxAttempts
                                            nowMillis = now
                                            syncedAt = lastSyncedAt
                                            current = target
                                            ResultChecks.throwOnFailure(obj)
                                            tries = previousAttempt + 1
                                            return@retry
                                        }

                                        7 -> {
                                            ResultChecks.throwOnFailure(obj)
                                            staleState = obj
                                            return@done
                                        }

                                        else -> {
                                            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                            return null
                                        }
                                    }
                                    // A missing stored time counts as 0, so the elapsed time is
                                    // the whole clock reading, and a sync runs unless the refresh
                                    // interval is longer than that.
                                    syncedAt = (stored as Long?) ?: 0L
                                    nowMillis = SdkDependentFactory.FACTORY.clock().currentTimeMillis()
                                    if (nowMillis - syncedAt >= DurationUtils.toMillis(CacheBackendDefaults.refreshInterval)) {
                                        current = fetcher
                                        // Up to five rounds, numbered 0 to 4, are allowed before
                                        // giving up.
                                        limit = 5
                                        tries = 0
                                        return@retry
                                    }
                                    receiver = null
                                    lastSyncedAt = syncedAt
                                    now = nowMillis
                                    label = 2
                                    freshState = fetcher.loadState(this)
                                    if (freshState == suspended) {
                                        return suspended
                                    }
                                }
                                // Recently synced: the current state is returned without
                                // contacting any backend.
                                return ErrorState2(freshState as StateFlags)
                            }
                            // Reached both at the start of syncing and after a backoff resume at
                            // label 6; once the round count reaches the limit, control goes to the
                            // exhausted path.
                            if (tries >= limit) {
                                return@exhausted
                            }
                            val backends = current!!.backends as Iterable<*>
                            val jobs = ArrayList<Any?>(CollectionSizes.sizeOrDefault(backends, 10))
                            for (backend in backends) {
                                // One async job per backend is started in scope, so the backends
                                // sync concurrently and awaitAll collects all their outcomes.
                                jobs.add(CoroutineLauncher.startAsync(scope, null, BackendSyncTask(backend as CacheBackend, null, 1), 3))
                            }
                            receiver = scope
                            target = current
                            lastSyncedAt = syncedAt
                            now = nowMillis
                            maxAttempts = limit
                            attempt = tries
                            // awaitedAttempt records which round the awaited outcomes belong to,
                            // which sets the backoff length if any outcome is rejected.
                            awaitedAttempt = tries
                            label = 3
                            outcomes = Awaiter.awaitAll(jobs, this)
                            if (outcomes == suspended) {
                                return suspended
                            }
                            awaited = tries
                        }
                        checks@ while (true) {
                            val results = outcomes as List<*>
                            // An empty outcome list, as with no backends, counts as a full
                            // success.
                            if (results.isEmpty()) {
                                break
                            }
                            for (item in results) {
                                val outcome = item as Outcome?
                                var accepted: Any? = false
                                Objects.checkIndex(0, 3)
                                // A null outcome, or one that is neither Success nor Failure, ends
                                // the coroutine with null.
                                if (outcome == null) {
                                    UnreachableHelper.noBranch()
                                    return null
                                }
                                if (outcome is Success) {
                                    accepted = outcome.value
                                } else if (outcome !is Failure) {
                                    UnreachableHelper.noBranch()
                                    return null
                                }
                                if (!(accepted as Boolean)) {
                                    // The delay grows linearly with the round: 50 ms after round
                                    // 0, 100 ms after round 1, up to 250 ms after round 4, for 750
                                    // ms of waiting in all before the exhausted path.
                                    val backoff = DurationUtils.times(awaited + 1, DurationFactory.of(50, TimeUnit2.MILLISECONDS))
                                    receiver = scope
                                    target = current
                                    lastSyncedAt = syncedAt
                                    now = nowMillis
                                    maxAttempts = limit
                                    attempt = tries
                                    awaitedAttempt = awaited
                                    label = 6
                                    if (Delays.delay(backoff, this) == suspended) {
                                        return suspended
                                    }
                                    tries++
                                    if (tries >= limit) {
                                        return@exhausted
                                    }
                                    // Every backend is launched again, not only those that
                                    // rejected, and the new outcomes are checked from the start.
                                    val backends = current!!.backends as Iterable<*>
                                    val jobs = ArrayList<Any?>(CollectionSizes.sizeOrDefault(backends, 10))
                                    for (backend in backends) {
                                        jobs.add(CoroutineLauncher.startAsync(scope, null, BackendSyncTask(backend as CacheBackend, null, 1), 3))
                                    }
                                    receiver = scope
                                    target = current
                                    lastSyncedAt = syncedAt
                                    now = nowMillis
                                    maxAttempts = limit
                                    attempt = tries
                                    awaitedAttempt = tries
                                    label = 3
                                    outcomes = Awaiter.awaitAll(jobs, this)
                                    if (outcomes == suspended) {
                                        return suspended
                                    }
                                    awaited = tries
                                    // Restarts the outer loop on the new round's outcomes; the
                                    // inner loop stops at the first rejection.
                                    continue@checks
                                }
                            }
                            break
                        }
                        // Only reached when every outcome of the latest round was accepted; the
                        // update is built from nowMillis and passed to the current fetcher's
                        // logger.
                        val update = PathUtils2(nowMillis, null, 5)
                        receiver = null
                        target = current
                        lastSyncedAt = syncedAt
                        now = nowMillis
                        maxAttempts = awaited
                        label = 4
                        if (current!!.logger.update(update, this) == suspended) {
                            return suspended
                        }
                    }
                    receiver = null
                    target = null
                    lastSyncedAt = syncedAt
                    now = nowMillis
                    maxAttempts = awaited
                    label = 5
                    // After a successful sync, the state is loaded from current, which is the
                    // fetcher itself, and wrapped the same way as the fresh-state result.
                    syncedState = current!!.loadState(this)
                    if (syncedState == suspended) {
                        return suspended
                    }
                }
                return ErrorState2(syncedState as StateFlags)
            }
            // Retries exhausted: the state is still loaded from the fetcher, but it is wrapped as
            // SyncFailedState.
            receiver = null
            target = null
            lastSyncedAt = syncedAt
            now = nowMillis
            label = 7
            staleState = fetcher.loadState(this)
            if (staleState == suspended) {
                return suspended
            }
        }
        return SyncFailedState(staleState as StateFlags)
    }
}

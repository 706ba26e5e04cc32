/*
 * A single suspend function object that holds many unrelated coroutine bodies and picks one by the
 * byte `kind` fixed at construction. Each constructor only stores `kind` and fills some of the
 * untyped slots `first`, `second` and `third`. `invoke` then casts those slots to the types its
 * branch expects. The argument passed to `invoke` is the coroutine's input, read by some branches
 * as a scope, emitter, state producer or token and ignored by others. A slot holding the wrong
 * type for its kind fails with a ClassCastException only when `invoke` runs, not when the task is
 * built.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.salo.YopeApplication
import app.salo.platform.work.android.RemoteNotificationWorker
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.util.Objects
import java.util.concurrent.CancellationException

// One suspend block per kind; the captured values live in first, second and third.
class BackgroundTask : suspend (Any?) -> Any? {
    /**
     * Read once in `invoke` to choose the branch; a value with no branch of its own falls through
     * to the item-loading `else` branch.
     */
    val kind: Byte
    /**
     * The three slots have no fixed meaning: each branch decides which slot holds what, so a
     * constructor and its branch must agree on the slot order.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    /**
     * Builds kind 28, which reads the repository from `second`; the token comes from the `invoke`
     * argument rather than from a slot.
     */
    constructor(scope: TaskScope, rewards: TreeRewardsRepository) {
        kind = 28
        first = scope
        second = rewards
    }

    /**
     * Fills all three slots, with `third` typed as a String, as branches 0, 3, 9, 10, 15 and 27
     * cast it.
     */
    constructor(kind: Byte, first: Any?, second: Any?, third: String?) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Kind 7 stores the owner in `third` and the items in `first`, the order branch 7 reads them
     * back in.
     */
    constructor(owner: DataSinkOwner, items: List<*>) {
        kind = 7
        third = owner
        first = items
    }

    /**
     * Leaves `first` and `second` null, so it suits only kinds whose branch reads just `third`.
     */
    constructor(third: Any?, kind: Byte) {
        this.kind = kind
        this.third = third
    }

    /**
     * Leaves `first` null, matching kinds that read only `second` and `third` plus the `invoke`
     * argument.
     */
    constructor(second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 4 stores the id list in `first`, the suggestions in `second` and the profile in
     * `third`.
     */
    constructor(suggestions: FriendSuggestions, profile: UserProfile, ids: List<*>) {
        kind = 4
        second = suggestions
        third = profile
        first = ids
    }

    /**
     * Most branches return Unit; kind 24 returns a key/result pair, kind 27 returns the HTTP
     * response, and the `else` branch returns whatever the loader yields.
     */
    override suspend fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // A single-item list adds one option at index 0; any other size gives an empty
                // option list through `listOfNotNull`.
                val option = if ((first as List<*>).size == 1) SingleEntryOption(0) else null
                val application = (second as AppComponent).application
                return RequestRunner.run(application, third as String, 0L, listOfNotNull(option), 0, 10)
            }

            1 -> {
                val session = third as SessionState
                val mutex = session.mutex
                // Locking before the `try` means the `finally` unlocks only a mutex this coroutine
                // actually holds.
                mutex.lock()
                try {
                    session.pending = null
                    session.active = false
                    val holder = session.holder
                    val handle = holder.resource as ResourceHandle?
                    if (handle != null) {
                        // The handle is closed before the holder's fields are cleared, so the
                        // resource is released rather than only dropped.
                        handle.closeable().close()
                    }
                    holder.resource = null
                    holder.info = null
                    holder.config = null
                } finally {
                    mutex.unlock(null)
                }
                return Unit
            }

            2 -> {
                try {
                    val service = first as DataService
                    val chunk = second as DataChunk
                    // With no session yet, the chunk is skipped with a warning instead of being
                    // sent without a token.
                    val session = service.session as AuthSession?
                    if (session == null) {
                        Logging.warn("HTTPDataSink.sendChunk() called before authenticate() - skipping")
                    } else {
                        (service.api as ApiClient).send(SendChunkRequest(chunk, session.token))
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine still stops; any other send
                    // failure is only logged, and the branch returns Unit.
                    if (e is CancellationException) throw e
                    SinkLogger.instance.error("Failed to send chunk, error", e)
                }
                return Unit
            }

            3 -> {
                val key = third as String
                // Acts as a debounce: after 460 ms the callback fires only if the key is still
                // registered.
                Delays.delayMillis(460L)
                // `remove` returning non-null proves this task still owned the entry, so the
                // callback runs at most once per registration.
                if ((first as KeyedJobs).remove(key) != null) {
                    (second as (Any?) -> Any?).invoke(key)
                }
                return Unit
            }

            4 -> {
                // The request lists the user's id once as a target and maps that same id to the
                // captured id list.
                val userId = (third as UserProfile).id
                val useCase = (second as FriendSuggestions).useCase
                val params = ContactRequestParams(
                    listOf(StringId(userId)),
                    "find_friends",
                    mapOf(StringId(userId) to first as List<*>),
                    true,
                    8
                )
                useCase.execute(params)
                return Unit
            }

            5 -> {
                (second as ScopedAction).invoke(value as TaskScope, third as ActionParam)
                return Unit
            }

            6 -> {
                (first as StateApplier).apply(second as TargetState)
                (third as DisposableResource?)?.dispose()
                return Unit
            }

            7 -> {
                (third as DataSinkOwner).sink.collectInto(value as EmitScope, first as List<*>)
                return Unit
            }

            8 -> {
                val listState = second as ListState
                // A null ref ends the task at once without collecting anything.
                val ref = first as ItemRef? ?: return Unit
                val key = ItemRefUtils.keyOf(ref)
                val states = FlowOps.distinctValues(androidx.compose.runtime.e.k(StateReader(listState, key, 0)))
                val flow = FlowChains.transform(FlowTransform(states, ref, 0), FlowPredicate(null, listState, 5))
                val handler = ValueHandler(third as ValueRef, null, 15)
                // Collection suspends here for as long as the transformed flow keeps producing.
                flow.collect(CollectorAdapter(NoOpCallback.INSTANCE, handler, 18))
                return Unit
            }

            // Reports a dead click when the click was not followed by any reaction within 3 seconds
            9 -> {
                // The 3-second wait is the reaction window; `isActive` is sampled after it and
                // before the lock is taken.
                Delays.delayFor(Durations.ofLong(3000L, TimeUnitKind.MILLISECONDS))
                val tracker = first as ClickTracker
                val active = tracker.isActive()
                val key = third as String
                val candidate = second as ClickCandidate
                var detected = false
                synchronized(tracker.lock) {
                    // The identity check confirms that no newer click replaced this candidate
                    // during the wait; a replaced candidate is left for its own task.
                    if (tracker.pendingDeadClicks[key] === candidate) {
                        tracker.pendingDeadClicks.remove(key)
                        // A dead click also requires tracking to be enabled, the same generation
                        // as when the click was recorded, an active tracker and no reaction marked
                        // on the candidate.
                        if (tracker.enabled && tracker.generation == candidate.generation && active && !candidate.handled) {
                            detected = true
                        }
                    }
                }
                // Tracking and logging run outside the lock, so the lock is held only for the map
                // check.
                if (detected) {
                    val target = candidate.target
                    val properties = EventProperties.of(target, candidate.screenName, target.screen.name)
                    val point = candidate.point
                    // End time is begin plus the fixed window, e.g. a click at time 5000 reports
                    // an end of 8000 and a duration of 3000.
                    val eventProperties = properties + mapOf(
                        "[Amplitude] Begin Time" to ClickTracker.formatTime(point.time),
                        "[Amplitude] End Time" to ClickTracker.formatTime(point.time + 3000L),
                        "[Amplitude] Duration" to 3000L,
                        "[Amplitude] X" to point.x.toInt(),
                        "[Amplitude] Y" to point.y.toInt(),
                        "[Amplitude] Click Count" to 1
                    )
                    tracker.analytics.track("[Amplitude] Dead Click", eventProperties)
                    tracker.logger.debug("Dead click detected")
                }
                return Unit
            }

            // Reports a burst of at least 4 clicks once it has settled for a second
            10 -> {
                // The one-second wait lets the burst settle; a later click that replaces the map
                // entry makes this task do nothing.
                Delays.delayFor(Durations.ofLong(1000L, TimeUnitKind.MILLISECONDS))
                val tracker = first as ClickTracker
                val key = third as String
                val burst = second as ClickBurst
                var ready: ClickBurst? = null
                synchronized(tracker.lock) {
                    val current = tracker.pendingClicks[key] as ClickBurst?
                    if (current === burst) {
                        tracker.pendingClicks.remove(key)
                        // Only bursts of four or more clicks are reported, e.g. a settled count of
                        // 3 is removed and dropped, while 4 is reported.
                        if (burst.count >= 4) {
                            ready = burst
                        }
                    }
                }
                // Reporting happens after the synchronized block, so the report does not run while
                // the lock is held.
                ready?.let { tracker.reportClickBurst(it) }
                return Unit
            }

            11 -> {
                val provider = second as AppContextProvider
                val scope = value as ObserverScope
                // Binding the observer to a main-looper Handler delivers its change callbacks on
                // the main thread.
                val handler = Handler(Looper.getMainLooper())
                val observer = ChangeObserver(scope, handler, 0)
                (provider.application as YopeApplication).contentResolver
                    .registerContentObserver(MediaUris.uriFor(third as MediaKind), true, observer)
                // The cleanup object is given both the provider and the observer, which ties the
                // registration's lifetime to the observer scope.
                ScopeUtils.awaitClose(scope, ObserverCleanup(provider, observer, 0))
                return Unit
            }

            12 -> {
                val channel = third as EventChannel
                try {
                    val iterator = EventChannelIterator(channel)
                    while (iterator.hasNext()) {
                        iterator.next()
                        // The flag is cleared before changes are checked, so a request that
                        // arrives while changes are being applied can schedule another pass.
                        ApplyFlags.scheduled.set(false)
                        // The modified-state check runs under the global lock, while the apply
                        // step itself runs outside it.
                        val hasChanges = synchronized(GlobalSnapshotState.lock) {
                            GlobalSnapshotState.current.modified?.hasChanges() == true
                        }
                        if (hasChanges) {
                            GlobalSnapshotState.applyChanges()
                        }
                    }
                } catch (e: Throwable) {
                    // On any failure the channel is cancelled with that cause before the error is
                    // rethrown; a normal end cancels it with no cause.
                    ChannelUtils.cancelConsumed(channel, e)
                    throw e
                }
                channel.cancel(null)
                return Unit
            }

            13 -> {
                (second as FeedSource).sink.collectItem(value as EmitScope, third as FeedEntry)
                return Unit
            }

            14 -> {
                val events = (first as EventPublisher).events
                events.emit(GroupEvent(second as EntityId, third as GroupChange))
                return Unit
            }

            15 -> {
                val params = GroupUpdateParams((second as GroupContext).group.id)
                params.name = GroupName(third as String)
                val result = (first as GroupActions).renameUseCase.execute(params) as Outcome
                // A failed rename is only logged and does not stop the task.
                if (result is Failure) {
                    AppLog.log(LogLevel.WARN, "failed to rename group", result.error)
                }
                return Unit
            }

            16 -> {
                val producer = value as StateProducer
                val all = (third as GroupContext).group.members.getAll()
                (producer as StateProducerImpl).value = (all as Iterable<*>).sortedWith(ItemComparator(8))
                return Unit
            }

            17 -> {
                (second as SyncCoordinator).sync(third as EmitScope, value as SyncScope)
                return Unit
            }

            18 -> {
                (second as SyncCoordinator).itemEmitter.emitItem(value as EmitScope, third as SyncItem)
                return Unit
            }

            19 -> {
                (second as SyncCoordinator).batchEmitter.emitAll(value as EmitScope, third as ArrayList<*>)
                return Unit
            }

            20 -> {
                (second as ChangeTracker).emitter.emitItem(value as EmitScope, third as ChangeItem)
                return Unit
            }

            21 -> {
                val producer = value as StateProducer
                val result = (third as SizeUseCase).execute(SizeRequest(second as ItemRef, true)) as Outcome
                // A failed lookup becomes null, handled the same as a missing size.
                val size = when (result) {
                    is Success -> result.value
                    is Failure -> null
                } as ContentSize?
                // An empty size counts as no size
                (producer as StateProducerImpl).value =
                    if (size != null && (size.width != 0 || size.height != 0)) size else null
                return Unit
            }

            22 -> {
                val producer = value as StateProducer
                val result = (third as SizeUseCase).execute(ProfileSizeRequest(second as UserProfile)) as Outcome
                val size = when (result) {
                    is Success -> result.value
                    is Failure -> null
                } as ContentSize?
                // An empty size counts as no size
                (producer as StateProducerImpl).value =
                    if (size != null && (size.width != 0 || size.height != 0)) size else null
                return Unit
            }

            23 -> {
                (second as RefreshController).refreshAll(value as TaskScope, third as LinkedHashMap<*, *>)
                return Unit
            }

            24 -> {
                val key = second as RequestKey
                val result = (third as RefreshController).loadUseCase.execute(key)
                // Pairing the key with its result lets whoever awaits several of these loads tell
                // which result belongs to which key.
                return key to result
            }

            // Schedules the remote notification worker unless it was already handled within 10 seconds
            25 -> {
                // Waits 10 seconds before checking whether the notification was already handled.
                Delays.delayFor(Durations.ofInt(10, TimeUnitKind.SECONDS))
                // A true state means the notification was handled during the wait, so nothing is
                // scheduled.
                if (!((first as BooleanState).value as Boolean)) {
                    val scheduler = second as NotificationScheduler
                    val params = (third as NotificationPayload).params
                    // Rebuilds the payload with the same params and the flag set to false before
                    // saving it.
                    val payload = NotificationPayload(false, params)
                    try {
                        val inputMap = LinkedHashMap<String, Any?>()
                        val store = scheduler.paramsStore
                        // The payload is written to a file named by a fresh id, and only that id
                        // reaches the worker, under "id_params".
                        val saved: Outcome = try {
                            val id = EntityIds.newId().toString()
                            val file = store.fileFor(id)
                            FileUtils.writeText(file, store.json.encode(NotificationPayload.serializer(), payload))
                            Success(id)
                        } catch (e: Throwable) {
                            Failure(e)
                        }
                        val paramsId = when (saved) {
                            is Success -> saved.value as String
                            is Failure -> throw saved.error
                        }
                        inputMap["id_params"] = paramsId
                        val data = WorkData(inputMap)
                        WorkDataChecks.check(data)
                        val builder = WorkRequestBuilder(RemoteNotificationWorker::class.java)
                        val request = NetworkRequest.Builder().addCapability(12)
                            .addCapability(16).build()
                        // On SDK 31 and above, a request carrying a network specifier is rejected
                        // before the constraints are built.
                        if (Build.VERSION.SDK_INT >= 31 && request.networkSpecifier != null) {
                            throw IllegalArgumentException("NetworkRequests with NetworkSpecifiers set aren't supported.")
                        }
                        // The constraints wrap the built network request and leave the remaining
                        // options at false and -1.
                        val constraints = WorkConstraints(
                            NetworkRequestWrapper(request),
                            NetworkRequirement.NOT_REQUIRED,
                            false,
                            false,
                            false,
                            false,
                            -1L,
                            -1L,
                            LinkedHashSet<Any?>().toSet()
                        )
                        (builder.spec as WorkSpec).constraints = constraints
                        builder.applyDefaults()
                        (builder.spec as WorkSpec).input = data
                        val workRequest = builder.build()
                        // The unique name comes from the params hash with REPLACE, so scheduling
                        // again for equal params replaces the pending work, and unequal params
                        // with the same hash also share one entry.
                        scheduler.workScheduler.enqueueUnique(
                            "RemoteNotificationWorker_" + payload.params.hashCode(),
                            ReplacePolicy.REPLACE,
                            workRequest
                        )
                    } catch (e: Throwable) {
                        // Scheduling failures are ignored
                    }
                }
                return Unit
            }

            26 -> return openLinkInBrowser()

            27 -> {
                val token = value as String
                val client = (second as TreeService).client
                val body = third as String
                // The `invoke` argument is the bearer token, and the captured String in `third` is
                // sent as the JSON body.
                return client.post {
                    method = HttpMethod.Post
                    url("https://tree.rewards.example/api/trees/availability")
                    bearerAuth(token)
                    contentType(ContentType.Application.Json)
                    setBody(body)
                }
            }

            // The token is null when the argument is null, and it is passed on as null.
            28 -> return verifyTreeRewards((value as StringId?)?.value)

            else -> {
                // Reached by every kind without its own branch, returning the loader's result
                // directly.
                return (first as ItemLoader).load(second as ItemRef, third as String)
            }
        }
    }

    // Opens the link in the first browser that is neither the system resolver nor this app
    private suspend fun openLinkInBrowser(): Any? {
        Contexts.runWith((first as DispatcherProvider).dispatcher, ScopeBlock(2, null, 19))
        val action = second as LinkAction
        if (action is OpenLink) {
            val url = action.url
            val outcome: Outcome = try {
                val context: Context = AppContext.current ?: AppContext.app
                val browserIntent = Intent("android.intent.action.VIEW", Uri.fromParts("http", "", null))
                val packageManager = context.packageManager
                // The default handler for a plain http intent comes first, followed by every
                // activity that matches it, so the default browser wins when it qualifies.
                val handlers = listOfNotNull(packageManager.resolveActivity(browserIntent, PackageManager.MATCH_DEFAULT_ONLY)) +
                    packageManager.queryIntentActivities(browserIntent, 0)

                // `first` throws when no package qualifies; that error, like a bad URL, is caught
                // and logged, and no exception escapes.
                val mainBrowser: String = handlers
                    .map { it.activityInfo.packageName }
                    .first { pkg -> pkg != "android" && pkg != context.packageName }

                // Pinning the intent to the chosen package keeps the link from opening in this app
                // or the system chooser.
                val safeIntent = Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(url)))
                    .addCategory("android.intent.category.BROWSABLE")
                    .setPackage(mainBrowser)

                context.startActivity(safeIntent)
                Success(Unit)
            } catch (e: Throwable) {
                Failure(e)
            }
            if (outcome is Failure) {
                LogReporter.report("Cant open link in browser", outcome.error, LogLevel.ERROR, "Cant open link in browser")
            }
        }
        ((third as ValueRef).value as () -> Any?).invoke()
        return Unit
    }

    private suspend fun verifyTreeRewards(token: String?): Any? {
        // Every throwable from verification is captured so it can be classified below instead of
        // escaping here.
        val error: Throwable? = try {
            (second as TreeRewardsRepository).rewardsApi.verifyRewards(token)
            null
        } catch (e: Throwable) {
            e
        }
        if (error != null) {
            // Cancellation is rethrown so the coroutine can stop; any other error is only logged
            // as a warning.
            if (error is CancellationException) {
                throw error
            }
            AppLog.log(LogLevel.WARN, "Acme Tree rewards not verified", error)
        }
        return Unit
    }
}

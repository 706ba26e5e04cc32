/*
 * Runs one of 30 coroutine bodies in a single class, chosen by the byte in caseId, each driving
 * one step such as dispatching a store action, emitting an event, running a use case or collecting
 * a flow. The coroutine runtime calls invoke, which calls create to build a fresh instance
 * carrying the same captured objects plus the new completion, then runs invokeSuspend on that
 * instance with Unit. On the first pass each body sets resumed and makes its one suspending call,
 * passing itself as the continuation. If that call returns the suspended marker, the marker is
 * returned, and the runtime later calls invokeSuspend again with the result, which takes the
 * resumed branch.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.util.concurrent.CancellationException

/**
 * Suspend lambda body shared by several call sites; [caseId] selects which body runs.
 */
class MultiSuspendLambda : BaseSuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Chooses the body in create, invoke and invokeSuspend. Values outside 0 to 28 fall to the
     * last branch of each when, and create rebuilds that branch with 29.
     */
    val caseId: Byte
    /**
     * Carries the first captured object; payload carries the second captured object or, for cases
     * 0, 3, 9, 11, 13 and 14, the argument passed to invoke.
     */
    val input: Any?
    var payload: Any? = null

    // Set once the body has started; case 2 keeps its captured flag here instead.
    var resumed: Boolean = false

    /**
     * Used by create for cases that capture one object and take the invoke argument into payload
     * afterwards; payload stays null here.
     */
    constructor(input: Any?, completion: CoroutineContinuation?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.input = input
    }

    /**
     * General two-object form: payload and input are cast back to their case-specific types in
     * create and invokeSuspend, so the pair must match what the chosen case expects.
     */
    constructor(payload: Any?, input: Any?, completion: CoroutineContinuation?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.payload = payload
        this.input = input
    }

    /**
     * Fixes caseId to 1, storing the store in input and the action in payload, which is where case
     * 1 of invokeSuspend reads them.
     */
    constructor(store: FindFriendsStore, action: FindFriendsAction, completion: CoroutineContinuation?) : super(2, completion) {
        this.caseId = 1
        this.input = store
        this.payload = action
    }

    /**
     * Fixes caseId to 2 and stores the captured flag in resumed, so for this case resumed is data,
     * not a sign that the body has run.
     */
    constructor(flag: Boolean, handler: ActivationHandler, state: ValueHolder, completion: CoroutineContinuation?) : super(2, completion) {
        this.caseId = 2
        this.resumed = flag
        this.payload = handler
        this.input = state
    }

    /**
     * Copies the captured fields into a new instance bound to completion, so each invocation has
     * its own state and the receiver stays unchanged. Only the single-capture cases keep value;
     * the rest ignore it because their inputs were fixed when the lambda was built.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val input = this.input
        return when (caseId.toInt()) {
            0 -> {
                // The invoke argument goes into payload after construction, since the one-object
                // constructor leaves payload null.
                val lambda = MultiSuspendLambda(input as FindFriendsStore, completion, 0.toByte())
                lambda.payload = value
                lambda
            }
            // Uses the dedicated constructor, which sets caseId to 1 itself.
            1 -> MultiSuspendLambda(input as FindFriendsStore, payload as FindFriendsAction, completion)
            // Passes the current resumed value, so the copy receives the captured flag that case 2
            // reads as its new value.
            2 -> MultiSuspendLambda(resumed, payload as ActivationHandler, input as ValueHolder, completion)
            3 -> {
                val lambda = MultiSuspendLambda(input as Flow2, completion, 3.toByte())
                lambda.payload = value
                lambda
            }
            // payload and input are passed in this order to the two-object constructor, which
            // assigns them to the matching fields.
            4 -> MultiSuspendLambda(payload as ListRepository2, input as CachedComponent, completion, 4.toByte())
            5 -> MultiSuspendLambda(payload as BlurHashTask, input as ListItem, completion, 5.toByte())
            6 -> MultiSuspendLambda(payload as BlurHashTask, input as ConfigCallback, completion, 6.toByte())
            7 -> MultiSuspendLambda(payload as String, input as PromoRepository, completion, 7.toByte())
            8 -> MultiSuspendLambda(payload as PromoRepository, input as PromoRequest, completion, 8.toByte())
            9 -> {
                val lambda = MultiSuspendLambda(input as PromoRepository, completion, 9.toByte())
                lambda.payload = value
                lambda
            }
            10 -> MultiSuspendLambda(payload as ViewModelHolder, input as SlotSource, completion, 10.toByte())
            11 -> {
                val lambda = MultiSuspendLambda(input as GroupMediaFullscreenViewModel2, completion, 11.toByte())
                lambda.payload = value
                lambda
            }
            12 -> MultiSuspendLambda(payload as GroupMediaFullscreenViewModel2, input as GroupRequest, completion, 12.toByte())
            13 -> {
                val lambda = MultiSuspendLambda(input as GroupReplyInteractor, completion, 13.toByte())
                lambda.payload = value
                lambda
            }
            14 -> {
                val lambda = MultiSuspendLambda(input as GroupKey, completion, 14.toByte())
                lambda.payload = value
                lambda
            }
            15 -> MultiSuspendLambda(payload as Context, input as GlanceAppWidgetHolder, completion, 15.toByte())
            16 -> MultiSuspendLambda(payload as DataCollector, input as DataRequest, completion, 16.toByte())
            17 -> MultiSuspendLambda(payload as GroupId, input as ValueHolder, completion, 17.toByte())
            18 -> MultiSuspendLambda(payload as StateHolder2, input as HandleBase, completion, 18.toByte())
            19 -> MultiSuspendLambda(payload as FeedRepository, input as FeedEvent, completion, 19.toByte())
            20 -> MultiSuspendLambda(payload as GroupRepositoryHolder, input as GroupUpdateRequest, completion, 20.toByte())
            21 -> MultiSuspendLambda(payload as GroupRepositoryHolder, input as PicsProvider, completion, 21.toByte())
            22 -> MultiSuspendLambda(payload as GroupMediaFullscreenViewModel, input as GroupMedia, completion, 22.toByte())
            23 -> MultiSuspendLambda(payload as GroupMediaFullscreenViewModel, input as GroupReply, completion, 23.toByte())
            24 -> MultiSuspendLambda(payload as GroupMediaFullscreenViewModel, input as Destination, completion, 24.toByte())
            25 -> MultiSuspendLambda(payload as PairRepository, input as PairRequest, completion, 25.toByte())
            26 -> MultiSuspendLambda(payload as ChatRepository3, input as ChatEvent, completion, 26.toByte())
            27 -> MultiSuspendLambda(payload as AvatarState2, input as GroupId, completion, 27.toByte())
            28 -> MultiSuspendLambda(payload as ListStore, input as GroupId, completion, 28.toByte())
            else -> MultiSuspendLambda(payload as StatusRepository, input as StatusEvent, completion, 29.toByte())
        }
    }

    /**
     * Entry point used by the coroutine runtime: builds a fresh instance through create, then
     * starts it with Unit as the first result. The casts check the argument type for the cases
     * that keep it, and every other case treats the argument as a CoroutineScopeHandle that create
     * then drops.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (caseId.toInt()) {
            0 -> (create(value as Set<*>, completion as CoroutineContinuation) as MultiSuspendLambda).invokeSuspend(Unit)
            3 -> (create(value as ValueCollector, completion as CoroutineContinuation) as MultiSuspendLambda).invokeSuspend(Unit)
            9 -> (create(value as List<*>, completion as CoroutineContinuation) as MultiSuspendLambda).invokeSuspend(Unit)
            11 -> (create(value as MediaSelection, completion as CoroutineContinuation) as MultiSuspendLambda).invokeSuspend(Unit)
            13 -> (create(value as Group, completion as CoroutineContinuation) as MultiSuspendLambda).invokeSuspend(Unit)
            14 -> (create(value as Cache, completion as CoroutineContinuation) as MultiSuspendLambda).invokeSuspend(Unit)
            else -> (create(value as CoroutineScopeHandle, completion as CoroutineContinuation) as MultiSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // The marker a suspending call returns when it has not finished; returning it unchanged
        // tells the caller that this continuation will be resumed later.
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        return when (caseId.toInt()) {
            // The set given to invoke is read before the branch so it is still available after
            // payload is cleared.
            0 -> {
                val state = payload as Set<*>?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = input as FindFriendsStore
                    val action = SelectedItemsAction(state)
                    // payload is cleared before suspending so the field no longer refers to the
                    // set while the dispatch is pending.
                    payload = null
                    resumed = true
                    // resumed is set before the call, so a later resume lands in the first branch,
                    // which only rethrows a failed result and then finishes with Unit.
                    if (store.dispatch(action, this) === suspended) return suspended
                }
                Unit
            }
            1 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = input as FindFriendsStore
                    val holder = payload as FindFriendsAction
                    resumed = true
                    if (store.dispatch(holder, this) === suspended) return suspended
                }
                Unit
            }

            2 -> {
                // For this case resumed holds the captured flag, so the body runs in one pass and
                // never suspends.
                val flag = resumed
                ResultChecks.throwOnFailure(result)
                val bhbAtomic = input as ValueHolder
                // Activate only when the value switches from false to true.
                val newVal = !(bhbAtomic.value as Boolean) && flag
                // Worked example: stored value false and flag true gives newVal true and calls
                // onActivated once; stored true and flag true gives false, and so does flag false,
                // so repeated true values do not call it again.
                bhbAtomic.value = flag
                if (newVal) {
                    ActivationHandler.onActivated(payload as ActivationHandler)
                }
                Unit
            }

            3 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The collector given to invoke is wrapped together with a fresh marker object
                    // placed in a Holder, and the adapter receives both so it can tell whether the
                    // holder still holds that marker.
                    val collector = payload as ValueCollector
                    val marker = Any()
                    val batchRef = Holder(0)
                    batchRef.value = marker
                    val flow = input as Flow2
                    val adapter = CollectorAdapter(batchRef, marker, collector, 8.toByte())
                    resumed = true
                    // The body finishes only when collect returns, and on resume the result is
                    // only checked for failure.
                    if (flow.collect(adapter, this) === suspended) return suspended
                }
                Unit
            }

            4 -> {
                // Holds the incoming result and is replaced by the fetch result when the fetch
                // completes without suspending, so both paths share the outcome handling below.
                var value = result
                val outcome: Outcome = if (resumed) {
                    try {
                        ResultChecks.throwOnFailure(value)
                        Success(value as List<*>)
                    } catch (t: Throwable) {
                        Failure(t)
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val repo = payload as ListRepository2
                    // A non-null cached list is returned at once as the body's result, with no
                    // fetch and no suspension.
                    val cachedList = repo.cachedItems
                    if (cachedList != null) return cachedList
                    val holder = input as CachedComponent
                    // Exceptions from the cast or the fetch become a Failure instead of leaving
                    // the body, so the caller gets a list either way.
                    try {
                        val adapter = holder.instance as DeezerMediaAdapter
                        resumed = true
                        value = adapter.fetchTracks(repo.id, this)
                        if (value === suspended) return suspended
                        Success(value as List<*>)
                    } catch (t: Throwable) {
                        Failure(t)
                    }
                }
                // Failure is mapped to null and then to EmptyItems.list, so for example a thrown
                // network error yields an empty list, not an exception.
                OutcomeChecks.check(outcome)
                val items = when (outcome) {
                    is Success -> outcome.value
                    is Failure -> null
                }
                (items as List<*>?) ?: EmptyItems.list
            }

            5 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    // On resume the mapper's result is returned as is, after failures have been
                    // rethrown.
                    result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val mapper = (payload as BlurHashTask).indexMapper as IndexMapper
                    val cfg = input as ListItem
                    resumed = true
                    // Whatever submit returns, including the suspended marker, is returned
                    // directly as the body's result.
                    mapper.submit(cfg.key, cfg.label, this)
                }
            }

            6 -> {
                var value = result
                if (resumed) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    // The use case is cast to DefaultUseCase and called with this continuation
                    // first and the callback second.
                    val downloader: UseCase = (payload as BlurHashTask).useCase as DefaultUseCase
                    val queue = input as ConfigCallback
                    resumed = true
                    value = downloader.execute(this, queue)
                    if (value === suspended) return suspended
                }
                // A Success yields its value's data field; a Failure, or a null preview, yields
                // null.
                val imgRes = value as Outcome
                val preview = when (imgRes) {
                    is Success -> imgRes.value
                    is Failure -> null
                }
                (preview as Preview?)?.data
            }

            7 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val interactor = payload as String
                    // The string from payload becomes the single SlotList in the source list given
                    // to the selection.
                    val sources = CollectionUtils2.of(SlotList(interactor))
                    val taskb = ReactionSelection(sources, "friend_request_promo_suggested", null, true, 12)
                    val useCase = (input as PromoRepository).useCase
                    resumed = true
                    // Only suspension is handled here; the use case's result is discarded and the
                    // body ends with Unit.
                    if (useCase.execute(this, taskb) === suspended) return suspended
                }
                Unit
            }

            8 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val adPlacement = payload as PromoRepository
                    val promoService = input as PromoRequest
                    resumed = true
                    // handle receives the request and this continuation, and its result is used
                    // only to detect suspension.
                    if (adPlacement.handle(promoService, this) === suspended) return suspended
                }
                Unit
            }

            9 -> {
                val promo = payload as List<*>?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Only the first element is used; an empty list gives null, and the body then
                    // ends with Unit without calling handle.
                    val first = promo!!.firstOrNull() as UserInfo?
                    if (first != null) {
                        val promoReference = input as PromoRepository
                        val action = PromoAction(first)
                        // payload is cleared before suspending so the list is no longer held while
                        // handle is pending.
                        payload = null
                        resumed = true
                        if (promoReference.handle(action, this) === suspended) return suspended
                    }
                }
                Unit
            }

            10 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val request = payload as ViewModelHolder
                    val flowObj = androidx.compose.runtime.e.k(NestedLookup(24.toByte(), request))
                    val flow2Obj = FlowWrapper(flowObj, 25.toByte())
                    // The collector is built over the SlotSource from input, and collection runs
                    // until collectWith returns, possibly across a suspension.
                    val collector = ItemCollector(input as SlotSource, null)
                    resumed = true
                    if (FlowUtils.collectWith(flow2Obj, collector, this) === suspended) return suspended
                }
                Unit
            }

            11 -> {
                // The selection from invoke is read before the branch, because the first pass
                // clears payload.
                val handler = payload as MediaSelection?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = (input as GroupMediaFullscreenViewModel2).events
                    val action = EmitAction(handler)
                    // The selection is already wrapped in the action, so payload can be released
                    // before emit suspends.
                    payload = null
                    resumed = true
                    if (events.emit(action, this) === suspended) return suspended
                }
                Unit
            }

            12 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val callValue = payload as GroupMediaFullscreenViewModel2
                    val request = input as GroupRequest
                    resumed = true
                    // handleRequest receives the request and this continuation; only its suspended
                    // marker is acted on.
                    if (callValue.handleRequest(request, this) === suspended) return suspended
                }
                Unit
            }

            13 -> {
                // The group argument is read first because payload is set to null before submit.
                val client = payload as Group?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val hi = input as GroupReplyInteractor
                    val update = GroupUpdate(client)
                    payload = null
                    resumed = true
                    // submit suspends when it cannot finish at once, and the resumed branch then
                    // ends the body.
                    if (hi.submit(update, this) === suspended) return suspended
                }
                Unit
            }

            14 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val cache = payload as Cache
                    // The key is built from the GroupKey value, so removal works only when entries
                    // were stored under the same encoding.
                    val cacheKey = KeyEncoder.encode((input as GroupKey).value)
                    resumed = true
                    // resumed is set, but this case never suspends; it removes the entry and tears
                    // it down in the same pass.
                    val entry = cache.entries.remove(cacheKey) as CacheEntry?
                    if (entry != null) {
                        // The removed entry's channel is closed, its active flag is set to false
                        // and its job is cancelled; when no entry exists under the key, nothing
                        // happens.
                        entry.channel.close(null)
                        entry.active.set(false)
                        entry.job.cancel(null)
                    }
                }
                Unit
            }

            15 -> {
                if (resumed) {
                    // On resume a failed widget update is checked the same way as on the first
                    // pass: cancellation is dropped and any other error is logged, so the body
                    // still ends with Unit.
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (ignored: CancellationException) {
                        // Cancellation is not reported as an error.
                    } catch (t: Throwable) {
                        Log.e("GlanceAppWidget", "Error in Glance App Widget", t)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val context = payload as Context
                    val size = input as GlanceAppWidgetHolder
                    // The try covers building the applier, reading the widget and starting the
                    // update, so a failure from any of them is logged rather than thrown.
                    try {
                        val manager = WidgetApplier(context)
                        val glanceAppWidget = size.getGlanceAppWidget()
                        resumed = true
                        // The holder is passed with its own widget and this continuation, and
                        // suspension is returned so the resumed branch can handle the update's
                        // result.
                        if (manager.update(size, glanceAppWidget, this) === suspended) return suspended
                    } catch (ignored: CancellationException) {
                        // Cancellation is not reported as an error.
                    } catch (t: Throwable) {
                        Log.e("GlanceAppWidget", "Error in Glance App Widget", t)
                    }
                }
                Unit
            }

            16 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // process receives the request and this continuation and is awaited only for
                    // suspension.
                    val gw = payload as DataCollector
                    val request = input as DataRequest
                    resumed = true
                    if (gw.process(request, this) === suspended) return suspended
                }
                Unit
            }

            17 -> {
                // The holder works as a run-once guard: it is set to true once the 2000 ms wait
                // ends.
                val atomicHolder = input as ValueHolder
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    atomicHolder.value = true
                } else {
                    ResultChecks.throwOnFailure(result)
                    // When the holder is already true, the first pass does nothing and ends with
                    // Unit.
                    if (!(atomicHolder.value as Boolean)) {
                        val ripples: SnapshotStateList<ActionTarget> = TargetRegistry.items
                        // The target is added to a snapshot list, so Compose readers of
                        // TargetRegistry.items see it at once.
                        ripples.add(ActionTarget(payload as GroupId))
                        ListUtils.of(1.4f, 1.0f, 0.8f, 0.6f, 0.4f, 0.2f)
                        // The wait is built from 2000 milliseconds; when it suspends, the resumed
                        // branch sets the holder to true instead of the line after the call.
                        val totalMs = DurationUtils.fromLong(2000L, TimeUnit2.MILLISECONDS)
                        resumed = true
                        if (DelayUtils.delayFor(totalMs, this) === suspended) return suspended
                        // Reached only when the delay finished without suspending, so the holder
                        // becomes true on either path.
                        atomicHolder.value = true
                    }
                }
                Unit
            }

            18 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = payload as StateHolder2
                    val base = input as HandleBase
                    resumed = true
                    // The handler is given the base and this continuation; a non-suspended result
                    // means the body is finished.
                    if (handler.handle(base, this) === suspended) return suspended
                }
                Unit
            }

            19 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val cluster = payload as FeedRepository
                    val event = input as FeedEvent
                    resumed = true
                    // The event is emitted into the repository's events, and a suspended emit
                    // makes the resumed branch finish the body.
                    if (cluster.events.emit(event, this) === suspended) return suspended
                }
                Unit
            }

            20 -> {
                var value = result
                if (resumed) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val call = (payload as GroupRepositoryHolder).useCase
                    val request = input as GroupUpdateRequest
                    resumed = true
                    // execute takes the continuation first and the request second; a direct result
                    // skips the suspension return and reaches the outcome check.
                    value = call.execute(this, request)
                    if (value === suspended) return suspended
                }
                val outcome = value as Outcome
                // A Failure is logged as a warning instead of thrown, so the coroutine completes
                // normally either way.
                if (outcome is Failure) {
                    Logger3.log(LogLevel3.WARN, "failed to change group background", outcome.error)
                }
                Unit
            }
            21 -> {
                var value = result
                if (resumed) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val useCase = (payload as GroupRepositoryHolder).useCase
                    // A new update request is built from the group's id only, with the avatar set
                    // to an empty avatar and no other changes.
                    val groupId = (input as PicsProvider).group.id
                    val request = GroupUpdateRequest(groupId)
                    request.avatar = EmptyAvatar(null)
                    resumed = true
                    value = useCase.execute(this, request)
                    if (value === suspended) return suspended
                }
                val outcome = value as Outcome
                // As in the background case, a failed removal is only logged and the body still
                // returns Unit.
                if (outcome is Failure) {
                    Logger3.log(LogLevel3.WARN, "failed to remove group avatar", outcome.error)
                }
                Unit
            }
            22 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val mediaVm = (payload as GroupMediaFullscreenViewModel).mediaUseCase
                    val media = input as GroupMedia
                    resumed = true
                    // The view model's media use case runs on the given media, with this
                    // continuation as its first argument.
                    if (mediaVm.execute(this, media) === suspended) return suspended
                }
                Unit
            }

            23 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repo = (payload as GroupMediaFullscreenViewModel).replyUseCase
                    val reply = input as GroupReply
                    resumed = true
                    // The reply use case runs on the reply, and only suspension changes the
                    // control flow.
                    if (repo.execute(this, reply) === suspended) return suspended
                }
                Unit
            }

            24 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewModel = payload as GroupMediaFullscreenViewModel
                    val destination = input as Destination
                    resumed = true
                    // navigate receives the destination and this continuation; the body ends once
                    // it returns.
                    if (viewModel.navigate(destination, this) === suspended) return suspended
                }
                Unit
            }

            25 -> {
                var value = result
                // Unlike the other cases, errors here are returned as a Failure value instead of
                // thrown, both on the first pass and on resume.
                if (!resumed) {
                    ResultChecks.throwOnFailure(value)
                    val repo = payload as PairRepository
                    val request = input as PairRequest
                    try {
                        resumed = true
                        // The pick type selects the repository call: a GalleryImage and a
                        // MediaItem2 each have their own method, and any other type throws
                        // MediaException, which the catch below turns into a Failure.
                        val picks = request.pick
                        value = when (picks) {
                            is GalleryImage -> repo.pickFromGallery(request, picks, this)
                            is MediaItem2 -> repo.pickMedia(request, picks, this)
                            else -> throw MediaException(0)
                        }
                        if (value === suspended) return suspended
                    } catch (e: Throwable) {
                        return Failure(e)
                    }
                } else {
                    // A failed resume result becomes a Failure value, so callers always receive a
                    // result object.
                    try {
                        ResultChecks.throwOnFailure(value)
                    } catch (e: Throwable) {
                        return Failure(e)
                    }
                }
                // A non-Pair result makes the cast throw, and that also becomes a Failure instead
                // of an exception.
                try {
                    Success(value as Pair<*, *>)
                } catch (e: Throwable) {
                    Failure(e)
                }
            }

            26 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val payloadData = payload as ChatRepository3
                    val event = input as ChatEvent
                    resumed = true
                    // The chat event goes to the repository's events, and the resumed branch only
                    // checks the emit result.
                    if (payloadData.events.emit(event, this) === suspended) return suspended
                }
                Unit
            }

            27 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The body waits 30 seconds first; the update below runs after the wait on
                    // both the direct and resumed paths.
                    val timeout = DurationUtils.fromInt(30, TimeUnit2.SECONDS)
                    resumed = true
                    if (DelayUtils.delayFor(timeout, this) === suspended) return suspended
                }
                // The state is read and replaced in a compare-and-set loop, so an update made by
                // another writer between the read and the write causes a retry with the fresher
                // value.
                val stateFlow = (payload as AvatarState2).state
                val inputFlow = input as GroupId
                // Retry until the update is applied atomically.
                while (true) {
                    val value = stateFlow.getValue()
                    val newValue = (value as List<Any?>).g0(ActionTarget(inputFlow))
                    // compareAndSet succeeds only if the state still holds the value read above;
                    // otherwise the loop reads again.
                    if (stateFlow.compareAndSet(value, newValue)) break
                }
                Unit
            }

            28 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = payload as ListStore
                    val action = ListStoreAction(input as GroupId)
                    resumed = true
                    // The store receives an action built from the group id in input, and its
                    // dispatch result is used only to detect suspension.
                    if (store.dispatch(action, this) === suspended) return suspended
                }
                Unit
            }

            else -> {
                // Default branch, used for case 29 and for any other caseId not matched above:
                // emits the status event into the repository's events.
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = (payload as StatusRepository).events
                    val event = input as StatusEvent
                    resumed = true
                    if (events.emit(event, this) === suspended) return suspended
                }
                Unit
            }
        }
    }
}

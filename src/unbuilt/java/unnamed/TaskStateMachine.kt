/*
 * Runs one of many suspendable tasks inside a single resumable object. caseId picks the task body,
 * label records where that body continues after a suspension, and first and second carry the
 * task's inputs plus any value that has to outlive a suspension. invoke builds a fresh instance
 * through create and runs invokeSuspend from label 0. Whenever a callee returns
 * COROUTINE_SUSPENDED, the body returns it too, and on resumption invokeSuspend runs again with
 * the callee's result in c, jumping ahead by label. Most tasks turn use-case Outcome values into
 * success or failure events that are emitted to flows, dispatched to view models or written into
 * shared state.
 */
package unnamed

import android.database.SQLException
import android.os.Handler
import android.util.Log
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.Frame
import java.io.File
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body shared by several suspend lambdas; [caseId] selects which one runs,
 * [label] holds the resume point and [first] / [second] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class TaskStateMachine(
    @JvmField var first: Any?,
    @JvmField val second: Any?,
    continuation: Continuation<*>?,
    @JvmField val caseId: Byte
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the current task: 0 on a fresh instance, then set just before each
     * suspending call so the next invokeSuspend knows which result c holds. A value that the
     * selected case does not handle ends in the "resume before invoke" failure.
     */
    @JvmField var label: Byte = 0

    /**
     * Leaves first null. Cases built this way either never read first or use it only to park
     * values across a suspension.
     */
    constructor(second: Any?, continuation: Continuation<*>?, caseId: Byte) : this(null, second, continuation, caseId)

    /**
     * Builds the instance that actually runs, so each invoke starts from label 0 with its own
     * saved state. Cases 0, 4 and 17 keep only second. Cases 18 and 22 also store the receiver c
     * into first. Every other id from 1 to 26 copies both captured values, because those branches
     * match first. Any id outside 0..26 becomes 27, the debouncer body. For example, caseId 18
     * invoked with a task scope yields a new instance whose first is that scope.
     */
    override fun create(c: Any?, continuation: Continuation<*>): Continuation<*> {
        return when (caseId.toInt()) {
            0, 4, 17 -> TaskStateMachine(second, continuation, caseId)
            18, 22 -> {
                val created = TaskStateMachine(second, continuation, caseId)
                created.first = c
                created
            }
            in 1..26 -> TaskStateMachine(first, second, continuation, caseId)
            else -> TaskStateMachine(second, continuation, 27)
        }
    }

    /**
     * p2 must be the caller's continuation, and the cast fails otherwise. The fresh instance from
     * create runs immediately with Unit as its first resume value, so a result of
     * COROUTINE_SUSPENDED means the task is still running.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as TaskStateMachine).invokeSuspend(Unit)
    }

    /**
     * Each case follows one pattern. Label 0 validates c and starts work, each suspending call
     * first stores the next label and any needed value in first, and the later labels validate c
     * with throwOnFailure before using it as the callee's result. A failed resumption therefore
     * rethrows, unless the case catches it.
     */
    override fun invokeSuspend(c: Any?): Any? {
        when (caseId.toInt()) {
            // Starts a video recording. A temp .mp4 file is created, the start handler is
            // signalled, the camera store is optionally awaited plus a one second pause, and then
            // recording is launched and the stop handler is signalled.
            0 -> {
                val controller = second as VideoCaptureController
                val cameraStore = controller.cameraStore
                val file: File
                var waitForCamera: Boolean
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(c)
                        // The file is created on the first pass only. Later passes read it back
                        // from first, because locals do not survive a suspension.
                        file = TempFiles.create(controller.fileContext, ".mp4")
                        val startHandler: Handler? = controller.startHandler
                        if (startHandler != null) {
                            // Message code 9 with argument true. The stop handler later receives
                            // code 9 with no argument.
                            startHandler.sendMessage(startHandler.obtainMessage(9, true))
                        }
                        // With flash mode DISABLED the task skips both the camera wait and the
                        // 1000 ms delay and records at once. Any other mode waits until the store
                        // satisfies the predicate, and then delays.
                        if (((cameraStore.state as StateHolder).value as CameraSnapshot).settings.flashMode == FlashMode.DISABLED) {
                            waitForCamera = false
                        } else {
                            val predicate = CameraReadyPredicate(2, null, 25)
                            // The file is parked in first before suspending. Resuming at label 1
                            // sets waitForCamera to true, so the one second delay still runs after
                            // the camera wait.
                            first = file
                            label = 1
                            if (FlowOps.awaitWhere(cameraStore, predicate, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            waitForCamera = true
                        }
                    }
                    // Resumed after the camera wait. The delay is still due.
                    1 -> {
                        file = first as File
                        ResultChecks.throwOnFailure(c)
                        waitForCamera = true
                    }
                    // Resumed after the delay. waitForCamera is false so the delay is not
                    // repeated.
                    2 -> {
                        file = first as File
                        ResultChecks.throwOnFailure(c)
                        waitForCamera = false
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (waitForCamera) {
                    val delay = Durations.of(1000, TimeUnitKind.MILLISECONDS)
                    first = file
                    label = 2
                    if (Delays.delayFor(delay, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val recorder = controller.recorder
                if (recorder != null) {
                    // The recording runs as a separate launch on the recorder's scope, so this
                    // task does not wait for it. When recorder is null nothing is recorded, yet
                    // the stop handler below is still signalled.
                    Launcher.launch(recorder.scope, null, null, RecordingTask(recorder, true, file, null), 3)
                }
                val stopHandler: Handler? = controller.stopHandler
                if (stopHandler != null) {
                    stopHandler.sendMessage(stopHandler.obtainMessage(9))
                }
                return Unit
            }
            // Loads detail data for request.target and emits it as a DetailLoadedEvent, then tells
            // the loader the request is complete.
            2 -> {
                val request = first as DetailRequest
                val loader = second as DetailLoader
                val response: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(c)
                        // The query is keyed by the target's id. The other two arguments are
                        // passed unchanged.
                        val query = DetailQuery(request.target.id, 6, false)
                        val fetch = loader.fetchDetail
                        label = 1
                        response = fetch.execute(this, query)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(c)
                        response = c
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(c)
                        // Reached after a suspended emit. The completion that the direct path
                        // performs after emitting is performed here instead.
                        loader.complete(request)
                        return Unit
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = response as Outcome?
                Objects.checkIndex(0, 3)
                // A null outcome is treated as an impossible branch and the task returns null.
                if (outcome == null) {
                    WhenErrors.noBranch()
                    return null
                }
                // A failure leaves value null, so the next line returns Unit without emitting an
                // event and without calling complete.
                var value: Any? = null
                if (outcome is OutcomeSuccess) {
                    value = outcome.value
                } else if (outcome !is OutcomeFailure) {
                    WhenErrors.noBranch()
                    return null
                }
                val detail = value as DetailData? ?: return Unit
                val events = loader.events
                val event = DetailLoadedEvent(detail)
                label = 2
                // complete runs exactly once after a successful emit: here when emit finishes
                // without suspending, or at label 2 when it resumes.
                if (events.emit(event, this) !== COROUTINE_SUSPENDED) {
                    loader.complete(request)
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            // Loads a user's friends. A failure dispatches a failed state, and a success collects
            // the friends flow and forwards each mapped item as an action to the view model.
            3 -> {
                val viewModel = first as ProfileFriendsViewModel
                val response: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(c)
                        val load = viewModel.loadFriends
                        val userId = (second as FriendsRequest).userId
                        val request = UserId(userId)
                        label = 1
                        // The request wraps the userId taken from the FriendsRequest in second.
                        response = load.execute(this, request)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(c)
                        response = c
                    }
                    // After the failed state was dispatched there is nothing left to do.
                    2 -> {
                        ResultChecks.throwOnFailure(c)
                        return Unit
                    }
                    // After the friends flow has been collected to completion the task ends.
                    3 -> {
                        ResultChecks.throwOnFailure(c)
                        return Unit
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = response as Outcome?
                if (outcome is OutcomeFailure) {
                    // Failures are reported first. The branching below then maps them to a null
                    // value, which becomes the failed state.
                    LogCalls.report("failed to load friends", outcome.error, LogLevel.ERROR, "failed to load friends")
                }
                Objects.checkIndex(0, 3)
                if (outcome == null) {
                    WhenErrors.noBranch()
                    return null
                }
                val value: Any?
                if (outcome is OutcomeSuccess) {
                    value = outcome.value
                } else {
                    if (outcome !is OutcomeFailure) {
                        WhenErrors.noBranch()
                        return null
                    }
                    value = null
                }
                val friends = value as DataFlow?
                if (friends == null) {
                    // Reached for a failed load and also for a success whose value is null.
                    val action = ShowFriendsState(FriendsStates.failed)
                    label = 2
                    if (viewModel.dispatch(action, this) !== COROUTINE_SUSPENDED) {
                        return Unit
                    }
                } else {
                    // The friends flow is mapped, each item is passed to the view model's
                    // sendActionInternal, and errors from the chain are handled by CatchHandler.
                    // Collection suspends at label 3 until the flow ends.
                    val transform = FlowTransform(friends, 29)
                    val mapped = FlowWrapper(15, transform)
                    val reference = ActionReference(
                        2, viewModel, ProfileFriendsViewModel::class.java, "sendActionInternal",
                        "sendActionInternal(Lapp/salo/ui/composable/profile/friends/ProfileFriendsAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 18
                    )
                    val onEach = FlowOnEach(mapped, reference, 2)
                    val handler = CatchHandler(viewModel, null, 5)
                    val caught = FlowCatch(onEach, handler, 1)
                    label = 3
                    if (FlowCollect.collect(caught, this) !== COROUTINE_SUSPENDED) {
                        return Unit
                    }
                }
                return COROUTINE_SUSPENDED
            }
            // Loads the interests map and hands it to the view model as InterestsLoaded. A failure
            // is only logged as a warning.
            4 -> {
                val viewModel = second as InterestsViewModel
                var outcome: Outcome?
                var actionSent = false
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(c)
                        val load = viewModel.loadInterests
                        label = 1
                        val response = load.execute(this, Unit)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // The direct path takes the result from the return value. The resumed path
                        // at label 1 takes it from c.
                        outcome = response as Outcome?
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(c)
                        outcome = c as Outcome?
                    }
                    2 -> {
                        // The success outcome was parked in first before handleAction suspended.
                        // actionSent stops the action from being sent a second time on resumption.
                        outcome = first as OutcomeSuccess
                        ResultChecks.throwOnFailure(c)
                        actionSent = true
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only a success carries the interests map. Its value must be a Map or the cast
                // throws.
                if (!actionSent && outcome is OutcomeSuccess) {
                    val interests = outcome.value as Map<*, *>
                    val event = InterestsLoaded(interests)
                    first = outcome
                    label = 2
                    if (viewModel.handleAction(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A failure produces no event. A null outcome also falls through to return Unit
                // silently.
                if (outcome is OutcomeFailure) {
                    Logger.write(LogLevel.WARN, "failed to load interests to pick", outcome.error)
                }
                return Unit
            }
            // Saves an entry of kind and title under request.key, and then notifies about that key
            // only when request.notify is set.
            5 -> {
                val request = second as SaveRequest
                val key = request.key
                val coordinator = first as SaveCoordinator
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(c)
                        val holder = coordinator.storeHolder as StoreHolder
                        val kind = request.kind
                        val title = request.title
                        label = 1
                        // StoreHolder gives access to the store, and the saved entry holds just
                        // kind and title.
                        if (holder.store.save(key, SaveEntry(kind, title), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // After the save resumes, control falls through to the notify check just like
                    // the direct path.
                    1 -> ResultChecks.throwOnFailure(c)
                    2 -> {
                        ResultChecks.throwOnFailure(c)
                        return Unit
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // When notify is false the task ends right after the save, with no second
                // suspension.
                if (!request.notify) {
                    return Unit
                }
                val notifier: UseCase = coordinator.notifier as NotifyUseCase
                val params = NotifyParams(key)
                label = 2
                // The notify result is ignored. Reaching label 2 or returning here both end the
                // task with Unit.
                if (notifier.execute(this, params) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            // Observes an item by identifier, waits for the first flow element that passes the
            // filter, and returns that element's success value as the task's result. Failures at
            // either step are thrown.
            6 -> {
                var response: Any?
                val stage: Int
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(c)
                        val observe: UseCase = (first as ObserverHolder).observe as ObserveUseCase
                        val query = IdQuery(second as Identifier)
                        label = 1
                        response = observe.execute(this, query)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        stage = 1
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(c)
                        response = c
                        stage = 1
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(c)
                        response = c
                        stage = 2
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (stage == 1) {
                    val observed = response as Outcome?
                    Objects.checkIndex(0, 3)
                    if (observed == null) {
                        WhenErrors.noBranch()
                        return null
                    }
                    if (observed !is OutcomeSuccess) {
                        if (observed is OutcomeFailure) {
                            // The error is rethrown to the caller of this task rather than
                            // wrapped. The same applies to the filtered element below.
                            throw observed.error
                        }
                        WhenErrors.noBranch()
                        return null
                    }
                    val flow = observed.value as DataFlow
                    // Only elements accepted by the filter count. first suspends until one arrives
                    // and returns that element.
                    val filtered = FlowFilter(flow, 4)
                    label = 2
                    response = FlowOps.first(filtered, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val outcome = response as Outcome?
                Objects.checkIndex(0, 3)
                if (outcome != null) {
                    if (outcome is OutcomeSuccess) {
                        // The success value becomes the task's result, which is why this case
                        // returns something other than Unit.
                        return outcome.value
                    }
                    if (outcome is OutcomeFailure) {
                        throw outcome.error
                    }
                }
                WhenErrors.noBranch()
                return null
            }
            // Loads a user by id into a flow, waits for the first element that passes
            // NonNullPredicate, and returns that element's success value. Failures at either step
            // are thrown, following the same staged layout as case 6.
            7 -> {
                var response: Any?
                val stage: Int
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(c)
                        // The user loader comes from the ChatController in first, and the id is
                        // the String in second.
                        val loadUser: UseCase = (first as ChatController).userLoader as UserLoaderUseCase
                        val userId = second as String
                        val request = UserId(userId)
                        label = 1
                        response = loadUser.execute(this, request)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        stage = 1
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(c)
                        response = c
                        stage = 1
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(c)
                        response = c
                        stage = 2
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (stage == 1) {
                    val loaded = response as Outcome?
                    Objects.checkIndex(0, 3)
                    if (loaded == null) {
                        WhenErrors.noBranch()
                        return null
                    }
                    if (loaded !is OutcomeSuccess) {
                        if (loaded is OutcomeFailure) {
                            throw loaded.error
                        }
                        WhenErrors.noBranch()
                        return null
                    }
                    val flow = loaded.value as DataFlow
                    // The predicate decides which flow element ends the wait. firstWhere suspends
                    // until one passes.
                    val predicate = NonNullPredicate(2, null, 5)
                    label = 2
                    response = FlowOps.firstWhere(flow, predicate, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val outcome = response as Outcome?
                Objects.checkIndex(0, 3)
                if (outcome != null) {
                    if (outcome is OutcomeSuccess) {
                        return outcome.value
                    }
                    if (outcome is OutcomeFailure) {
                        throw outcome.error
                    }
                }
                WhenErrors.noBranch()
                return null
            }
            // Sends a pending message through its own sender and reports the result on the queue's
            // results flow as a SendSucceeded carrying the message id, or as a SendFailed carrying
            // the error.
            8 -> {
                val response: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(c)
                        val pending = first as PendingSend
                        val sender = pending.sender
                        val message = pending.message
                        label = 1
                        // Sender and message both come from the PendingSend in first. The queue in
                        // second is read only after the send.
                        response = sender.send(message, this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(c)
                        response = c
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(c)
                        return Unit
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = response as Outcome?
                Objects.checkIndex(0, 3)
                if (outcome == null) {
                    WhenErrors.noBranch()
                    return null
                }
                val sendResult: SendResult
                if (outcome is OutcomeSuccess) {
                    sendResult = SendSucceeded(outcome.value as MessageId)
                } else {
                    if (outcome !is OutcomeFailure) {
                        WhenErrors.noBranch()
                        return null
                    }
                    sendResult = SendFailed(outcome.error)
                }
                val queue = second as SendQueue
                val event = SendResultEvent(sendResult)
                label = 2
                // Either the emit finishes here or the task resumes at label 2. In both cases the
                // task ends with Unit.
                if (queue.results.emit(event, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            // Runs the refresh use case and then reloads the target. The refresh result is
            // ignored, and a thrown failure skips the reload.
            9 -> {
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(c)
                        val refresh: UseCase = first as RefreshUseCase
                        label = 1
                        if (refresh.execute(this, Unit) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // A refresh that resumes without failure falls through to the reload.
                    1 -> ResultChecks.throwOnFailure(c)
                    2 -> {
                        ResultChecks.throwOnFailure(c)
                        return Unit
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val target = second as RefreshTarget
                label = 2
                if (target.reload(this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            // Dispatches an outgoing message and posts MessageDelivered with its receipt, or posts
            // MessageFailed. Errors from the dispatch are caught, so they never escape the task.
            10 -> {
                val request = second as OutgoingMessage
                val chat = first as ChatController
                val outcome: Outcome
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(c)
                        // The try turns an exception thrown by dispatch into an OutcomeFailure, so
                        // the MessageFailed path handles it.
                        outcome = try {
                            val dispatcher = chat.messageSender as MessageDispatcher
                            label = 1
                            val receipt = dispatcher.dispatch(request, 0, this)
                            if (receipt === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            OutcomeSuccess(receipt as DispatchReceipt)
                        } catch (e: Throwable) {
                            OutcomeFailure(e)
                        }
                    }
                    1 -> {
                        // A dispatch that suspended and then failed is caught in the same way
                        // through throwOnFailure inside the try.
                        outcome = try {
                            ResultChecks.throwOnFailure(c)
                            OutcomeSuccess(c as DispatchReceipt)
                        } catch (e: Throwable) {
                            OutcomeFailure(e)
                        }
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(c)
                        return Unit
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Objects.checkIndex(0, 3)
                val event: ChatEvent
                if (outcome is OutcomeSuccess) {
                    val receipt = outcome.value as DispatchReceipt
                    // The leading 0 is passed unchanged to MessageDelivered, matching the 0 passed
                    // to dispatch.
                    event = MessageDelivered(0, request, receipt)
                } else {
                    if (outcome !is OutcomeFailure) {
                        WhenErrors.noBranch()
                        return null
                    }
                    event = MessageFailed(request)
                }
                label = 2
                if (chat.postEvent(event, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            // Shares an item to targetId. The target is resolved to a media id, a message is built
            // and sent through a sender kept in the shared state, and the send result is written
            // back into that state if it still concerns this target.
            11 -> {
                val targetId = second as String
                val viewModel = first as ShareViewModel
                val state = viewModel.state
                var response: Any?
                val stage: Int
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(c)
                        val resolve = viewModel.resolveId
                        val request = ResolveRequest(targetId, null)
                        label = 1
                        // Resolving uses targetId with no second argument.
                        response = resolve.execute(this, request)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        stage = 1
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(c)
                        response = c
                        stage = 1
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(c)
                        response = c
                        stage = 2
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (stage == 1) {
                    val resolved = response as Outcome?
                    Objects.checkIndex(0, 3)
                    if (resolved == null) {
                        WhenErrors.noBranch()
                        return null
                    }
                    val mapped: Outcome
                    if (resolved is OutcomeSuccess) {
                        // A success whose value is not a ResolvedId becomes a failure here, which
                        // then takes the fallback below.
                        mapped = try {
                            val id = (resolved.value as ResolvedId).id
                            OutcomeSuccess(MessageId(id))
                        } catch (e: Throwable) {
                            OutcomeFailure(e)
                        }
                    } else {
                        if (resolved !is OutcomeFailure) {
                            WhenErrors.noBranch()
                            return null
                        }
                        mapped = OutcomeFailure(resolved.error)
                    }
                    // Falls back to the given id when it could not be resolved
                    var resolvedId: Any? = MessageId(targetId)
                    Objects.checkIndex(0, 3)
                    if (mapped is OutcomeSuccess) {
                        resolvedId = mapped.value
                    } else if (mapped !is OutcomeFailure) {
                        WhenErrors.noBranch()
                        return null
                    }
                    // For example, when resolution fails for target "x", the message body uses
                    // MessageId("x").value as its media id.
                    val mediaId = (resolvedId as MessageId).value
                    var sender = (state.value as ShareState).sender
                    if (sender == null) {
                        // A new sender is created only when the state has none, and it is stored
                        // so later shares reuse it.
                        sender = viewModel.senderFactory.createSender(false)
                        var current: Any?
                        do {
                            current = state.value
                        } while (!state.compareAndSet(
                                current,
                                ShareState.copyWith(current as ShareState, null, null, null, false, false, null, null, null, sender, null, 767)
                            )
                        )
                    }
                    // The local message gets two fresh generated ids. The body carries only the
                    // media id, and the message has no recipients and a LOCAL origin.
                    val localIds = LocalIdPair(IdGenerator.next(), IdGenerator.next())
                    val body = MessageBody(mediaId, 0, 0, null, null, null)
                    // Wall-clock time in epoch milliseconds at the moment the message is built.
                    val sentAt = Clocks.system.now().toEpochMillis()
                    val origin = MessageOrigin.LOCAL
                    val recipients = NoRecipients.value
                    val message = Message(localIds, null, body, null, null, false, false, sentAt, null, recipients, origin)
                    label = 2
                    response = sender.send(message, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val outcome = response as Outcome?
                Objects.checkIndex(0, 3)
                if (outcome != null) {
                    val sendResult: SendResult
                    if (outcome is OutcomeSuccess) {
                        sendResult = SendSucceeded(outcome.value as MessageId)
                    } else {
                        if (outcome !is OutcomeFailure) {
                            WhenErrors.noBranch()
                            return null
                        }
                        sendResult = SendFailed(outcome.error)
                    }
                    var expected: Any?
                    var updated: ShareState
                    // The result is written only while the state still targets this share. For
                    // example, if targetId is "a" but the state now holds "b", updated stays equal
                    // to expected and the compare-and-set writes back the unchanged state.
                    do {
                        expected = state.value
                        updated = expected as ShareState
                        val currentId = updated.targetId
                        if (currentId != null && currentId == targetId) {
                            // The boolean passed in fifth position is true only for SendSucceeded,
                            // and the send result itself is stored alongside it.
                            updated = ShareState.copyWith(
                                updated, null, null, null, false, sendResult is SendSucceeded, null, null, sendResult,
                                null, null, 879
                            )
                        }
                    } while (!state.compareAndSet(expected, updated))
                    return Unit
                }
                WhenErrors.noBranch()
                return null
            }
            // Saves the birth date derived from the input. On success it tracks the year of birth
            // and navigates on, and on failure it reports and emits an error.
            12 -> {
                val input = second as BirthdayInput
                val viewModel = first as BirthdayViewModel
                val response: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(c)
                        // birthDateOf turns the raw input into the value sent to the use case.
                        val params = BirthdayParams(BirthdayViewModel.birthDateOf(input))
                        val save = viewModel.setBirthday
                        label = 1
                        response = save.execute(this, params)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(c)
                        response = c
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(c)
                        return Unit
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = response as Outcome?
                if (outcome is OutcomeSuccess) {
                    val year = input.year
                    // Only the year from the input is sent as an analytics property.
                    val map = mapOf("yob" to year)
                    Analytics.track(AnalyticsProperties(map))
                    viewModel.navigation.navigate(BirthdayDestinations.next)
                }
                // Success has already been handled, and a null outcome also ends here without any
                // error event.
                if (outcome !is OutcomeFailure) {
                    return Unit
                }
                LogCalls.report("Can't set birthday", outcome.error, LogLevel.ERROR, "Can't set birthday")
                label = 2
                if (viewModel.errors.emit(BirthdayErrors.failed, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            // Saves first and last name and navigates with them on success. A failure is reported
            // and emits an error.
            13 -> {
                val form = first as PersonalNameForm
                val viewModel = second as PersonalNameViewModel
                val response: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(c)
                        // The third flag is true when displayName is blank. For example, "  "
                        // trims to "", whose length is 0, so the flag is true.
                        val params = PersonalNameParams(
                            form.firstName, form.lastName,
                            form.displayName.trim().toString().length == 0
                        )
                        val save = viewModel.saveName
                        label = 1
                        response = save.execute(this, params)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(c)
                        response = c
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(c)
                        return Unit
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = response as Outcome?
                if (outcome is OutcomeSuccess) {
                    val saved = PersonalNameSaved(form.firstName, form.lastName)
                    // Navigation carries the names from the form, not values from the use-case
                    // result.
                    viewModel.navigation.navigate(saved)
                }
                // Success and a null outcome both end here, and only a failure goes on to the
                // error emit.
                if (outcome !is OutcomeFailure) {
                    return Unit
                }
                LogCalls.report("Cant set personal name", outcome.error, LogLevel.ERROR, "Cant set personal name")
                label = 2
                if (viewModel.errors.emit(PersonalNameErrors.failed, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            // Uploads the request and emits UploadFinished with a fresh UploadRecord, or emits
            // UploadFailed. Every error, including a null outcome, ends as UploadFailed rather
            // than escaping the task.
            14 -> {
                val viewModel = first as UploadViewModel
                var response: Any? = null
                // result stays null while response still has to be converted. A non-null result
                // means the upload call itself threw.
                var result: Outcome? = null
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(c)
                        val request = second as UploadRequest
                        try {
                            val upload = viewModel.upload
                            label = 1
                            response = upload.execute(this, request)
                            if (response === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // An exception thrown by the upload call skips the conversion below
                            // and goes straight to the failure event.
                            result = OutcomeFailure(e)
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(c)
                            response = c
                        } catch (e: Throwable) {
                            result = OutcomeFailure(e)
                        }
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(c)
                        return Unit
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (result == null) {
                    result = try {
                        val uploaded = response as Outcome?
                        Objects.checkIndex(0, 3)
                        // The kinds are -1 for null, 0 for success, 1 for failure and -2 for
                        // anything else. Every kind other than 0 throws, and the catch below turns
                        // the throw into a failure.
                        val kind = when (uploaded) {
                            null -> -1
                            is OutcomeSuccess -> 0
                            is OutcomeFailure -> 1
                            else -> -2
                        }
                        if (kind != 0) {
                            if (kind != 1) {
                                throw MissingBranchError(0)
                            }
                            throw (uploaded as OutcomeFailure).error
                        }
                        val id = ((uploaded as OutcomeSuccess).value as MessageId).value
                        val now = Clocks.system.now().toEpochMillis()
                        // The record keeps the uploaded id and the current epoch milliseconds. The
                        // other arguments are passed unchanged.
                        OutcomeSuccess(UploadRecord(0L, id, null, now, null, 21))
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                }
                Objects.checkIndex(0, 3)
                val finished = result
                val event: UploadEvent
                if (finished is OutcomeSuccess) {
                    event = UploadFinished(finished.value as UploadRecord)
                } else {
                    if (finished !is OutcomeFailure) {
                        WhenErrors.noBranch()
                        return null
                    }
                    event = UploadFailed(finished.error)
                }
                val events = viewModel.events
                label = 2
                if (events.emit(event, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            // Updates the session store when the app comes to the foreground. If that update
            // throws, it logs the message, may generate and publish a new session, and notifies
            // listeners with the FALLBACK source.
            15 -> {
                val sessionState = second as SessionState
                val handler = first as SessionLifecycleHandler
                // Only Exception is caught here, so other Throwables from the update propagate out
                // of the task.
                var error: Exception? = null
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(c)
                        try {
                            val store = handler.sessionStore
                            // The update lambda gets the handler and is applied through the
                            // store's updateData.
                            val update = SessionUpdateLambda(handler, null, 1)
                            label = 1
                            if (store.updateData(update, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(c)
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    // After the listeners are notified, error is still null, so the check below is
                    // skipped and the task returns Unit.
                    2 -> ResultChecks.throwOnFailure(c)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A successful update ends the task with no further work.
                if (error != null) {
                    Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + error.message)
                    // A new session is generated only when shouldGenerate accepts the current
                    // state. It is built from sessionState.current and stored as the handler's
                    // current session.
                    if (handler.shouldGenerate(sessionState)) {
                        val details = handler.sessionGenerator.generate(sessionState.current)
                        handler.currentSession = SessionState.copyWith(sessionState, details, null, null, 4)
                        val publisher = handler.sessionPublisher
                        // Publishing runs as a separate launch on the publisher's background
                        // context, so this task does not wait for it.
                        Launcher.launch(
                            Scopes.of(publisher.backgroundContext), null, null,
                            PublishSessionTask(publisher, details, null, 9), 3
                        )
                        val sessionId = details.sessionId
                        label = 2
                        if (handler.notifyListeners(sessionId, SessionUpdateSource.FALLBACK, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }
            // Join flow, kept in its own method.
            16 -> return resumeFlowCheck(c)
            17 -> {
                // Drains the worker's channel, passing each received item to the worker's handler.
                // It starts only when the shared active count is above zero.
                val worker = second as ChannelWorker
                var handler: Function2<Any?, Any?, Any?>? = null
                var received: Any? = null
                var step: Int
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(c)
                        // A count of zero or below fails the check before anything is received.
                        if (((worker.activeCount as CounterHolder).counter as AtomicInteger).get() <= 0) {
                            StateErrors.fail("Check failed.")
                            return null
                        }
                        step = 0
                    }
                    1 -> {
                        // The handler was parked in first before receive suspended, and c holds
                        // the received item.
                        handler = first as Function2<Any?, Any?, Any?>
                        ResultChecks.throwOnFailure(c)
                        received = c
                        step = 1
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(c)
                        step = 2
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Receives one item at a time until the worker count drops to zero
                while (true) {
                    when (step) {
                        0 -> {
                            // Throws if the worker's scope has been cancelled, which stops the
                            // loop before the next receive.
                            ContextChecks.ensureActive((worker.scope as ContextOwner).coroutineContext)
                            handler = worker.handler as Function2<Any?, Any?, Any?>
                            val channel = worker.channel as EventChannel
                            first = handler
                            label = 1
                            received = channel.receive(this)
                            if (received === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 1
                        }
                        1 -> {
                            // first is cleared before the handler runs, because the handler is no
                            // longer needed once it has been invoked.
                            first = null
                            label = 2
                            if (handler!!.invoke(received, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 2
                        }
                        else -> {
                            // Each handled item decrements the shared counter once. For example, a
                            // count of 1 ends after one item, while a count of 3 drops to 2 and
                            // the worker keeps receiving.
                            if (((worker.activeCount as CounterHolder).counter as AtomicInteger).decrementAndGet() == 0) {
                                return Unit
                            }
                            step = 0
                        }
                    }
                }
            }
            // Sends client pings on a socket connection. It waits one ping interval, sends a text
            // frame if the socket is OPEN, and repeats until the task scope is no longer active.
            18 -> {
                val connection = second as SocketConnection
                val scope = first as TaskScope
                var sendPing: Boolean
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(c)
                        // Label 0 and label 2, resumed after a send, both go back to waiting.
                        // Label 1, resumed after the delay, goes to sending.
                        sendPing = false
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(c)
                        sendPing = true
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(c)
                        sendPing = false
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Waits one ping interval, then pings while the socket is open
                while (true) {
                    if (sendPing) {
                        // A socket that is not open skips this ping and returns to waiting for the
                        // next interval.
                        if (connection.status != SocketStatus.OPEN) {
                            sendPing = false
                            continue
                        }
                        DebugLog.debug(Telemetry.shared, "Sockrates: Sending client-initiated ping")
                        first = scope
                        // label is set to 2 before the send starts, so a suspended send resumes
                        // into the waiting branch.
                        label = 2
                        val session: DefaultClientWebSocketSession? = connection.session
                        val sent: Any?
                        if (session != null) {
                            val sendFrame: suspend () -> Unit = { session.send(Frame.Text("2")) }
                            // The send lambda runs directly on this continuation. If it suspends,
                            // its completion resumes this task at label 2.
                            val started = sendFrame.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                            sent = if (started !== COROUTINE_SUSPENDED) Unit else started
                        } else {
                            // With no session there is nothing to send, and the loop goes back to
                            // waiting.
                            sent = Unit
                        }
                        if (sent !== COROUTINE_SUSPENDED) {
                            sendPing = false
                            continue
                        }
                    } else {
                        // The loop stops only here, when the scope is no longer active, and it
                        // checks this before each wait.
                        if (!Scopes.isActive(scope)) {
                            return Unit
                        }
                        val interval = connection.config.pingInterval
                        first = scope
                        label = 1
                        // The wait uses the connection's configured pingInterval each time, so a
                        // changed config takes effect on the next wait.
                        if (Delays.delayFor(interval, this) !== COROUTINE_SUSPENDED) {
                            sendPing = true
                            continue
                        }
                    }
                    return COROUTINE_SUSPENDED
                }
            }
            // The remaining ids each delegate to their own method.
            19 -> return resumeSync(c)
            20 -> return resumeFloatAnimation(c)
            21 -> return resumeCollect(c)
            22 -> return resumeSetLoad(c)
            23 -> return resumeNumberQuery(c)
            24 -> return resumeSetListQuery(c)
            25 -> return resumeStringQuery(c)
            26 -> return resumeListQuery(c)
            else -> {
                // Debouncer loop: each item taken from the debouncer channel is run as an action
                // and followed by a 100 ms pause. Failures are logged and the loop carries on
                // until the channel has no more items.
                val debouncer = second as Debouncer
                val cursor: ChannelCursor
                var hasNextResult: Any? = null
                var error: Throwable? = null
                // step 0 asks the cursor for the next item, step 1 runs the item and pauses, and
                // step 2 logs the captured error and then asks again.
                var step = 0
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(c)
                        val channel = debouncer.channel
                        cursor = ChannelCursor(channel)
                        step = 0
                    }
                    1 -> {
                        cursor = first as ChannelCursor
                        ResultChecks.throwOnFailure(c)
                        hasNextResult = c
                        step = 1
                    }
                    2 -> {
                        cursor = first as ChannelCursor
                        // A failed resumption of the pause is logged like a failing action, and
                        // the loop continues.
                        try {
                            ResultChecks.throwOnFailure(c)
                            step = 0
                        } catch (e: Throwable) {
                            error = e
                            step = 2
                        }
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs each queued action, pausing 100 ms after it and logging failures
                while (true) {
                    when (step) {
                        0 -> {
                            // The cursor is parked in first because hasNext can suspend.
                            first = cursor
                            label = 1
                            hasNextResult = cursor.hasNext(this)
                            if (hasNextResult === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 1
                        }
                        1 -> {
                            // A false from hasNext ends the task. This is the only normal exit
                            // from the loop.
                            if (!(hasNextResult as Boolean)) {
                                return Unit
                            }
                            val action = cursor.next() as Function0<*>
                            try {
                                action.invoke()
                                first = cursor
                                label = 2
                                // The pause follows every successful action, so consecutive
                                // actions start at least 100 ms apart.
                                if (Delays.delayMillis(100L, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                step = 0
                            } catch (e: Throwable) {
                                error = e
                                step = 2
                            }
                        }
                        else -> {
                            val gate = debouncer.log
                            val sink = gate.sink
                            // Logging happens only when a sink exists and ERROR severity is
                            // enabled. Either way the loop resumes at step 0.
                            if (sink != null && gate.isEnabled(LogSeverity.ERROR)) {
                                sink.error("Debouncer error")
                                sink.error(StackTraces.format(error))
                            }
                            step = 0
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins a room either by invite or by user. It rejects an owner joining their own room and a
     * user joining themselves, calls the matching use case, maps the result to a JoinResult, and
     * emits it as a JoinEvent. Every path, including the rejections, emits an event unless an
     * impossible branch returns null.
     */
    private fun resumeFlowCheck(c: Any?): Any? {
        val parent = first as JoinViewModel
        val action = second as JoinTarget
        var response: Any? = c
        lateinit var joinResult: JoinResult
        var joined: Outcome? = null
        var fetched: Outcome? = null
        // 0: check the user, 2: invite joined, 3: user joined, 4: room fetched,
        // 6: room outcome known, 7: join outcome known, 9: result known
        var stage: Int
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(c)
                val q = parent.currentUserId
                label = 1
                // The current user's id is read first, because both rejection checks need it.
                response = q.get(this)
                if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                stage = 0
            }
            1 -> {
                ResultChecks.throwOnFailure(c)
                // On resumption c is a UserId, and only its value is kept for the comparison.
                response = (c as UserId).value
                stage = 0
            }
            2 -> {
                ResultChecks.throwOnFailure(c)
                stage = 2
            }
            3 -> {
                ResultChecks.throwOnFailure(c)
                stage = 3
            }
            // Resumed after the room fetch. A failed resumption skips the conversion and becomes a
            // failure at stage 6.
            4 -> {
                stage = 4
                try {
                    ResultChecks.throwOnFailure(c)
                } catch (e: Throwable) {
                    fetched = OutcomeFailure(e)
                    stage = 6
                }
            }
            // Resumed after the final emit, so the flow is done.
            5 -> {
                ResultChecks.throwOnFailure(c)
                return Unit
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (stage == 0) {
            val profileId = response as String
            val byInvite = action is JoinByInvite
            // An invite join by the room's owner is refused. The rejection jumps to the final
            // event with no use-case call.
            if (byInvite && Ownership.isOwner((action as JoinByInvite).room.ownerFlag)) {
                joinResult = JoinFailed(IllegalArgumentException("Must not be owner"))
                stage = 9
            } else {
                val byUser = action is JoinByUser
                // A user join that targets the caller's own id is refused in the same way.
                if (byUser && profileId == (action as JoinByUser).user.id) {
                    joinResult = JoinFailed(IllegalArgumentException("Must not be the same user"))
                    stage = 9
                } else {
                    Objects.checkIndex(0, 3)
                    // At this point the action is an invite or a user join. Any other kind is
                    // treated as an impossible branch.
                    if (!byInvite) {
                        if (!byUser) {
                            WhenErrors.noBranch()
                            return null
                        }
                        val target = action as JoinByUser
                        // The user join passes the target's id, referrer and metadata.
                        val params = UserJoinParams(target.user.id, target.referrer, target.metadata)
                        val requestJoin = parent.requestJoin
                        label = 3
                        response = requestJoin.execute(this, params)
                        if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        stage = 3
                    } else {
                        val target = action as JoinByInvite
                        // The invite join passes the room id, the optional invite code, the
                        // referrer and the metadata.
                        val params = InviteJoinParams(target.room.id, target.invite?.code, target.referrer, target.metadata)
                        val joinByInvite = parent.joinByInvite
                        label = 2
                        response = joinByInvite.execute(this, params)
                        if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        stage = 2
                    }
                }
            }
        }
        if (stage == 2) {
            val outcome = response as Outcome?
            Objects.checkIndex(0, 3)
            if (outcome is OutcomeSuccess) {
                joined = try {
                    val target = action as JoinByInvite
                    // JoinedRoom is built from the action's own fields. The use-case success value
                    // is not read.
                    OutcomeSuccess(JoinedRoom(target.room.id, target.invite?.code, target.referrer, target.metadata))
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
            } else if (outcome is OutcomeFailure) {
                joined = OutcomeFailure(outcome.error)
            } else {
                WhenErrors.noBranch()
                return null
            }
            // The invite path skips the room fetch and goes straight to the join outcome.
            stage = 7
        }
        if (stage == 3) {
            val outcome = response as Outcome?
            Objects.checkIndex(0, 3)
            if (outcome == null) {
                WhenErrors.noBranch()
                return null
            }
            if (outcome !is OutcomeSuccess) {
                if (outcome !is OutcomeFailure) {
                    WhenErrors.noBranch()
                    return null
                }
                // A failed user join skips the room fetch and carries the error forward as the
                // fetch result.
                fetched = OutcomeFailure(outcome.error)
                stage = 6
            } else {
                try {
                    val fetchRoom = parent.fetchRoom
                    val userId = (action as JoinByUser).user.id
                    val request = UserId(userId)
                    label = 4
                    // After the user join succeeds, the room is fetched by the target user's id to
                    // learn which room was joined.
                    response = fetchRoom.execute(this, request)
                    if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    stage = 4
                } catch (e: Throwable) {
                    fetched = OutcomeFailure(e)
                    stage = 6
                }
            }
        }
        if (stage == 4) {
            fetched = try {
                val outcome = response as Outcome?
                Objects.checkIndex(0, 3)
                // The kinds are -1 for null, 0 for success, 1 for failure and -2 otherwise. Every
                // kind other than 0 throws, and the catch turns the throw into a failed fetch.
                val kind = when (outcome) {
                    null -> -1
                    is OutcomeSuccess -> 0
                    is OutcomeFailure -> 1
                    else -> -2
                }
                if (kind != 0) {
                    if (kind != 1) {
                        throw MissingBranchError(0)
                    }
                    throw (outcome as OutcomeFailure).error
                }
                OutcomeSuccess((outcome as OutcomeSuccess).value as RoomInfo)
            } catch (e: Throwable) {
                OutcomeFailure(e)
            }
            stage = 6
        }
        if (stage == 6) {
            Objects.checkIndex(0, 3)
            val current = fetched
            if (current is OutcomeSuccess) {
                joined = try {
                    val room = current.value as RoomInfo
                    val target = action as JoinByUser
                    // The user-path JoinedRoom takes its room id from the fetched room, and the
                    // target user's id fills the slot that holds the invite code on the invite
                    // path.
                    OutcomeSuccess(JoinedRoom(room.roomId, target.user.id, target.referrer, target.metadata))
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
            } else {
                if (current !is OutcomeFailure) {
                    WhenErrors.noBranch()
                    return null
                }
                joined = OutcomeFailure(current.error)
            }
            stage = 7
        }
        if (stage == 7) {
            val outcome = joined
            val failed = outcome is OutcomeFailure
            // Failures are logged here, once, for both paths, before being mapped to JoinFailed.
            if (failed) {
                LogCalls.report("Can't join", (outcome as OutcomeFailure).error, LogLevel.ERROR, "Can't join")
            }
            Objects.checkIndex(0, 3)
            if (outcome is OutcomeSuccess) {
                joinResult = JoinSucceeded(outcome.value as JoinedRoom)
            } else {
                if (!failed) {
                    WhenErrors.noBranch()
                    return null
                }
                joinResult = JoinFailed((outcome as OutcomeFailure).error)
            }
        }
        // Rejections from stage 0 skip the checks above and arrive here with joinResult already
        // set.
        val event = JoinEvent(joinResult)
        label = 5
        if (parent.events.emit(event, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Subscribes the messaging client to a fixed topic and then registers with the endpoint in
     * second. A failed subscription throws and skips the registration.
     */
    private fun resumeSync(c: Any?): Any? {
        val mgr = first as ServiceHolder
        val impl = mgr.service as PushRegistrar
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(c)
                label = 1
                val sync = impl.messaging.subscribeToTopic("yope-general", this)
                if (sync === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // A completed subscription falls through to the registration.
            1 -> ResultChecks.throwOnFailure(c)
            2 -> {
                ResultChecks.throwOnFailure(c)
                return Unit
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val baseUrl = second as PushEndpoint
        label = 2
        // The registration result is not inspected. Reaching label 2 or returning here both end
        // with Unit.
        val sync2 = impl.register(baseUrl, this)
        if (sync2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Animates a swipe-off after a swipe gesture. If canSwipe allows it, haptic or other feedback
     * runs, the offset animates to plus or minus the threshold depending on direction, and
     * onSwiped is called with the direction.
     */
    private fun resumeFloatAnimation(c: Any?): Any? {
        val spring = second as SwipeDirection
        val op = first as SwipeController
        val v = op.offset
        val u = op.threshold
        var response: Any? = c
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(c)
                label = 1
                response = op.canSwipe(this)
                if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> ResultChecks.throwOnFailure(c)
            // Resumed after the feedback, so control goes straight to the animation.
            2 -> ResultChecks.throwOnFailure(c)
            3 -> {
                ResultChecks.throwOnFailure(c)
                // Resumed after the animation, so only the callback remains.
                op.onSwiped.invoke(spring)
                return Unit
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Label 1 means the swipe check has just finished and feedback is still due
        if (label.toInt() == 1) {
            // When swiping is not allowed the task ends with no feedback, no animation and no
            // callback.
            if (!(response as Boolean)) return Unit
            val feedback = op.feedback
            label = 2
            if (feedback.perform(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // Direction ordinal 0 targets the negative threshold and ordinal 1 the positive one. Any
        // other ordinal is an impossible branch.
        val bits: Int = when (spring.ordinal) {
            0 -> (-u).toRawBits()
            1 -> u.toRawBits()
            else -> {
                WhenErrors.noBranch()
                return null
            }
        }
        // The float bits go into the upper 32 bits and the lower half is zero. Shifting by 32 also
        // drops the sign extension from toLong, so a negative threshold keeps exactly its own
        // bits.
        val target = bits.toLong() shl 32
        // Only the component in the upper 32 bits of the current offset is read, as an absolute
        // distance.
        val current = Math.abs(Float.fromBits(((v.currentValue() as PackedOffset).packed shr 32).toInt()))
        val spec = AnimationSpecs.tween(
            Rounding.round(if (current == 0.0f) 300.0f else 350.0f * (1.0f - current / u)), 0, Easings.standard, 2
        )
        val offset = PackedOffset(target)
        label = 3
        if (OffsetAnimator.animateTo(v, offset, spec, null, null, this, 12) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        op.onSwiped.invoke(spring)
        return Unit
    }

    /**
     * Opens the reader in first and then drains the channel in second. A failed open throws and
     * skips the drain.
     */
    private fun resumeCollect(c: Any?): Any? {
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(c)
                val reader: ReaderBase = first as StreamReader
                label = 1
                val l = reader.open(this)
                if (l === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> ResultChecks.throwOnFailure(c)
            2 -> {
                ResultChecks.throwOnFailure(c)
                return Unit
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val channel = second as StreamChannel
        label = 2
        // The drain result is ignored and the task ends with Unit.
        val l2 = channel.drain(this)
        if (l2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Returns a set from the observed tables, computed inside an IMMEDIATE transaction. It returns
     * an empty set when the connection is already in a transaction or when an SQLException occurs
     * on either step.
     */
    private fun resumeSetLoad(c: Any?): Any? {
        val link: DatabaseConnection
        var response: Any? = c
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(c)
                link = first as DatabaseConnection
                // The connection is parked in first because inTransaction can suspend.
                first = link
                label = 1
                response = link.inTransaction(this)
                if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                link = first as DatabaseConnection
                ResultChecks.throwOnFailure(c)
            }
            // Resumed after the transaction. A resumption that fails with SQLException yields the
            // empty set, and any other failure propagates.
            2 -> {
                try {
                    ResultChecks.throwOnFailure(c)
                } catch (e: SQLException) {
                    return EmptyValues.set
                }
                return response as Set<*>
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // An open transaction on this connection means no new one is started, and the result is
        // empty.
        if (response as Boolean) return EmptyValues.set
        try {
            val mode = TransactionMode.IMMEDIATE
            val block = TransactionBlock(second as ObservedTables, null, 28)
            // first is cleared because the connection is not needed after the transaction has
            // started.
            first = null
            label = 2
            response = link.withTransaction(mode, block, this)
            if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } catch (e: SQLException) {
            return EmptyValues.set
        }
        return response as Set<*>
    }

    /**
     * Waits the shared list delay and then sends the list from second to the screen in first as a
     * ListQueryEvent.
     */
    private fun resumeSetListQuery(c: Any?): Any? {
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(c)
                val delay = QueryDelays.listDelay
                label = 1
                if (Delays.delayFor(delay, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // A completed delay falls through to the send.
            1 -> ResultChecks.throwOnFailure(c)
            2 -> {
                ResultChecks.throwOnFailure(c)
                return Unit
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val query = first as QueryScreen
        val raw = second as ArrayList<*>
        label = 2
        // The send result is ignored. Both the direct path and the label 2 resumption end with
        // Unit.
        val l = query.send(ListQueryEvent(raw), this)
        if (l === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Waits the same list delay and then sends the list from second to the sheet in first, wrapped
     * as a SheetListEvent.
     */
    private fun resumeListQuery(c: Any?): Any? {
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(c)
                val delay = QueryDelays.listDelay
                label = 1
                if (Delays.delayFor(delay, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // A completed delay falls through to the send.
            1 -> ResultChecks.throwOnFailure(c)
            2 -> {
                ResultChecks.throwOnFailure(c)
                return Unit
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val query = first as QuerySheet
        val raw = second as ArrayList<*>
        label = 2
        // The send result is ignored. Both the direct path and the label 2 resumption end with
        // Unit.
        val l = query.send(SheetListEvent(raw), this)
        if (l === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }
}

/*
 * Runs one of many small suspending bodies chosen by caseId, packed into a single two-argument
 * suspend lambda type whose captured values are kept in untyped fields. The caller uses invoke,
 * which calls create to build a fresh instance with the same captures and caseId and then starts
 * it with invokeSuspend(Unit). On first entry each body does its work and sets started before its
 * one suspending call, passing itself as the continuation. If that call returns
 * COROUTINE_SUSPENDED, the marker is returned upward, and the later resume re-enters invokeSuspend
 * with started set, so the body skips to the code after the suspension. receiver carries either
 * the lambda's first argument or a value the body must keep across that suspension.
 */
package unnamed

import android.content.Context
import androidx.glance.session.SessionWorker
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Intrinsics

/**
 * Acts as a Function2 so it can be passed where a two-argument suspending block is expected; the
 * second argument of invoke is the completion continuation, not user data.
 */
class CoroutineTask : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /** Set once the body has suspended, so the next call resumes after the suspension point. */
    @JvmField var started: Boolean = false

    /**
     * Selects the body that both create and invokeSuspend run; create builds case 27 for any value
     * outside 0 to 26, so a copy never carries an unknown id.
     */
    @JvmField val caseId: Byte

    /**
     * Holds different things per case: the lambda's first argument when create assigns it, a value
     * copied from the creating instance in cases 0, 4, 8, 17 and 24 and the final branch, or a
     * value a body stores before suspending and reads back on resume. Bodies set it to null before
     * suspending when they no longer need it after resume.
     */
    @JvmField var receiver: Any? = null

    /**
     * Captured value the body casts to the type its case expects; a wrong type for the case fails
     * with a ClassCastException at that cast.
     */
    @JvmField val firstCapture: Any?

    @JvmField val secondCapture: Any?

    constructor(firstCapture: Any?, secondCapture: Any?, completion: zk3?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    /**
     * Used where the receiver is fixed at capture time rather than supplied by the caller, so
     * create copies it from the current instance.
     */
    constructor(receiver: Any?, firstCapture: Any?, secondCapture: Any?, completion: zk3?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    /**
     * Returns a new instance with started false, so each call begins at the first-entry path.
     * Example: for caseId 1, create(scope, c) yields a copy whose receiver is scope. For cases 0,
     * 4, 8, 17, 24 and 27, value is ignored and the existing receiver is copied. For cases 3, 15
     * and 22, value is ignored and receiver starts null.
     */
    override fun create(value: Any?, completion: zk3): zk3 = when (caseId.toInt()) {
        0 -> CoroutineTask(receiver, firstCapture, secondCapture, completion, 0)
        1 -> CoroutineTask(firstCapture, secondCapture, completion, 1).also { it.receiver = value }
        2 -> CoroutineTask(firstCapture, secondCapture, completion, 2).also { it.receiver = value }
        3 -> CoroutineTask(firstCapture, secondCapture, completion, 3)
        4 -> CoroutineTask(receiver, firstCapture, secondCapture, completion, 4)
        5 -> CoroutineTask(firstCapture, secondCapture, completion, 5).also { it.receiver = value }
        6 -> CoroutineTask(firstCapture, secondCapture, completion, 6).also { it.receiver = value }
        7 -> CoroutineTask(firstCapture, secondCapture, completion, 7).also { it.receiver = value }
        8 -> CoroutineTask(receiver, firstCapture, secondCapture, completion, 8)
        9 -> CoroutineTask(firstCapture, secondCapture, completion, 9).also { it.receiver = value }
        10 -> CoroutineTask(firstCapture, secondCapture, completion, 10).also { it.receiver = value }
        11 -> CoroutineTask(firstCapture, secondCapture, completion, 11).also { it.receiver = value }
        12 -> CoroutineTask(firstCapture, secondCapture, completion, 12).also { it.receiver = value }
        13 -> CoroutineTask(firstCapture, secondCapture, completion, 13).also { it.receiver = value }
        14 -> CoroutineTask(firstCapture, secondCapture, completion, 14).also { it.receiver = value }
        15 -> CoroutineTask(firstCapture, secondCapture, completion, 15)
        16 -> CoroutineTask(firstCapture, secondCapture, completion, 16).also { it.receiver = value }
        17 -> CoroutineTask(receiver, firstCapture, secondCapture, completion, 17)
        18 -> CoroutineTask(firstCapture, secondCapture, completion, 18).also { it.receiver = value }
        19 -> CoroutineTask(firstCapture, secondCapture, completion, 19).also { it.receiver = value }
        20 -> CoroutineTask(firstCapture, secondCapture, completion, 20).also { it.receiver = value }
        21 -> CoroutineTask(firstCapture, secondCapture, completion, 21).also { it.receiver = value }
        22 -> CoroutineTask(firstCapture, secondCapture, completion, 22)
        23 -> CoroutineTask(firstCapture, secondCapture, completion, 23).also { it.receiver = value }
        24 -> CoroutineTask(receiver, firstCapture, secondCapture, completion, 24)
        25 -> CoroutineTask(firstCapture, secondCapture, completion, 25).also { it.receiver = value }
        26 -> CoroutineTask(firstCapture, secondCapture, completion, 26).also { it.receiver = value }
        else -> CoroutineTask(receiver, firstCapture, secondCapture, completion, 27)
    }

    /**
     * Never runs the body on this instance itself; the fresh copy from create gets completion as
     * its continuation and starts with Unit as the first-entry result. The return is the body's
     * result or COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as zk3) as CoroutineTask).invokeSuspend(Unit)

    /**
     * result is Unit on first entry, or on resume the value or failure delivered by the call that
     * suspended. Each branch rethrows a failure through throwOnFailure before any other work, so
     * an error from the suspended call propagates out of the body rather than being treated as an
     * outcome.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseId.toInt()) {
            // Builds a send request for an outgoing message, runs it through the sender's request
            // runner, logs a failed outcome and then posts a sent event.
            0 -> {
                val sender = secondCapture as MessageSender
                val content = firstCapture as MessageContent
                val message = receiver as OutgoingMessage
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                val outcome: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the runner's outcome arrives as result, so it is taken directly
                    // instead of rebuilding and resending the request.
                    ResultSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    val now = TimestampClock.now()
                    val target = message.target
                    val reference = message.reference
                    // The span runs from the current time to the target's timestamp.
                    val span = TimeSpan(now, target.timestamp)
                    val body = ContentBody(content)
                    var payload: ReferencePayload? = null
                    // A null reference leaves payload null, so the request body is built without
                    // reference data.
                    if (reference != null) {
                        if (reference is PeriodReference) {
                            val period = reference.value.period
                            payload = PeriodPayload(period.start, period.end)
                        } else if (reference is SpanReference) {
                            val referencedSpan = reference.value.span
                            payload = SpanPayload(referencedSpan.start, referencedSpan.end)
                        } else if (reference is KeyedReference) {
                            payload = KeyedPayload(reference.key, reference.data)
                        } else {
                            if (reference !is PairedReference) {
                                // Any reference kind not listed above goes to noWhenBranchMatched;
                                // the body only returns null if that call returns.
                                TaskSupport.noWhenBranchMatched()
                                return null
                            }
                            // The paired reference's fields are passed as second then first, the
                            // reverse of their names.
                            payload = PairedPayload(reference.second, reference.first)
                        }
                    }
                    val requestBody = SendRequestBody(span, body, payload)
                    val request = SendMessageRequest(message.target, requestBody, DefaultSendOptions.INSTANCE)
                    val runner = sender.requestRunner
                    // started must be set before execute, because if execute suspends the resume
                    // comes back into this method and must not build and send the request a second
                    // time.
                    started = true
                    outcome = runner.execute(this, request)
                    // Returning the marker lets the caller suspend; the outcome is delivered later
                    // as result.
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A Failure is only logged at ERROR level; the sent event is posted for success
                // and failure alike.
                val sendOutcome = outcome as Outcome
                if (sendOutcome is Failure) {
                    Logging.log("Failed to send message", sendOutcome.error, LogSeverity.ERROR, "Failed to send message")
                }
                sender.events.post(MessageSentEvent(content))
                return Unit
            }
            // Builds a SessionBlock from the Glance SessionWorker's context with a start task and
            // a run task over the same scope, and runs it scoped with this as the continuation.
            1 -> {
                val worker = firstCapture as SessionWorker
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                var outcome: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        ResultSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val scope = receiver as SessionScope
                    val context = worker.a_2
                    val startTask = SessionStartTask(scope, worker, null, 1)
                    val input = secondCapture as SessionInput
                    val runTask = SessionRunTask(scope, worker, input, null, 9)
                    started = true
                    outcome = ScopeRunner.runScoped(SessionBlock(context, runTask, startTask, null), this)
                    // The reassignment keeps the marker unchanged, so whatever runScoped returned,
                    // marker or final value, is passed straight back.
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Dispatches a user action: confirm calls the first captured function, notice shows a
            // notice and may suspend, dismiss calls the second captured function.
            2 -> {
                val action = receiver as UserAction
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    if (action == ConfirmAction.INSTANCE) {
                        (firstCapture as Function0<*>).invoke()
                    } else if (action == NoticeAction.INSTANCE) {
                        val text = TextResources.noticeText.value as DisplayText
                        val duration = DisplayDurations.STANDARD
                        // receiver is cleared before suspending because the action is not needed
                        // on resume; the resume path only rethrows a failure and returns Unit.
                        receiver = null
                        started = true
                        if (Notices.show(text, null, 0L, duration, this, 6) === suspended) {
                            return suspended
                        }
                    } else {
                        if (action != DismissAction.INSTANCE) {
                            TaskSupport.noWhenBranchMatched()
                            // Any other action goes to noWhenBranchMatched; null is returned only
                            // if that call returns.
                            return null
                        }
                        (secondCapture as Function0<*>).invoke()
                    }
                }
                return Unit
            }
            // Reads the field status from the editor state; a pending status shows a notice, and a
            // ready status passes its value to the first captured function.
            3 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                val status: FieldStatus
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Locals do not survive a suspension, so the pending status saved in receiver
                    // before the notice is read back here.
                    status = receiver as FieldPending
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // The status is read once on first entry; later changes to the holder's value
                    // are not seen after resume.
                    status = ((secondCapture as ValueHolder).value as EditorState).fieldStatus
                    if (status is FieldPending) {
                        val text = TextResources.pendingText.value as DisplayText
                        val duration = DisplayDurations.STANDARD
                        // Saved so the resume path can restore it; only a pending status reaches
                        // the suspension point.
                        receiver = status
                        started = true
                        if (Notices.show(text, null, 0L, duration, this, 6) === suspended) {
                            return suspended
                        }
                    }
                }
                // A pending status is never ready, so after the notice the body ends without
                // calling the callback; only a ready status read on first entry reaches it.
                if (status is FieldReady) {
                    (firstCapture as Function1<Any?, Any?>).invoke(status.value)
                }
                return Unit
            }
            // Waits for the first onboarding step that the predicate accepts, maps it to a fixed
            // step name and tracks an onboarding step event with the captured screen data.
            4 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                val outcome: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    // The steps stream comes from the onboarding store held by receiver, which
                    // create copies from the creating instance.
                    val steps = (receiver as OnboardingAnalytics).store.steps as DataStream
                    val predicate = StepLambdas(2, null, 20)
                    started = true
                    outcome = FlowSupport.firstMatching(steps, predicate, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // On resume the matched step is the delivered result; a null step is tracked under
                // the name unknown.
                val step = outcome as OnboardingStep?
                val stepName = when (step) {
                    null -> "unknown"
                    is WaitingAccountStep -> "waiting_account"
                    is PhoneNumberStep -> "phone_number"
                    is PersonalNameStep -> "personal_name"
                    is UsernameStep -> "username"
                    is GalleryPermissionStep -> "gallery_permission"
                    is AvatarStep -> "avatar"
                    is BirthdayStep -> "birthday"
                    is ContactsPermissionStep -> "contacts_permission"
                    is JoinStep -> "join"
                    is ConnectFriendsStep -> "connect_friends"
                    is FandomsStep -> "fandoms"
                    is ReadyStep -> "ready"
                    else -> {
                        // A step type not listed above goes to noWhenBranchMatched and no event is
                        // tracked.
                        TaskSupport.noWhenBranchMatched()
                        return null
                    }
                }
                val screen = firstCapture as ScreenInfo
                val screenName = screen.source.name
                val flag = screen.flag
                val origin = secondCapture as ScreenOrigin
                val properties = screen.properties
                // Combines the screen's source name, flag and properties with the captured origin
                // and the step name.
                val event = OnboardingStepEvent(screenName, stepName, flag, origin, properties)
                Analytics.track(event)
                return Unit
            }
            // Renders the captured text with the captured options in the receiver scope and
            // returns the renderer's result.
            6 -> {
                val scope = receiver as RenderScope
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                var outcome: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        ResultSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val text = firstCapture as DisplayText
                    val options = secondCapture as RenderOptions
                    receiver = null
                    started = true
                    outcome = Renderer.render(text, options, scope, this)
                    if (outcome === suspended) {
                        // Keeps the marker as is, so the renderer's return, marker or value, is
                        // passed back unchanged.
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Applies the captured updater to the receiver batch within the captured write scope.
            7 -> {
                val batch = receiver as UpdateBatch
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val updater = firstCapture as Updater
                    val scope = secondCapture as WriteScope
                    // The batch local is already taken, so receiver can be cleared before the
                    // suspending apply.
                    receiver = null
                    started = true
                    if (updater.apply(scope, batch, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Starts a new PointerTask built from the receiver task's scope, state and callbacks,
            // with the captured event and the pointer position.
            8 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val pointerTask = receiver as PointerTask
                    val event = firstCapture as PointerEvent
                    val position = (secondCapture as PointerInfo).position
                    started = true
                    val scope = pointerTask.scope as TaskScope
                    val state = pointerTask.state as ValueHolder
                    val callbacks = pointerTask.callbacks as CallbackHolder
                    // The new task gets this as its completion, so if it suspends, its completion
                    // later resumes this body on the resume path, which just returns Unit.
                    val nextTask = PointerTask(scope, state, callbacks, this)
                    nextTask.event = event
                    nextTask.position = position
                    // The task is run directly through invokeSuspend(Unit) rather than through a
                    // launch, so it runs in the current call until its first suspension.
                    if (nextTask.invokeSuspend(Unit) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs a GuardedTask scoped and afterwards cancels whatever job it left in a shared
            // AtomicReference.
            9 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                val jobReference: AtomicReference<*>
                val outcome: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jobReference = receiver as AtomicReference<*>
                    ResultSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    val scope = receiver as TaskScope
                    // The reference starts empty and is shared with the GuardedTask, which may
                    // store a job in it.
                    jobReference = AtomicReference<Any?>(null)
                    val task = firstCapture as CoroutineTask
                    val support = secondCapture as TaskSupport
                    val guarded = GuardedTask(task, support, scope, jobReference, null, 18)
                    // Kept in receiver so the resume path can still reach the reference after the
                    // suspension.
                    receiver = jobReference
                    started = true
                    outcome = ScopeRunner.runScoped(guarded, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Runs on both paths once the scoped run has finished; if nothing was stored, no
                // cancel happens. The scoped run's outcome is then returned.
                val job = jobReference.get() as Cancellable?
                if (job != null) {
                    job.cancel(null)
                }
                return outcome
            }
            // Logs a received data channel message and emits it as an event on the session's event
            // sink.
            10 -> {
                val channel = secondCapture as DataChannel
                val session = firstCapture as PeerSession
                val data = receiver as ByteArray
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // decodeToString reads the bytes as UTF-8; the log fields and the event fields
                    // each decode the bytes separately.
                    val logFields = mapOf("label" to channel.label(), "message" to data.decodeToString())
                    MediaLog.log("Media data channel message received", MediaLogLevel.Debug, logFields)
                    val events = session.events as EventSink
                    val eventFields = mapOf("channel" to channel, "message" to data.decodeToString())
                    val payload = EventPayload(eventFields)
                    val event = DataChannelMessageEvent(payload)
                    receiver = null
                    started = true
                    // The emit is the one suspension point; the event is built before it so
                    // nothing has to be kept in receiver.
                    if (events.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Logs the track event and forwards it to the listener's track callback.
            11 -> {
                val event = receiver as TrackEvent
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    MediaLogSupport.debug(MediaLog.instance, "Media unified plan received track event")
                    // The callback is a suspending function taking the event and this
                    // continuation, so it may suspend the body.
                    val callback = (secondCapture as TrackListener).onTrack as TrackCallback
                    receiver = null
                    started = true
                    if (callback.invoke(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Performs the receiver operation on the session's peer connection, then stores the
            // entry under its transceiver mid and returns that mid.
            12 -> {
                val session = firstCapture as PeerSession
                val entry = secondCapture as TransceiverEntry
                val operation = receiver as ConnectionOperation
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // A missing connection ends the body with a NullPointerException before any
                    // operation runs.
                    val connection = session.peerConnection as PeerConnectionHandle?
                    if (connection == null) {
                        Intrinsics.g("_pc")
                        throw NullPointerException()
                    }
                    // The operation local is already taken, so receiver is cleared before
                    // suspending.
                    receiver = null
                    started = true
                    if (connection.perform(operation, this) === suspended) {
                        return suspended
                    }
                }
                // The map is updated only after the operation completes; a failure delivered on
                // resume is rethrown first, so no entry is stored then. An entry with the same mid
                // replaces the earlier one.
                val transceivers = session.transceivers as LinkedHashMap<String, Any?>
                val mid: String = entry.transceiver.mid
                transceivers.put(mid, entry)
                val resultMid: String = entry.transceiver.mid
                return resultMid
            }
            // Performs the receiver operation on the peer connection, then removes the transceiver
            // entry keyed by the second capture.
            13 -> {
                val session = firstCapture as PeerSession
                val operation = receiver as ConnectionOperation
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // A missing connection ends the body with a NullPointerException before any
                    // operation runs.
                    val connection = session.peerConnection as PeerConnectionHandle?
                    if (connection == null) {
                        Intrinsics.g("_pc")
                        throw NullPointerException()
                    }
                    receiver = null
                    started = true
                    if (connection.perform(operation, this) === suspended) {
                        return suspended
                    }
                }
                (session.transceivers as LinkedHashMap<String, Any?>).remove(secondCapture as String)
                return Unit
            }
            // Deduplicates config items by key, splits them into batches of at most 100, runs each
            // batch as its own async task in the receiver scope and awaits them all.
            14 -> {
                val scope = receiver as TaskScope
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                val outcome: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    val items = firstCapture as ArrayList<*>
                    // distinctBy keeps the first item for each key. Example: 250 items with
                    // distinct keys give batches of 100, 100 and 50, so three tasks are launched.
                    val chunks = items.distinctBy { (it as ConfigItem).key }.chunked(100)
                    // An empty input still runs one empty batch.
                    val batches = if (chunks.isEmpty()) listOf(emptyList()) else chunks
                    val processor = secondCapture as BatchProcessor
                    val tasks = batches.map { batch ->
                        AsyncSupport.launchAsync(scope, null, BatchTask(processor, batch, null, 3), 3)
                    }
                    receiver = null
                    started = true
                    // Awaiting all tasks yields one Outcome per batch; this is the body's one
                    // suspension point.
                    outcome = AwaitSupport.awaitAll(tasks, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Returns true only when no batch outcome is a Failure; a batch that throws is not
                // turned into false here.
                return (outcome as Iterable<*>).none { (it as Outcome) is Failure }
            }
            // Runs the captured batch entry through the queue's request runner and returns the
            // entry paired with the runner's outcome.
            15 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                val entry: BatchEntry
                val outcome: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The entry was saved in receiver before suspending, so the pair can still be
                    // built on resume.
                    entry = receiver as BatchEntry
                    ResultSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    // The entry comes from firstCapture because create never gives this case a
                    // receiver.
                    entry = firstCapture as BatchEntry
                    val runner = (secondCapture as BatchQueue).requestRunner
                    receiver = entry
                    started = true
                    outcome = runner.execute(this, entry)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return entry to outcome
            }
            // Turns the pending map into batch entries and submits them all to the queue within
            // the receiver scope.
            16 -> {
                val scope = receiver as TaskScope
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val queue = firstCapture as BatchQueue
                    val pending = secondCapture as LinkedHashMap<*, *>
                    receiver = null
                    started = true
                    // Entries follow the map's insertion order, since the map is a LinkedHashMap;
                    // each key must be a Timestamp and each value a List.
                    val entries = pending.map { (key, value) -> BatchEntry(key as Timestamp, value as List<*>) }
                    if (queue.submitAll(scope, entries, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Wraps the captured timestamp and items in one batch command and submits it to the
            // receiver queue.
            17 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val queue = receiver as BatchQueue
                    val timestamp = firstCapture as Timestamp
                    val items = secondCapture as List<*>
                    val command = BatchCommand(timestamp, items)
                    started = true
                    if (queue.submit(command, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Writes the captured primary record with the writer set's primary writer in the
            // receiver write scope.
            18 -> {
                val scope = receiver as WriteScope
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val writer = (firstCapture as WriterSet).primaryWriter
                    val record = secondCapture as PrimaryRecord
                    receiver = null
                    started = true
                    if (writer.write(scope, record, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same as the primary case but uses the secondary writer and a secondary record.
            19 -> {
                val scope = receiver as WriteScope
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val writer = (firstCapture as WriterSet).secondaryWriter
                    val record = secondCapture as SecondaryRecord
                    receiver = null
                    started = true
                    if (writer.write(scope, record, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same pattern with the tertiary writer and a tertiary record.
            20 -> {
                val scope = receiver as WriteScope
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val writer = (firstCapture as WriterSet).tertiaryWriter
                    val record = secondCapture as TertiaryRecord
                    receiver = null
                    started = true
                    if (writer.write(scope, record, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Writes the whole captured list of records in one call through the writer set's list
            // writer.
            21 -> {
                val scope = receiver as WriteScope
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val writer = (firstCapture as WriterSet).listWriter
                    val records = secondCapture as ArrayList<*>
                    receiver = null
                    started = true
                    if (writer.writeAll(scope, records, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs the captured pending entry through the pending queue's request runner and
            // returns the entry paired with the outcome.
            22 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                val entry: PendingEntry
                val outcome: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Restored from receiver, where it was saved before the runner could suspend.
                    entry = receiver as PendingEntry
                    ResultSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    entry = firstCapture as PendingEntry
                    val runner = (secondCapture as PendingQueue).requestRunner
                    receiver = entry
                    started = true
                    outcome = runner.execute(this, entry)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return entry to outcome
            }
            // Submits the whole pending map to the pending queue in the receiver scope; unlike the
            // batch queue case, the map is passed as is, not converted to entries.
            23 -> {
                val scope = receiver as TaskScope
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val queue = firstCapture as PendingQueue
                    val pending = secondCapture as LinkedHashMap<*, *>
                    receiver = null
                    started = true
                    if (queue.submitAll(scope, pending, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Wraps the captured timestamp and items in one pending command and submits it to the
            // receiver queue.
            24 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val queue = receiver as PendingQueue
                    val timestamp = firstCapture as Timestamp
                    val items = secondCapture as List<*>
                    val command = PendingCommand(timestamp, items)
                    started = true
                    if (queue.submit(command, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Splits the captured items into chunks, processes each chunk as an async task in the
            // receiver scope and returns all chunk results as one flat list.
            25 -> {
                val items = firstCapture as List<*>
                val scope = receiver as TaskScope
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                val outcome: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    // An empty input returns an empty list at once, without launching tasks or
                    // setting started.
                    if (items.isEmpty()) {
                        return emptyList<Any?>()
                    }
                    // Splits the work into about four chunks of at least one item.
                    val chunkSize = items.size / 4
                    // Example: 10 items give a size of 10 / 4 = 2, so five chunks of two; 3 items
                    // give 0, raised to 1, so three chunks of one.
                    val chunks = items.chunked(if (chunkSize < 1) 1 else chunkSize)
                    val processor = secondCapture as ChunkProcessor
                    val tasks = chunks.map { chunk ->
                        AsyncSupport.launchAsync(scope, null, ChunkTask(chunk, processor, null, 22), 3)
                    }
                    receiver = null
                    started = true
                    // Awaiting all tasks yields one result list per chunk; this is the body's one
                    // suspension point.
                    outcome = AwaitSupport.awaitAll(tasks, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The per-chunk lists are joined in the order the awaited results list holds them.
                return (outcome as Iterable<Iterable<*>>).flatten()
            }
            // Registers a forwarder into the receiver producer channel with the listener client,
            // then waits on the channel with an unregister task for the same registration and
            // forwarder.
            26 -> {
                val registration = firstCapture as ListenerRegistration
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val channel = receiver as ProducerChannel
                    // The forwarder holds the channel, so callbacks from the listener client are
                    // sent into it.
                    val forwarder = ChannelForwarder(4, channel)
                    (registration.client as ListenerClient).register(secondCapture as Context, ListenerOptions(2), forwarder)
                    // Built from the same registration and forwarder that were registered, so it
                    // can undo that registration.
                    val unregister = UnregisterTask(registration, forwarder, 9)
                    started = true
                    // The suspension lasts as long as awaitClose does; the body returns Unit only
                    // once that call completes.
                    if (ChannelSupport.awaitClose(channel, unregister, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val item = firstCapture as ObservedItem
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val registry = receiver as ProviderRegistry
                    // Only providers whose supports check accepts the item are observed; each is
                    // observed by the item's key.
                    val matching = registry.providers.filter { (it as StatusProvider).supports(item) }
                    val streams = matching.map { (it as StatusProvider).observe(item.key) }
                    val streamArray = (streams.toList() as Collection<DataStream>).toTypedArray()
                    // The streams are merged into one combined stream and passed through distinct
                    // before collection.
                    val combined = StreamOps.distinct(CombinedStream(streamArray, 15))
                    // The collector wraps the captured status collector and the item, so each
                    // combined value reaches the captured collector.
                    val collector = StatusStreamCollector(secondCapture as StatusCollector, item, 26)
                    started = true
                    // Collection is the one suspension point; the body returns Unit only after
                    // collect completes.
                    if (combined.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}

/*
 * Packs many different suspending actions into one two-argument suspend lambda, with `kind`
 * choosing the branch that both `create` and `invokeSuspend` take. `invoke` first calls `create`
 * to build a fresh instance from the captured fields. For some kinds, `create` also stores the
 * invocation value in `receiver`. `invoke` then runs `invokeSuspend` once with `Unit`. Most
 * branches are two-step state machines: on first entry `started` is false, so the branch reads its
 * inputs from `payload`, `receiver` and `argument`, sets `started`, and calls a suspending
 * function with itself as continuation. If that call returns the suspension marker, the branch
 * returns it, and the later resume re-enters the same branch with the real result. The three
 * object fields therefore carry state across that gap; kind 8 alone never suspends and uses
 * `started` as a captured flag.
 */
package unnamed

import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class ActionCoroutine : SuspendLambdaBase, Function2<Any?, Continuation2?, Any?> {

    /**
     * Selects the branch in both `create` and `invokeSuspend`; `invokeSuspend` has no branch for 1
     * or 19, so those kinds, like any unmatched value, run its else branch.
     */
    val kind: Byte
    /**
     * Holds either a captured object or, for the kinds whose `create` sets it, the invocation
     * value; several branches null it after reading it, and kinds 6, 14 and 23 store their own
     * resume data here.
     */
    var receiver: Any? = null
    /**
     * Captured once by each constructor and copied unchanged by `create`; no branch reassigns it.
     */
    val argument: Any?
    var payload: Any? = null

    // Set once the suspending call has been started; for kind 8 it holds the captured flag instead.
    var started: Boolean = false

    /**
     * Used for kinds 0 and 6, which capture only `argument`; `create` fills `receiver` with the
     * invocation value afterwards.
     */
    constructor(argument: Any?, completion: Continuation2?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.argument = argument
    }

    /**
     * Used by `create` for kinds that capture `payload` and `argument` and take `receiver` from
     * the invocation value.
     */
    constructor(payload: Any?, argument: Any?, completion: Continuation2?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.payload = payload
        this.argument = argument
    }

    /**
     * Used for kinds whose three inputs are all captured, so the invocation value is not stored.
     */
    constructor(payload: Any?, receiver: Any?, argument: Any?, completion: Continuation2?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.payload = payload
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Fixes the kind to 2, keeping the runner in `receiver` and the work item in `argument`.
     */
    constructor(runner: MultiTaskRunner, work: LocalWork, completion: Continuation2?) : super(2, completion) {
        this.kind = 2
        this.receiver = runner
        this.argument = work
    }

    /**
     * Fixes the kind to 8; `enabled` goes into `started`, which this kind reads as a flag and
     * never changes.
     */
    constructor(
        enabled: Boolean,
        sheet: SheetState,
        viewModel: RoomViewModelState,
        uiState: ValueHolder,
        completion: Continuation2?
    ) : super(2, completion) {
        this.kind = 8
        this.started = enabled
        this.payload = sheet
        this.receiver = viewModel
        this.argument = uiState
    }

    /**
     * Builds a fresh instance so every invocation starts with its own `started` flag and fields.
     * For kind 11 invoked with transaction `t`, the new instance keeps `payload` and `argument`
     * and gets `receiver = t`. Kinds in the middle group drop the invocation value. Any kind
     * listed nowhere is rebuilt as kind 29 with all three fields.
     */
    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        return when (kind.toInt()) {
            0, 6 -> ActionCoroutine(argument, completion, kind).also { it.receiver = value }
            2 -> ActionCoroutine(receiver as MultiTaskRunner, argument as LocalWork, completion)
            8 -> ActionCoroutine(
                started,
                payload as SheetState,
                receiver as RoomViewModelState,
                argument as ValueHolder,
                completion
            )
            3, 4, 5, 7, 9, 10, 13, 16, 17, 18, 20 -> ActionCoroutine(payload, receiver, argument, completion, kind)
            1, 11, 12, 14, 15, 19, 21, 22, 23, 24, 25, 26, 27, 28 ->
                ActionCoroutine(payload, argument, completion, kind).also { it.receiver = value }
            else -> ActionCoroutine(payload, receiver, argument, completion, 29)
        }
    }

    /**
     * `create` returns an `ActionCoroutine` on every path; `Unit` is passed as the first result so
     * the initial `throwOnFailure` calls see no failure.
     */
    override fun invoke(p1: Any?, p2: Continuation2?): Any? =
        (create(p1, p2) as ActionCoroutine).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // Compared by identity in each branch to tell a real suspension apart from an immediate
        // return value.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> { // Runs the block on a copy of the state and returns that copy
                // On resume the copy is read back from `payload`; the value the block produced is
                // never used as the result.
                if (started) {
                    result.throwOnFailure()
                    payload as EditableState
                } else {
                    result.throwOnFailure()
                    val state = receiver as EditableState
                    // The block works on `state.copy()`, and it is that copy, not the block's
                    // return value, that this branch returns.
                    val copy = state.copy()
                    val block = argument as (Any?, Any?) -> Any?
                    receiver = null
                    // Saved so the resume path can return the same copy the block modified.
                    payload = copy
                    started = true
                    if (block.invoke(copy, this) === suspended) suspended else copy
                }
            }
            2 -> { // Runs a local work item inside a named trace section
                val work = argument as LocalWork
                val section: TraceSection
                // The section is stored in `payload` before the handler runs, so the resumed call
                // stops the same span it started.
                if (started) {
                    section = payload as TraceSection
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val runner = receiver as MultiTaskRunner
                    val traces = runner.traces as TraceFactory
                    val type = work.javaClass
                    // The name is "local_work_" followed by the simple name the resolver gives for
                    // the work's class; a class reported as `Foo` yields "local_work_Foo".
                    section = traces.create("local_work_" + ClassNames.resolver.classOf(type).simpleName())
                    section.span.start()
                    val handler: SuspendHandler = runner.handler as WorkHandler
                    payload = section
                    started = true
                    if (handler.handle(this, work) === suspended) return suspended
                }
                // Reached both when the handler returns at once and after resumption; a failure
                // thrown by the handler or carried in `result` exits before this call.
                section.span.stop()
                Unit
            }
            3 -> { // Emits a named target event
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val events = (payload as ConsumerRemoval).events
                    val name = receiver as String
                    val data = argument as TargetData
                    // Kind 22 later checks for exactly this `NamedTarget` wrapper inside a
                    // `Collectable` value.
                    val target = NamedTarget(name, data)
                    val event = Collectable(target)
                    // Set before emitting, so a resumed call only checks the result and does not
                    // emit a second time.
                    started = true
                    if (events.emit(event, this) === suspended) return suspended
                }
                Unit
            }
            4 -> { // Emits an item event for the row's item
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val events = (payload as ListBase).events
                    // The item reference is read from the row's holder when the branch first runs,
                    // not when the event is collected.
                    val ref = ((receiver as ItemRow).holder as Holder).value as ItemRef
                    val key = argument as ItemKey
                    val event = ItemEvent(ref, key)
                    started = true
                    if (events.emit(event, this) === suspended) return suspended
                }
                Unit
            }
            5 -> { // Sends a request for a single item
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val text = payload as String
                    // The request carries a one-element list built from the text in `payload`.
                    val items = ListConverter.listOf(ItemId(text))
                    val name = receiver as String
                    val request = SendRequest(items, name, null, true, 12)
                    val handler = (argument as ChatController).sendHandler
                    started = true
                    if (handler.handle(this, request) === suspended) return suspended
                }
                Unit
            }
            6 -> { // Pairs the trimmed text with the handler's output for the text
                val trimmed: String
                val output: Any?
                if (started) {
                    trimmed = payload as String
                    result.throwOnFailure()
                    output = result
                } else {
                    val text = receiver as String
                    result.throwOnFailure()
                    trimmed = text.trim()
                    val handler = (argument as ChatController).processHandler
                    receiver = null
                    payload = trimmed
                    started = true
                    // The handler is given the original untrimmed text; only the returned pair
                    // uses the trimmed form.
                    output = handler.handle(this, text)
                    if (output === suspended) return suspended
                }
                // For text "  hi ", the result is the pair of "hi" and whatever the handler
                // returned for "  hi ".
                trimmed to output
            }
            7 -> { // Emits a share event for the card's item
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val actions = (payload as ChatController).actions
                    // As with kind 4, the item reference comes from the card's holder at first
                    // run.
                    val ref = ((receiver as ItemCard).holder as Holder).value as ItemRef
                    val key = argument as ItemKey
                    val event = Share(ref, key)
                    started = true
                    if (actions.emit(event, this) === suspended) return suspended
                }
                Unit
            }
            8 -> { // Reacts to the pending area of the room state
                val sheet = payload as SheetState
                // This branch makes no suspending call, so it finishes in this one call and
                // returns `Unit` on every path.
                result.throwOnFailure()
                val area = ((argument as ValueHolder).value as RoomUiState).pendingArea
                // The outcomes are: no pending area or a false flag does nothing; a visible sheet
                // is hidden only for `DOORS`; otherwise `AreaSelectedEvent` is dispatched.
                if (area == null) {
                    Unit
                } else if (!started) {
                    Unit
                } else if (sheet.isVisible()) {
                    // While the sheet is visible, any other area is neither dispatched nor hides
                    // the sheet.
                    if (area == RoomArea.DOORS) {
                        sheet.hide()
                    }
                    Unit
                } else {
                    (receiver as RoomViewModelState).dispatch(AreaSelectedEvent(area))
                    Unit
                }
            }
            9 -> {
                if (started) {
                    result.throwOnFailure()
                    result
                } else {
                    result.throwOnFailure()
                    val dependencies = payload as Dependencies
                    val input = receiver as UseCaseInput
                    val session = argument as EventSession
                    started = true
                    // The return value of `start`, either the suspension marker or a finished
                    // value, is this branch's result; after resuming, `result` is returned as it
                    // is.
                    dependencies.start(input, session, this)
                }
            }
            10 -> {
                if (started) {
                    result.throwOnFailure()
                    result
                } else {
                    result.throwOnFailure()
                    val dependencies = payload as Dependencies
                    val url = (receiver as Track).url
                    val reporter = argument as ErrorReporter
                    started = true
                    // Same pattern as kind 9: the call's return value or, on resume, `result`
                    // becomes the outcome.
                    dependencies.startWithUrl(url, reporter, this)
                }
            }
            11 -> { // Inserts one item within the transaction
                if (started) {
                    result.throwOnFailure()
                } else {
                    val transaction = receiver as Transaction
                    result.throwOnFailure()
                    val store = (payload as ItemRepository).store
                    val item = argument as LocalToPublish
                    receiver = null
                    started = true
                    // On resume only a failure in `result` matters; a successful insert yields
                    // `Unit`.
                    if (store.insert(transaction, item, this) === suspended) return suspended
                }
                Unit
            }
            12 -> { // Launches the session work, binds its job to the owner and joins it
                if (started) {
                    result.throwOnFailure()
                    result
                } else {
                    val owner = argument as TargetState
                    val session = payload as RoomSession
                    val scope = receiver as CoroutineScope
                    result.throwOnFailure()
                    // The child job runs `ProcessLambda` in `scope` on the host's lazily created
                    // context and is bound to `owner` before this coroutine waits on it.
                    val job = JobBindings.bind(
                        owner,
                        CoroutineLauncher.launch(
                            scope,
                            session.host.contextLazy.value as CoroutineContext,
                            ProcessLambda(session, owner, null, 1),
                            2
                        )
                    ).job
                    receiver = null
                    started = true
                    // The join's own return value, possibly the suspension marker, is returned
                    // directly.
                    job.join(this)
                }
            }
            13 -> { // Releases the meeting; failures are only logged
                if (started) {
                    // A failed release is logged and swallowed, so the branch still finishes with
                    // `Unit`.
                    try {
                        result.throwOnFailure()
                    } catch (exception: Exception) {
                        SnapshotLogger.instance.error("RealtimeKitMeeting::release_error", exception)
                    }
                } else {
                    // This check lies outside the try, so a failure passed into the first run
                    // propagates instead of being logged.
                    result.throwOnFailure()
                    try {
                        // The cast sits inside the try, so a meeting that is not a `SocketService`
                        // is logged rather than thrown.
                        val service = (payload as MeetingHolder).meeting as SocketService
                        val meeting = receiver as MeetingRef
                        val joiner = argument as EntryJoiner
                        started = true
                        if (service.release(meeting, joiner, this) === suspended) return suspended
                    } catch (exception: Exception) {
                        SnapshotLogger.instance.error("RealtimeKitMeeting::release_error", exception)
                    }
                }
                Unit
            }
            14 -> { // Loads the whole media list and publishes the built layout state
                val scope = receiver as StateProducer
                val loaded: Any?
                if (started) {
                    result.throwOnFailure()
                    loaded = result
                } else {
                    result.throwOnFailure()
                    val media = (payload as Group).media
                    // With no media, the branch returns at once and publishes no layout state.
                    if (media.size == 0) {
                        return Unit
                    }
                    // Covers every index; a list of size 3 loads indices 0, 1 and 2.
                    val range = RangeUtils.until(0, media.size)
                    receiver = scope
                    started = true
                    loaded = media.load(range, this)
                    if (loaded === suspended) return suspended
                }
                val item = argument as ListItem
                // The loaded list is arranged for the item first, and the arrangement is then
                // built into the state that is published.
                val state = LayoutFactory.build(item, LayoutFactory.arrange(item, loaded as List<*>))
                (scope as MutableStateProducer).setValue(state)
                Unit
            }
            15 -> { // The action's result is ignored; this coroutine stays suspended after starting it
                if (started) {
                    result.throwOnFailure()
                    Unit
                } else {
                    val scope = receiver as CoroutineScope
                    result.throwOnFailure()
                    val action = payload as ScopedAction
                    val input = argument as ActionInput
                    receiver = null
                    started = true
                    // The action's return value is discarded and the marker returned
                    // unconditionally, so this coroutine finishes only when the action resumes
                    // this continuation.
                    action.invoke(scope, input, this)
                    suspended
                }
            }
            16 -> { // Runs the upload on the background dispatcher
                if (started) {
                    result.throwOnFailure()
                    result
                } else {
                    result.throwOnFailure()
                    val uploader = payload as RecapUploader
                    val item = receiver as RecapItem
                    val reporter = argument as ErrorReporter
                    started = true
                    // The upload runs in `UploadLambda` on the background dispatcher;
                    // `withContext` returns either the marker or the finished value, which becomes
                    // the result.
                    CoroutineLauncher.withContext(
                        AppDispatchers.instance.background as Dispatcher,
                        UploadLambda(item, uploader, reporter, null),
                        this
                    )
                }
            }
            17 -> { // Uploads the track under its group recap path
                if (started) {
                    result.throwOnFailure()
                    result
                } else {
                    result.throwOnFailure()
                    val storage = (payload as RecapUploader).storage
                    val key = (receiver as RecapItem).key
                    val url = (argument as Track).url
                    started = true
                    val mediaId = key.group.mediaId
                    val extension = url.l0()
                    val groupId = key.group.groupId
                    val itemId = key.itemId
                    // With mediaId "m", groupId "g", itemId "5" and `url.l0()` giving "mp4", the
                    // path is "group_recap/m/g/item_5.mp4".
                    storage.upload("group_recap/" + mediaId + "/" + groupId + "/item_" + itemId + "." + extension, url, this)
                }
            }
            18 -> { // Collects updates for the group and media pair
                if (started) {
                    result.throwOnFailure()
                    result
                } else {
                    val group = receiver as GroupId
                    val holder = payload as SharedHolder
                    result.throwOnFailure()
                    val repository = holder.repository as GroupRepository
                    val media = argument as GroupId
                    // Observes a single `GroupMediaId` made from the `receiver` and `argument`
                    // ids; the updates are wrapped with the group in `Receiver` and collected into
                    // the holder.
                    val updates = repository.observe(ListConverter.listOf(GroupMediaId(group, media)))
                    val filtered = Receiver(updates, group, 16)
                    val collector = HolderUpdateLambda(holder, null, 0)
                    started = true
                    // Collection returns only when the flow ends, so a resumed call normally
                    // follows the end of the stream.
                    PagingUtils.collect(filtered, collector, this)
                }
            }
            20 -> { // Animates to 1 and then hands the value to the callback
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val animatable = payload as Animatable
                    val spec = AnimationSpecFactory.tween(200, 0, null, 6)
                    started = true
                    // Whether `animateTo` finishes at once or resumes later, the callback in
                    // `receiver` is then invoked with `argument`.
                    if (Animatable.animateTo(animatable, 1.0f, spec, null, null, this, 12) === suspended) return suspended
                }
                (receiver as (Any?) -> Any?).invoke(argument)
                Unit
            }
            21 -> { // Fetches the room address and posts it unless the controller was released
                val controller = payload as RoomShareController
                // `outcome` holds either the address string or a `FailureResult`; catching
                // `Throwable` also catches a cast failure and any failure in `result`.
                val outcome: Any? = try {
                    val value: Any?
                    if (started) {
                        result.throwOnFailure()
                        value = result
                    } else {
                        result.throwOnFailure()
                        val provider = argument as AddressProvider
                        receiver = null
                        started = true
                        value = provider.invoke(this)
                        if (value === suspended) return suspended
                    }
                    value as String
                } catch (exception: Throwable) {
                    FailureResult(exception)
                }
                // `exceptionOrNull` gives back the caught throwable for a `FailureResult` and null
                // for the address string.
                val failure = Outcome.exceptionOrNull(outcome)
                if (failure == null) {
                    val address = outcome as String
                    // A released controller discards the address without posting and without
                    // calling `onAddressReady`.
                    if (!controller.isReleased) {
                        val queue = controller.queue
                        queue.post(AddressTask(queue, address, 0))
                    }
                    Unit
                } else {
                    // Cancellation is rethrown so it is not reported as a warning; any other
                    // failure is logged and reported through `onAddressReady(null)`.
                    if (failure is CancellationException) {
                        throw failure
                    }
                    AppLog.log(LogLevel.WARN, "Room address not made", failure)
                    controller.onAddressReady(null)
                    Unit
                }
            }
            22 -> { // Removes the chat when a named target event arrives
                if (started) {
                    result.throwOnFailure()
                } else {
                    val event = receiver as Collectable
                    result.throwOnFailure()
                    // Any other event value finishes the branch with `Unit` and removes nothing.
                    if (event.value is NamedTarget) {
                        val remover = payload as TargetRemover
                        val id = (argument as ChatRef).id
                        receiver = null
                        started = true
                        if (remover.remove(id, this) === suspended) return suspended
                    }
                }
                Unit
            }
            23 -> { // Runs the block and completes the target with its value or error
                val target: ActionCoroutineTarget
                val outcome: Any?
                if (started) {
                    // The target was moved into `receiver` before the block ran, so the resume
                    // path reads it from there.
                    target = receiver as ActionCoroutineTarget
                    // A failure delivered on resume is caught and routed to
                    // `completeExceptionally` instead of being thrown out of this coroutine.
                    outcome = try {
                        result.throwOnFailure()
                        result
                    } catch (exception: Throwable) {
                        FailureResult(exception)
                    }
                } else {
                    // This check lies outside the try, so a failure here escapes instead of
                    // completing the target.
                    result.throwOnFailure()
                    val scope = receiver as CoroutineScope
                    target = payload as ActionCoroutineTarget
                    val block = argument as (Any?, Any?) -> Any?
                    outcome = try {
                        receiver = target
                        started = true
                        val value = block.invoke(scope, this)
                        if (value === suspended) return suspended
                        value
                    } catch (exception: Throwable) {
                        FailureResult(exception)
                    }
                }
                // Exactly one of `complete` or `completeExceptionally` is called, and the branch
                // then returns `Unit` either way.
                val failure = Outcome.exceptionOrNull(outcome)
                if (failure == null) {
                    target.complete(outcome)
                } else {
                    target.completeExceptionally(failure)
                }
                Unit
            }
            24 -> { // Inserts all items within the transaction
                if (started) {
                    result.throwOnFailure()
                } else {
                    val transaction = receiver as Transaction
                    result.throwOnFailure()
                    val store = (payload as ListRepository).store
                    val items = argument as List<*>
                    receiver = null
                    started = true
                    // Mirrors kind 11, but passes the whole list to `insertAll` in one call.
                    if (store.insertAll(transaction, items, this) === suspended) return suspended
                }
                Unit
            }
            25 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    val state = receiver as ProcessorState
                    result.throwOnFailure()
                    val callback = payload as SuspendCallback
                    val processor = argument as IoProcessor
                    // The update wraps the processor state from `receiver` and the processor; the
                    // callback receives that wrapper, not the raw state.
                    val update = OperationState(state, processor, 15)
                    receiver = null
                    started = true
                    if (callback.invoke(update, this) === suspended) return suspended
                }
                Unit
            }
            26 -> { // Stores the new config and runs the block on the processor state
                if (started) {
                    result.throwOnFailure()
                } else {
                    val config = receiver as ProcessorConfig
                    result.throwOnFailure()
                    val processor = payload as IoProcessor
                    // The config is assigned before the block runs, so it stays set even if the
                    // block later fails.
                    processor.config = config
                    val block = argument as (Any?, Any?) -> Any?
                    val state = processor.state
                    receiver = null
                    started = true
                    if (block.invoke(state, this) === suspended) return suspended
                }
                Unit
            }
            27 -> { // Loads the list for the key; null on failure
                val outcome: Any? = try {
                    val value: Any?
                    if (started) {
                        result.throwOnFailure()
                        value = result
                    } else {
                        result.throwOnFailure()
                        val source = payload as ListSource
                        val key = argument as String
                        receiver = null
                        started = true
                        value = source.load(key, this)
                        if (value === suspended) return suspended
                    }
                    // The cast is inside the try, so a value that is not a list also ends up as a
                    // `FailureResult`.
                    value as List<*>
                } catch (exception: Throwable) {
                    FailureResult(exception)
                }
                // Any caught failure, including cancellation, yields null, while a loaded list is
                // returned as it is.
                if (outcome !is FailureResult) outcome else null
            }
            28 -> { // Collects the snapshot flow of the source into the animatable
                if (started) {
                    result.throwOnFailure()
                } else {
                    val scope = receiver as CoroutineScope
                    result.throwOnFailure()
                    val source = payload as OffsetSource
                    val flow = androidx.compose.runtime.e.k(SourceFlowArgs(source, 10))
                    val animatable = argument as Animatable
                    // Each emitted value goes to a `FlowTransform` built from the animatable and
                    // scope; `collect` returns only when the flow ends.
                    val collector = FlowTransform(animatable, scope, 18)
                    receiver = null
                    started = true
                    if (flow.collect(collector, this) === suspended) return suspended
                }
                Unit
            }
            else -> { // Sends the composed message and posts the sent event
                // Read before branching because both the first run and the resume need the
                // controller.
                val controller = argument as StickerSendController
                val sent: Any?
                if (started) {
                    result.throwOnFailure()
                    sent = result
                } else {
                    val composer = payload as ComposerState
                    result.throwOnFailure()
                    val group = composer.group
                    val attachment = composer.attachment
                    val body = receiver as MessageBody
                    Objects.checkIndex(0, 5)
                    // The attachment is mapped to a wire payload: for example, a `MediaAttachment`
                    // with ids (g, m) becomes `MediaPayload(g, m)`; no attachment gives null, and
                    // an unknown subtype throws.
                    val attachmentPayload: AttachmentPayload? = when (attachment) {
                        null -> null
                        is MediaAttachment -> {
                            val id = attachment.media.id
                            MediaPayload(id.groupId, id.mediaId)
                        }
                        is PostAttachment -> {
                            val id = attachment.post.id
                            PostPayload(id.groupId, id.postId)
                        }
                        is LinkAttachment -> LinkPayload(attachment.url, attachment.preview)
                        is StickerAttachment -> StickerPayload(attachment.pack, attachment.sticker)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val request = ReplyData(group, body, attachmentPayload)
                    started = true
                    sent = controller.sendHandler.handle(this, request)
                    if (sent === suspended) return suspended
                }
                // A null result reaches the final throw below instead of posting an event.
                val callResult = sent as CallResult?
                if (callResult is Failure) {
                    // A failure is logged and still falls through, so a `MessageSentEvent` with a
                    // null message is posted for it.
                    Logging.report("Failed to send message", callResult.error, LogLevel.ERROR, "Failed to send message")
                }
                Objects.checkIndex(0, 3)
                if (callResult != null) {
                    val message: Any? = when (callResult) {
                        is Success -> callResult.value
                        is Failure -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // For `Success`, the event carries the sent message; for `Failure`, it carries
                    // null.
                    controller.events.post(MessageSentEvent(message as SentMessage?))
                    return Unit
                }
                throw NoWhenBranchMatchedException()
            }
        }
    }
}

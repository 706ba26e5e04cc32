/*
 * Implements six three-argument suspend bodies in one class, chosen by the immutable kind byte set
 * at construction. invoke builds a fresh instance that carries the captured value or owner and
 * callee, stores the two call arguments in first and second (second and value for kinds 4 and 5),
 * and starts it with invokeSuspend(Unit). invokeSuspend runs the chosen body as a resumable state
 * machine. Before each suspending call it stores its locals in the shared fields saved, owner,
 * callee, first and second and advances label, and on resume it reads them back according to
 * label. Kinds 0 to 3 end by forwarding a flow into the collector, while kinds 4 and 5 return a
 * computed value.
 */
package unnamed

import java.util.ArrayList
import java.util.Objects

// One suspend lambda class shared by six bodies; `kind` selects the body and
// `label` records where a suspended body resumes.
class SuspendMultiLambda : SuspendLambdaBase, TriFunction {
    /**
     * Holds one local across a suspension: kinds 0 to 3 keep the collector here, kind 4 keeps the
     * current user id and kind 5 keeps the captured media while the id is fetched.
     */
    @JvmField
    var saved: Any? = null

    /**
     * Starts at 0 on the first run and is set just before each suspending call; a value the
     * running body does not expect makes it raise the 'resume before invoke' state error.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Holds the flow collector argument for kinds 0 to 3 and is cleared before they suspend; kind
     * 4 reuses it for the members list and kind 5 for the media awaiting resolution.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the second invoke argument for kinds 0 to 3 and the first argument (the entries list
     * or the pick params) for kinds 4 and 5.
     */
    @JvmField
    var second: Any? = null

    /**
     * Selects the body in both invoke and invokeSuspend; any value not matching 0 to 4 runs the
     * last branch, which the third constructor selects with 5.
     */
    @JvmField
    val kind: Byte

    /**
     * Holds the captured runner or helper for kinds 4 and 5; kinds 0 to 3 reuse it as a spill slot
     * for the flow list, room key or layout params.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Holds the captured connector for kind 5; other kinds use it to keep the iterator, item id,
     * wrapper or primary flow across a suspension.
     */
    @JvmField
    var callee: Any? = null

    /**
     * Holds the captured dependency for kinds 0 to 3 (notifier, session, controller or pipeline)
     * and the second argument (task holder or request context) for kinds 4 and 5.
     */
    @JvmField
    var value: Any? = null

    /**
     * Builds the kind 4 body, capturing the runner in owner.
     */
    constructor(runner: MultiTaskRunner?, completion: ContinuationRef?) : super(3, completion) {
        kind = 4
        owner = runner
    }

    /**
     * Builds kinds 0 to 3 around their captured dependency; the caller passes the kind explicitly.
     */
    constructor(completion: ContinuationRef?, value: Any?, kind: Byte) : super(3, completion) {
        this.kind = kind
        this.value = value
    }

    /**
     * Builds the kind 5 body, capturing the helper in owner and the connector in callee.
     */
    constructor(helper: MediaSessionHelper?, connector: RoomConnector?, completion: ContinuationRef?) : super(3, completion) {
        kind = 5
        owner = helper
        callee = connector
    }

    /**
     * Each call creates a new instance, so separate invocations do not share the resumable fields;
     * the third argument is the completion continuation that receives the final result.
     */
    override fun invoke(param0: Any?, param1: Any?, param2: Any?): Any? {
        val completion = param2 as ContinuationRef?
        return when (kind) {
            // For kinds 0 to 3 the first argument is cast to a flow collector, and the second
            // stays untyped until invokeSuspend casts it.
            0.toByte() -> SuspendMultiLambda(completion, value as NotificationNotifier?, 0).apply {
                first = param0 as FlowCollector5?
                second = param1
            }.invokeSuspend(Unit)
            1.toByte() -> SuspendMultiLambda(completion, value as ChatRoomSession?, 1).apply {
                first = param0 as FlowCollector5?
                second = param1
            }.invokeSuspend(Unit)
            2.toByte() -> SuspendMultiLambda(completion, value as InboxController?, 2).apply {
                first = param0 as FlowCollector5?
                second = param1
            }.invokeSuspend(Unit)
            3.toByte() -> SuspendMultiLambda(completion, value as PagePipeline?, 3).apply {
                first = param0 as FlowCollector5?
                second = param1
            }.invokeSuspend(Unit)
            // Kinds 4 and 5 pass on their captured owner and callee and place the arguments in
            // second and value instead of first and second.
            4.toByte() -> SuspendMultiLambda(owner as MultiTaskRunner?, completion).apply {
                second = param0 as List<*>?
                value = param1 as TaskHolder?
            }.invokeSuspend(Unit)
            else -> SuspendMultiLambda(owner as MediaSessionHelper?, callee as RoomConnector?, completion).apply {
                second = param0 as PickParams?
                value = param1 as RequestContext?
            }.invokeSuspend(Unit)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when a callee suspended, otherwise the body's result; each entry
     * first passes result through throwOnFailure, so a failed callee rethrows here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (kind) {
            // Runs the use case once per item id in the input set, keeps each successful flow, and
            // emits their combination, or a constant flow when none succeeded.
            0.toByte() -> {
                var collector = first as FlowCollector5?
                val input = second
                val flows: ArrayList<FlowSource>
                val iterator: Iterator<*>
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        flows = ArrayList()
                        // The second argument must be a Set; any other type throws
                        // ClassCastException here.
                        iterator = (input as Set<*>).iterator()
                    }
                    // Entered after execute suspended: restores the iterator, list and collector,
                    // then handles that item's outcome the same way as the inline path below.
                    1 -> {
                        iterator = callee as Iterator<*>
                        flows = owner as ArrayList<FlowSource>
                        collector = saved as FlowCollector5?
                        ResultChecks.throwOnFailure(result)
                        val outcome = result as Outcome?
                        Objects.checkIndex(0, 3)
                        // A success contributes its value and a failure is dropped, so a set of
                        // three ids with one failure yields two flows.
                        val flow = when (outcome) {
                            is OutcomeSuccess -> outcome.value
                            is OutcomeFailure -> null
                            else -> {
                                Branches.noWhenBranchMatched()
                                return null
                            }
                        } as FlowSource?
                        if (flow != null) {
                            flows.add(flow)
                        }
                    }
                    // Entered after emitAll suspended, with nothing left to do.
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (iterator.hasNext()) {
                    val item = iterator.next() as ItemId
                    val useCase: SuspendUseCase = value as NotificationNotifier
                    // Arguments are cleared and the live locals saved before the call, so a
                    // suspended execute can resume at label 1 with the same state.
                    first = null
                    second = null
                    saved = collector
                    owner = flows
                    callee = iterator
                    label = 1
                    val response = useCase.execute(this, item)
                    // Resumption reenters at label 1 and continues the same iterator from the next
                    // item.
                    if (response === suspended) {
                        return suspended
                    }
                    val outcome = response as Outcome?
                    Objects.checkIndex(0, 3)
                    val flow = when (outcome) {
                        is OutcomeSuccess -> outcome.value
                        is OutcomeFailure -> null
                        else -> {
                            Branches.noWhenBranchMatched()
                            return null
                        }
                    } as FlowSource?
                    if (flow != null) {
                        flows.add(flow)
                    }
                }
                // An empty list becomes null, so the else branch supplies a constant flow instead
                // of combining zero flows.
                val nonEmpty: List<FlowSource>? = if (flows.isEmpty()) null else flows
                val combined: FlowSource = if (nonEmpty != null) {
                    CombinedFlow((nonEmpty.C0() as Collection<FlowSource>).toTypedArray(), 2)
                } else {
                    ConstantFlow(4, BlankList)
                }
                // All spill fields are released before the final emit, so the instance holds no
                // stale references while the collector runs.
                first = null
                second = null
                saved = null
                owner = null
                callee = null
                label = 2
                if (FlowCombiner.emitAll(collector, combined, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            // Fetches the current id, looks up a flow for the input target's key, and emits it
            // transformed with a fetch context, or a blank flow when the lookup failed.
            1.toByte() -> {
                val session = value as ChatRoomSession?
                var collector = first as FlowCollector5?
                val input = second
                val itemId: String
                var response: Any? = result
                // Label 2 means the lookup suspended: only the id and collector need restoring,
                // and response already holds the lookup outcome.
                if (label.toInt() == 2) {
                    itemId = callee as String
                    collector = saved as FlowCollector5?
                    ResultChecks.throwOnFailure(result)
                } else {
                    val key: RoomKey?
                    val fetched: Any?
                    when (label.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            key = (input as ActionTarget).key
                            val provider = session!!.idProvider
                            first = null
                            second = null
                            saved = collector
                            owner = key
                            label = 1
                            // The key is parked in owner so a suspended fetchId can resume at
                            // label 1 with it.
                            fetched = provider.fetchId(this)
                            if (fetched === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            key = owner as RoomKey?
                            collector = saved as FlowCollector5?
                            ResultChecks.throwOnFailure(result)
                            // On resume the result is an ItemId wrapper whose value is the id
                            // string.
                            fetched = (result as ItemId).value
                        }
                        3 -> {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    itemId = fetched as String
                    val useCase = session!!.lookupUseCase
                    // A new target is built from the key alone instead of passing on the input
                    // target.
                    val target = ActionTarget(key)
                    first = null
                    second = null
                    saved = collector
                    owner = null
                    // The id is kept in callee because the transform at the end still needs it
                    // after the lookup resumes.
                    callee = itemId
                    label = 2
                    response = useCase.execute(this, target)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as Outcome?
                Objects.checkIndex(0, 3)
                val source = when (outcome) {
                    is OutcomeSuccess -> outcome.value
                    is OutcomeFailure -> null
                    else -> {
                        Branches.noWhenBranchMatched()
                        return null
                    }
                } as FlowSource?
                val flow: FlowSource? = if (source != null) {
                    // The fetch context carries the session and the fetched id into the transform.
                    BaseFlow.transform(TaskWrapper(source, 2), FetchContext(null, session, itemId))
                } else {
                    BlankFlow
                }
                first = null
                second = null
                saved = null
                owner = null
                callee = null
                label = 3
                if (FlowCombiner.emitAll(collector, flow, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            // Opens a flow for the params key, observes details for the same key, and emits a
            // channel joining both with a threshold check; null params lead straight to a constant
            // flow.
            2.toByte() -> {
                val controller = value as InboxController?
                var collector = first as FlowCollector5?
                val input = second
                // stage is read before any call, so later checks know which calls already
                // finished: stage 1 skips the open, stage 2 skips both calls.
                val stage = label.toInt()
                var response: Any? = result
                var params: CustomLayoutParams? = null
                var wrapper: GroupIdHolder? = null
                when (stage) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        params = input as CustomLayoutParams?
                    }
                    1 -> {
                        params = owner as CustomLayoutParams?
                        collector = saved as FlowCollector5?
                        ResultChecks.throwOnFailure(result)
                    }
                    2 -> {
                        wrapper = callee as GroupIdHolder?
                        params = owner as CustomLayoutParams?
                        collector = saved as FlowCollector5?
                        ResultChecks.throwOnFailure(result)
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only a fresh run with null params takes the shortcut; a resumed run restores
                // params from owner, which was set only after params proved non-null.
                val flow: FlowSource?
                if (stage == 0 && params == null) {
                    flow = ConstantFlow(4, null)
                } else {
                    if (stage == 0) {
                        val resolver = controller!!.flowResolver
                        val target = ActionTarget(params!!.key)
                        first = null
                        second = null
                        saved = collector
                        owner = params
                        label = 1
                        response = resolver.open(this, target)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    // Reached at stage 0 after open returned inline, or at stage 1 with the opened
                    // flow as result; either way response is the flow to wrap.
                    if (stage != 2) {
                        wrapper = GroupIdHolder(response as FlowSource?, 18)
                        val details = controller!!.detailsSource
                        val key = params!!.key
                        first = null
                        second = null
                        saved = collector
                        owner = params
                        callee = wrapper
                        label = 2
                        response = details.observe(key, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    // At stage 2, response is the observed details flow and wrapper was restored
                    // from callee.
                    flow = ChannelHolder(wrapper, response as FlowSource?, ThresholdCheckFunction(params, null, 0), 1)
                }
                first = null
                second = null
                saved = null
                owner = null
                callee = null
                label = 3
                if (FlowCombiner.emitAll(collector, flow, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            // Mirrors kind 2 in reverse order: observes the primary room source first, then opens
            // the secondary resolver, and passes 1 instead of 0 to the threshold check.
            3.toByte() -> {
                val pipeline = value as PagePipeline?
                var collector = first as FlowCollector5?
                val input = second
                val stage = label.toInt()
                var response: Any? = result
                var params: CustomLayoutParams? = null
                var primary: FlowSource? = null
                when (stage) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        params = input as CustomLayoutParams?
                    }
                    1 -> {
                        params = owner as CustomLayoutParams?
                        collector = saved as FlowCollector5?
                        ResultChecks.throwOnFailure(result)
                    }
                    2 -> {
                        primary = callee as FlowSource?
                        params = owner as CustomLayoutParams?
                        collector = saved as FlowCollector5?
                        ResultChecks.throwOnFailure(result)
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val flow: FlowSource?
                if (stage == 0 && params == null) {
                    flow = ConstantFlow(4, null)
                } else {
                    if (stage == 0) {
                        // The primary source must be a RoomFlowSource, otherwise the cast throws.
                        val source = pipeline!!.primarySource as RoomFlowSource
                        val key = params!!.key
                        first = null
                        second = null
                        saved = collector
                        owner = params
                        label = 1
                        response = source.observe(key, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    if (stage != 2) {
                        // primary comes from response here, whether observe returned inline or the
                        // body resumed with its result at stage 1.
                        primary = response as FlowSource?
                        val resolver: FlowResolver = pipeline!!.secondarySource as RoomFlowResolver
                        val target = ActionTarget(params!!.key)
                        first = null
                        second = null
                        saved = collector
                        owner = params
                        callee = primary
                        label = 2
                        response = resolver.open(this, target)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    flow = ChannelHolder(primary, response as FlowSource?, ThresholdCheckFunction(params, null, 1), 1)
                }
                first = null
                second = null
                saved = null
                owner = null
                callee = null
                label = 3
                if (FlowCombiner.emitAll(collector, flow, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            // Returns entries unchanged when the current user id appears among the members of the
            // visible room groups, otherwise returns l0 called on entries with current.
            4.toByte() -> {
                val entries = second as List<Any?>?
                val current = value as TaskHolder?
                val iterator: Iterator<*>
                val members: MutableCollection<Any?>
                val currentId: String
                // Label 2 resumes inside the member loop: the suspended getAll result is added
                // before the loop moves to the next room.
                if (label.toInt() == 2) {
                    iterator = callee as Iterator<*>
                    members = first as MutableCollection<Any?>
                    currentId = saved as String
                    ResultChecks.throwOnFailure(result)
                    members.addAll(result as Iterable<Any?>)
                } else {
                    val fetched: Any?
                    when (label.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            val provider = (owner as MultiTaskRunner).idProvider as IdProvider
                            // Unlike the other kinds, these arguments live in second and value and
                            // stay there across the suspension.
                            second = entries
                            value = current
                            label = 1
                            fetched = provider.fetchId(this)
                            if (fetched === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(result)
                            fetched = (result as ItemId).value
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    currentId = fetched as String
                    // The collection from P is filtered to room-type groups, then to groups not
                    // marked hidden, and only those rooms' members are gathered.
                    val all = entries!!.P()
                    val rooms = ArrayList<Any?>()
                    for (element in all) {
                        if ((element as TaskHolder).group.type == GroupType.ROOM) {
                            rooms.add(element)
                        }
                    }
                    val visible = ArrayList<Any?>()
                    for (element in rooms) {
                        if (!(element as TaskHolder).group.hidden) {
                            visible.add(element)
                        }
                    }
                    members = ArrayList()
                    iterator = visible.iterator()
                }
                // Gathers the members of every visible room.
                while (iterator.hasNext()) {
                    val dao = (iterator.next() as TaskHolder).group.members
                    // State is saved on every iteration because any getAll call may suspend and
                    // resume at label 2.
                    second = entries
                    value = current
                    saved = currentId
                    first = members
                    callee = iterator
                    label = 2
                    val all = dao.getAll()
                    if ((all as Any?) === suspended) {
                        return suspended
                    }
                    members.addAll(all)
                }
                // Each member's user id is wrapped in ItemId for the containment check against the
                // current id.
                val ids = members.map { ItemId((it as Participant3).userId) }
                if (LanguageQualifier.containsId(currentId, ids.H0())) {
                    return entries
                }
                return entries!!.l0(current)
            }
            else -> {
                // Shows the camera for a pick that must include images, fetches the current item
                // id, resolves the captured media through the connector, and converts the media to
                // a result using the resolved string.
                val params = second as PickParams?
                val context = value as RequestContext?
                val media: CapturedMedia?
                val fetched: Any?
                when (label.toInt()) {
                    // Labels 0 and 1 share this tail: label 0 shows the camera, and label 1
                    // arrives with the camera's result as result.
                    0, 1 -> {
                        var shown: Any? = result
                        if (label.toInt() == 0) {
                            ResultChecks.throwOnFailure(result)
                            // Missing types fall back to the defaults, which must still contain
                            // IMAGE or the call fails with BAD_PARAMS.
                            val types = params!!.types ?: ImageTypes.defaults
                            if (!types.contains(ImageTypes.IMAGE)) {
                                throw NativeScreenException(ErrorCategory.BAD_PARAMS, "types must include image.", null)
                            }
                            // Without a screen host the call fails with NO_SCREEN before anything
                            // is shown.
                            val host = context!!.screenHost
                                ?: throw NativeScreenException(ErrorCategory.NO_SCREEN, "No screen to show the camera on.", null)
                            val includeVideo = types.contains(ImageTypes.VIDEO)
                            // A missing option counts as true.
                            val enabled = params.option ?: true
                            second = null
                            value = null
                            label = 1
                            shown = host.showCamera(ContentState(includeVideo, enabled), ScreenLambda(2, null, 5), this)
                            if (shown === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                        }
                        media = shown as CapturedMedia?
                        val helper = owner as MediaSessionHelper?
                        second = null
                        value = null
                        // The media is saved so the id fetch can resume at label 2 with it.
                        saved = media
                        label = 2
                        fetched = helper!!.currentItemId(this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        media = saved as CapturedMedia?
                        ResultChecks.throwOnFailure(result)
                        fetched = (result as ItemId).value
                    }
                    // Entered after resolve suspended: result is the resolved string and the media
                    // comes back from first.
                    3 -> {
                        val captured = first as CapturedMedia?
                        ResultChecks.throwOnFailure(result)
                        return captured!!.toResult(result as String?)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                fetched as String
                val connector = callee as RoomConnector?
                second = null
                value = null
                saved = null
                // The media moves to first because the resolve step resumes at label 3, which
                // reads it from there.
                first = media
                label = 3
                val resolved = connector!!.resolve(media, this)
                if (resolved !== suspended) {
                    return media!!.toResult(resolved as String?)
                }
                return suspended
            }
        }
    }
}

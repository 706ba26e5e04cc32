/*
 * Runs one of ten suspendable bodies picked by caseIndex. Most bodies build a flow from the
 * incoming value and the captured objects and forward it into a collector with emitAll; the others
 * await a single suspending call and return its value, or walk a list. invoke never runs the
 * receiver itself: it casts its three arguments, copies the captured values into a new instance
 * and starts that instance with invokeSuspend(Unit). invokeSuspend follows Kotlin's continuation
 * pattern. On first entry (resumed false) it does the work, setting resumed and usually clearing
 * scope and data before the suspending call. When that call returns COROUTINE_SUSPENDED, the
 * marker is passed up and the body is later re-entered with the call's result.
 */
package unnamed

/**
 * Suspend lambda of arity three whose body is chosen by [caseIndex]; the captured values
 * live in [firstArg], [secondArg] and [data], the invocation arguments in [scope] and [data].
 */
class ResumableQueryLambda : SuspendLambdaBase, TriFunction {
    /**
     * False on first entry; set to true just before each suspending call, so re-entry with a
     * result takes the resume branch instead of repeating the work.
     */
    var resumed: Boolean = false
    /**
     * First invocation argument, or in case 7 the iterator being walked; cleared before suspending
     * when the body no longer needs it after resumption.
     */
    var scope: Any? = null
    /**
     * Selects the body in both invoke and invokeSuspend: 0 to 8 are explicit, and any other value
     * runs the final branch, which invoke builds with index 9.
     */
    val caseIndex: Byte
    /**
     * Second invocation argument in most cases, but a captured value in cases 4 and 8, which is
     * why those cases do not clear it before suspending.
     */
    var data: Any? = null
    /**
     * Captured value handed to the chosen body; in case 7 it holds the user id string unwrapped
     * from the UserKey.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null

    /**
     * Used by invoke for cases 0, 1, 2, 5 and 6; the arity passed to the base is fixed at three to
     * match invoke.
     */
    constructor(completion: Continuation2?, firstArg: Any?, secondArg: Any?, caseIndex: Byte) : super(3, completion) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Same captures with the completion last; invoke uses it for case 3 and the final branch.
     */
    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation2?, caseIndex: Byte) : super(3, completion) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Always produces case 7 with no captures; invoke fills firstArg and secondArg right after
     * construction.
     */
    constructor(arity: Int, completion: Continuation2?) : super(arity, completion) {
        this.caseIndex = 7
    }

    /**
     * Adds a captured data value; used by cases 4 and 8.
     */
    constructor(data: Any?, firstArg: Any?, secondArg: Any?, completion: Continuation2?, caseIndex: Byte) : super(3, completion) {
        this.caseIndex = caseIndex
        this.data = data
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Builds a fresh instance from this one's captures and the given completion, attaches
     * collector and value as scope and data, and starts it with invokeSuspend(Unit). An argument
     * of the wrong type fails here with ClassCastException. The receiver's own fields are only
     * read, so the same receiver can be invoked repeatedly.
     */
    override fun invoke(collector: Any?, value: Any?, completion: Any?): Any? {
        return when (caseIndex.toInt()) {
            0 -> {
                val lambda = ResumableQueryLambda(completion as Continuation2?, firstArg as Array<Relationship>, secondArg as RelationshipStore, 0)
                lambda.scope = collector as FlowCollector5
                lambda.data = value
                lambda.invokeSuspend(Unit)
            }
            1 -> {
                val lambda = ResumableQueryLambda(completion as Continuation2?, firstArg as ListRepository, secondArg as Set<*>, 1)
                lambda.scope = collector as FlowCollector5
                lambda.data = value
                lambda.invokeSuspend(Unit)
            }
            2 -> {
                val lambda = ResumableQueryLambda(completion as Continuation2?, firstArg as EventSender, secondArg as ChannelHolder, 2)
                lambda.scope = collector as FlowCollector5
                lambda.data = value
                lambda.invokeSuspend(Unit)
            }
            3 -> {
                val mediaList = collector as List<*>
                val lastEvent = value as Map<*, *>
                val lambda = ResumableQueryLambda(firstArg as InboxController, secondArg as PinnedGroup, completion as Continuation2?, 3)
                lambda.scope = mediaList
                lambda.data = lastEvent
                lambda.invokeSuspend(Unit)
            }
            4 -> {
                // Case 4 ignores value, because data already carries the captured ToggleState.
                val action = collector as SuspendableAction
                val lambda = ResumableQueryLambda(data as ToggleState, firstArg as Function0<*>, secondArg as Function0<*>, completion as Continuation2?, 4)
                lambda.scope = action
                lambda.invokeSuspend(Unit)
            }
            5 -> {
                val lambda = ResumableQueryLambda(completion as Continuation2?, firstArg as WrappedRequest, secondArg as ChannelHolder, 5)
                lambda.scope = collector as FlowCollector5
                lambda.data = value
                lambda.invokeSuspend(Unit)
            }
            6 -> {
                val lambda = ResumableQueryLambda(completion as Continuation2?, firstArg as String, secondArg as ThumbnailHelper, 6)
                lambda.scope = collector as FlowCollector5
                lambda.data = value
                lambda.invokeSuspend(Unit)
            }
            7 -> {
                // Case 7 stores the unwrapped id and the inbox state as captures rather than as
                // scope and data, because invokeSuspend reuses scope and data to hold the loop
                // position.
                val userId = (collector as UserKey).value
                val inboxState = value as InboxState
                val lambda = ResumableQueryLambda(3, completion as Continuation2?)
                lambda.firstArg = userId
                lambda.secondArg = inboxState
                lambda.invokeSuspend(Unit)
            }
            8 -> {
                // value is ignored here too; data carries the captured SharedHolder.
                val producer = collector as ActivityScope
                val lambda = ResumableQueryLambda(data as SharedHolder, firstArg as ActivityTarget, secondArg as String, completion as Continuation2?, 8)
                lambda.scope = producer
                lambda.invokeSuspend(Unit)
            }
            else -> {
                val session = collector as EventSession
                val last = value as PublishResult?
                val lambda = ResumableQueryLambda(firstArg as ApiCallable, secondArg as List<*>, completion as Continuation2?, 9)
                lambda.scope = session
                lambda.data = last
                lambda.invokeSuspend(Unit)
            }
        }
    }

    /**
     * Returns Unit or a body-specific value when the work finishes, or COROUTINE_SUSPENDED when a
     * nested call suspended. On re-entry, result is the nested call's outcome, and throwOnFailure
     * rethrows it if it is a failure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                val collector: FlowCollector5 = scope as FlowCollector5
                val value: Any? = data
                val coroutine_suspended: Any? = CoroutineMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    }
                    else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                else {
                    ResultChecks.throwOnFailure(result)
                    val records = value as Map<*, *>
                    // An empty role array means every Relationship value. Passing no roles
                    // therefore keeps all records except those with NONE and those that are
                    // excluded.
                    val filterRoles = (firstArg as Array<Relationship>).toList().ifEmpty { Relationship.entries }.toHashSet()
                    // Keeps records whose relationship is in the filter, is not NONE and is not
                    // excluded by StickerModelChecks; every map value is cast to StickerModel, so
                    // the map must hold only those.
                    val filteredRecords = records.values.filter { record ->
                        record as StickerModel
                        filterRoles.contains(record.relationship) && record.relationship != Relationship.NONE && !StickerModelChecks.isExcluded(record)
                    }
                    val ids = filteredRecords.map { record -> (record as StickerModel).id }
                    val flow: FlowSource
                    // With no matching ids, the constant EmptyItems flow is emitted instead of
                    // observing an empty id list.
                    if (ids.isEmpty()) {
                        flow = SimpleFlow(4, EmptyItems)
                    }
                    else {
                        // Ids are observed in chunks of at most 400, so 950 ids become three
                        // observe calls of 400, 400 and 150. Their flows are combined, passed
                        // through two operator stages and joined with the original records map.
                        val chunks = ids.chunked(400)
                        val chunkFlows: List<FlowSource> = chunks.map { chunk -> (secondArg as RelationshipStore).records.observe(chunk) }
                        val combined = CombinedFlow(chunkFlows.toList().toTypedArray(), 1)
                        val flat = OperatorFlow(combined, 4)
                        val flat2 = OperatorFlow(flat, 5)
                        flow = RecordJoinFlow(flat2, records, 1)
                    }
                    // The arguments are dropped before emitAll because the resume branch only
                    // rethrows failures and returns Unit.
                    scope = null
                    data = null
                    resumed = true
                    // If emitAll suspends, the marker is returned; completion later re-enters with
                    // resumed set and finishes with Unit.
                    if (FlowEmitters.emitAll(collector, flow, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            1 -> {
                val collector: FlowCollector5 = scope as FlowCollector5
                val value: Any? = data
                val coroutine_suspended: Any? = CoroutineMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    }
                    else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                else {
                    ResultChecks.throwOnFailure(result)
                    val records = value as Map<*, *>
                    // The delegate and its dao are cast to concrete types, so any other
                    // implementation fails here with ClassCastException.
                    val mediator = (firstArg as ListRepository).delegate as MeetingSource
                    val mediaIds = secondArg as Set<String>
                    // Each chunk of up to 400 media ids becomes its own query flow.
                    val userDataResult: List<FlowSource> = mediaIds.chunked(400).map { chunk ->
                        val mediaDao = mediator.dao as MediaMapper
                        // Deduplicating the chunk keeps the placeholder count equal to the number
                        // of bound ids; for example, a chunk [a, a, b] yields two placeholders.
                        val distinctIds = chunk.toHashSet()
                        val builder = StringBuilder()
                        // Selects the owning group id for each requested media id and skips rows
                        // whose deleted column equals 1.
                        builder.append("\n    SELECT group_media.id AS media_id, groups.id AS group_id\n    FROM group_media\n        INNER JOIN groups ON group_media.group_id = groups.id\n    WHERE group_media.id IN (")
                        QueryHelper.appendPlaceholders(builder, distinctIds.size)
                        val querySql = builder.append(") AND group_media.deleted != 1").append("\n").append("  ").toString()
                        // The table array names the two tables the query reads, and
                        // ResumableQueryLambda2 receives the ids, DAO and SQL needed to run it.
                        QueryFlows.createFlow(mediaDao.database, false, arrayOf("group_media", "groups"), ResumableQueryLambda2(7, null, distinctIds, mediaDao, querySql))
                    }
                    // The chunk flows are combined, wrapped twice and joined with the records map
                    // to form the flow that is emitted.
                    val combinedFlow = CombinedFlow(userDataResult.toList().toTypedArray(), 5)
                    val flatFlow = SimpleFlow(17, combinedFlow)
                    val intermediateFlow = SimpleFlow(10, flatFlow)
                    val finalFlow = MediaJoinFlow(intermediateFlow, records, 2)
                    scope = null
                    data = null
                    resumed = true
                    if (FlowEmitters.emitAll(collector, finalFlow, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            2 -> {
                val invitations = secondArg as ChannelHolder
                val events = firstArg as EventSender
                val mediaDao = events.dao as Converters
                val collector: FlowCollector5 = scope as FlowCollector5
                val value: Any? = data
                val coroutine_suspended: Any? = CoroutineMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    }
                    else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                else {
                    ResultChecks.throwOnFailure(result)
                    val meeting = value as MeetingInfo
                    // The channel holder's string form is used as the group key for both
                    // group_reply queries.
                    val groupKey = invitations.toString()
                    val meetingId = meeting.id
                    // First flow: the reply lookup for this group and this meeting's id.
                    val grpUserDataFlow = QueryFlows.createFlow(mediaDao.database, false, arrayOf("group_reply"), ReplyLookupCallable(groupKey, meetingId, null, 5))
                    val groupKey2 = invitations.toString()
                    // Second flow: the group's reply list, mapped and then passed through DropFlow
                    // together with the event sender and the channel holder.
                    val grpRepliesFlow = QueryFlows.createFlow(mediaDao.database, false, arrayOf("group_reply"), ReplyListCallable(groupKey2, mediaDao, null, 1))
                    val mappedReplies = ReplyMapFlow(grpRepliesFlow, 7)
                    val replyFlow = FlowBuilder.wrap(DropFlow(mappedReplies, events, invitations, 7))
                    val csHashFlow = CombineTransform(3, null)

                    // Clear captured references, then combine both flows into the collector
                    scope = null
                    data = null
                    resumed = true
                    // A FailedCollector makes the body throw its stored error instead of
                    // combining.
                    if (collector is FailedCollector) {
                        throw collector.error
                    }
                    val flows = arrayOf<FlowSource>(grpUserDataFlow, replyFlow)
                    // Both flows are fed into the collector through CombineLambda; if combine
                    // suspends, the marker is returned.
                    val emitted: Any? = CombineSupport.combine(this, collector, CombineLambda(csHashFlow, null, 8), ArraySupplier, flows)
                    if (emitted === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            3 -> {
                val mediaList = scope as List<*>
                val lastEvent = data as Map<*, *>
                val coroutine_suspended: Any? = CoroutineMarker.COROUTINE_SUSPENDED
                val next: Any?
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        // On resume, the nested call's result becomes this lambda's result.
                        next = result
                    }
                    else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        next = null
                    }
                }
                else {
                    ResultChecks.throwOnFailure(result)
                    val controller: InboxController = firstArg as InboxController
                    val groupId = (secondArg as PinnedGroup).id
                    scope = null
                    data = null
                    resumed = true
                    // The loadMedia result is returned directly when the call completes without
                    // suspending.
                    next = controller.loadMedia(mediaList, groupId, lastEvent, this)
                    if (next === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return next
            }
            4 -> {
                // data is not cleared in this case because the ToggleState is read again after the
                // await.
                val callback: ToggleState = data as ToggleState
                val action = scope as SuspendableAction?
                val coroutine_suspended: Any? = CoroutineMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    }
                    else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                else {
                    ResultChecks.throwOnFailure(result)
                    scope = null
                    resumed = true
                    // The toggle branch below runs only after the await has completed, on both the
                    // direct path and the resume path.
                    if (action!!.await(this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                // A true toggle runs the first function and anything else runs the second. The
                // toggle is then reset to false, so a second run without a new true value takes
                // the second function.
                if (callback.value as Boolean) {
                    (firstArg as Function0<*>).invoke()
                }
                else {
                    (secondArg as Function0<*>).invoke()
                }
                callback.value = false
                return Unit
            }
            5 -> {
                val collector: FlowCollector5 = scope as FlowCollector5
                val value: Any? = data
                val coroutine_suspended: Any? = CoroutineMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    }
                    else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                else {
                    ResultChecks.throwOnFailure(result)
                    val flowData = value as LocalGroup?
                    val flow: FlowSource
                    // There are three paths. A group without a channel wraps its stored entry in a
                    // SimpleFlow. A group with a channel observes that channel. A missing group
                    // observes the captured channel holder.
                    if (flowData != null) {
                        val channel = flowData.channel
                        if (channel == null) {
                            val entry = flowData.entry
                            flow = SimpleFlow(4, entry)
                        }
                        else {
                            flow = (firstArg as WrappedRequest).repository.observe(channel)
                        }
                    }
                    else {
                        flow = (firstArg as WrappedRequest).repository.observe(secondArg as ChannelHolder)
                    }
                    scope = null
                    data = null
                    resumed = true
                    if (FlowEmitters.emitAll(collector, flow, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            6 -> {
                val collector = scope as FlowCollector5
                val value: Any? = data
                val coroutine_suspended: Any? = CoroutineMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    }
                    else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                else {
                    ResultChecks.throwOnFailure(result)
                    // The incoming value must be a Number. Its Long form is the id passed to
                    // ThumbnailLoader along with the captured string and helper.
                    val id = (value as Number).toLong()
                    val call = ThumbnailLoader(id, firstArg as String, secondArg as ThumbnailHelper, null)
                    val channelFlow = SourceFlow(25, call)
                    scope = null
                    data = null
                    resumed = true
                    if (FlowEmitters.emitAll(collector, channelFlow, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            7 -> {
                val userId = firstArg as String
                val inboxState = secondArg as InboxState
                val coroutine_suspended: Any? = CoroutineMarker.COROUTINE_SUSPENDED
                val iterator: Iterator<*>
                var inboxItem: Any?
                var matched = false
                // On resume, the saved iterator and item are restored and the matcher's answer
                // becomes matched. A true answer keeps the saved item and skips the loop.
                if (resumed) {
                    if (resumed) {
                        inboxItem = data
                        iterator = scope as Iterator<*>
                        ResultChecks.throwOnFailure(result)
                        matched = result as Boolean
                    }
                    else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                else {
                    ResultChecks.throwOnFailure(result)
                    // On first entry, the inbox items are walked from the start.
                    iterator = (inboxState.items as Iterable<*>).iterator()
                    inboxItem = null
                }
                // Find the first saved group whose matcher accepts the user
                if (!matched) {
                    // When nothing has matched yet, the candidate is cleared and iteration
                    // continues. After a false answer on resume, the iterator carries on after the
                    // item just rejected.
                    inboxItem = null
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val group = (item as InboxItem).group
                        // Only SAVED groups are passed to their matcher; all other items are
                        // skipped without a call.
                        if (group.type == GroupType.SAVED) {
                            val matcher = group.matcher
                            // The loop state is written into the fields before the matcher call,
                            // so a suspended call can resume in the middle of the loop.
                            firstArg = userId
                            secondArg = inboxState
                            scope = iterator
                            data = item
                            resumed = true
                            val outcome: Any? = matcher.matches(userId, this)
                            if (outcome === coroutine_suspended) {
                                return coroutine_suspended
                            }
                            // A synchronous true answer stops at this item; a false answer moves
                            // on to the next item.
                            if (outcome as Boolean) {
                                inboxItem = item
                                break
                            }
                        }
                    }
                }
                val inboxItem2 = inboxItem as InboxItem?
                var group: Any? = null
                if (inboxItem2 != null) {
                    group = inboxItem2.group
                }
                // While the inbox status is LoadingStatus, ActiveStatus is returned regardless of
                // any match. Otherwise FilledState carries the matched group, or null when no
                // saved group accepted the user.
                return if (inboxState.status is LoadingStatus) ActiveStatus else FilledState(group)
            }
            8 -> {
                val producer: ActivityScope? = scope as ActivityScope?
                val coroutine_suspended: Any? = CoroutineMarker.COROUTINE_SUSPENDED
                val next: Any?
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        next = result
                    }
                    else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        next = null
                    }
                }
                else {
                    ResultChecks.throwOnFailure(result)
                    val activityController: SharedHolder = data as SharedHolder
                    val target: ActivityTarget = firstArg as ActivityTarget
                    val inboxId = secondArg as String
                    scope = null
                    resumed = true
                    // The result of handle, or the result passed on resume, becomes this lambda's
                    // result.
                    next = activityController.handle(target, inboxId, producer!!, this)
                    if (next === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return next
            }
            else -> {
                val session: EventSession? = scope as EventSession?
                val last = data as PublishResult?
                val coroutine_suspended: Any? = CoroutineMarker.COROUTINE_SUSPENDED
                // The mode starts as DefaultOverlayMode and is changed by the publish result and,
                // when needed, by classifying the media.
                var mode: OverlayMode = DefaultOverlayMode
                val fullMode = FullOverlayMode
                var classified = false
                var outcome: Any? = null
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                        classified = true
                    }
                    else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                else {
                    ResultChecks.throwOnFailure(result)
                    // On success, a null or empty media path or a known FACE kind gives full mode,
                    // and a known other kind keeps the default. A missing kind triggers
                    // classification of the media file.
                    if (last is PublishSucceeded) {
                        val path = session!!.mediaPath
                        if (path != null && path.length != 0) {
                            val kind = session.contentKind
                            if (kind == null) {
                                // Content kind not known yet: classify the media first
                                val classifier = (firstArg as ApiCallable).classifier
                                val source = ImageSource(session.mediaPath!!)
                                scope = null
                                data = null
                                resumed = true
                                outcome = classifier.classify(this, source)
                                if (outcome === coroutine_suspended) {
                                    return coroutine_suspended
                                }
                                classified = true
                            }
                            else if (kind == ContentKind.FACE) {
                                mode = fullMode
                            }
                        }
                        else {
                            mode = fullMode
                        }
                    }
                    else if (last is PublishPending) {
                        mode = PendingOverlayMode
                    }
                    else if (last is PublishSkipped) {
                        mode = fullMode
                    }
                    else if (last is PublishFailed) {
                        // A failure produces flagged mode, passing whether its cause is a
                        // NetworkError.
                        mode = FlaggedOverlayMode(last.cause is NetworkError)
                    }
                    else {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                }
                // After classification, ClassifyFailed leaves the kind UNKNOWN and keeps the
                // default mode. ClassifiedKind with FACE, or with a null kind, switches to full
                // mode. A null result or any other type raises noBranchMatched.
                if (classified) {
                    val classification = outcome as ClassifyResult?
                    var kind: ContentKind? = ContentKind.UNKNOWN
                    if (classification == null) {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                    if (classification is ClassifiedKind) {
                        kind = classification.kind
                    }
                    else if (classification !is ClassifyFailed) {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                    val nonFaceKind = if (kind != ContentKind.FACE) kind else null
                    if (nonFaceKind == null) {
                        mode = fullMode
                    }
                }
                // Outside full mode, overlays whose effect style equals CaptureStyle.currentId()
                // are removed; full mode keeps the whole list.
                val isFull = mode is FullOverlayMode
                var overlays = secondArg as List<*>
                if (!isFull) {
                    overlays = overlays.filter { (it as Overlay).effect.styleId != CaptureStyle.currentId() }
                }
                return OverlayListState(overlays, mode)
            }
        }
    }
}

/*
 * Runs one resumable three-argument suspend lambda that serves five pipelines, chosen by kind: 0
 * builds a chat-session flow, 1 a keyed flow, 2 a grouped flow, 3 stores a picture, and any other
 * value maps a value flow. invoke never runs the receiver itself; it builds a fresh instance with
 * the same source, copies the first two arguments into first and second, and starts invokeSuspend
 * with Unit. invokeSuspend is a state machine on label: before each suspending call it parks the
 * locals it still needs in saved and extra, advances label and returns COROUTINE_SUSPENDED, and a
 * resume re-enters with the call's result and continues from that label. Kinds 0, 1, 2 and the
 * default end by handing the collector and a flow to g5j.f under label 2, while kind 3 returns a
 * StoredPicture after four labels.
 */
package unnamed

import java.util.concurrent.CancellationException

class SuspendPipelineLambda : sbh, wf6<Any?, Any?, Any?, Any?> {
    /**
     * Keeps a value across a suspension: the collector for the flow kinds, or the prepared upload
     * in kind 3; cleared once it has been read back for the last time.
     */
    var saved: Any? = null
    /**
     * Resume point of the state machine; 0 means not yet started, and any label a branch does not
     * handle reaches CoroutineErrors.illegalState.
     */
    var label: Byte = 0
    var first: Any? = null
    /**
     * Fixed for the instance's lifetime and carried into every instance that invoke creates, so a
     * copy always runs the same pipeline.
     */
    val kind: Byte
    /**
     * Holds invoke's second argument for the flow kinds, but the StringSource for kind 3, which
     * invoke must carry into the new instance.
     */
    var second: Any? = null
    /**
     * For kind 0 it is the session string passed to flowFor; for the other kinds it parks a key,
     * group, entry or stored id across a suspension.
     */
    var extra: Any? = null
    val source: Any?

    constructor(zk: zk3, o: Any?, kind: Byte) : super(3, zk) {
        this.kind = kind
        this.source = o
    }

    /**
     * Kind 3 keeps the StringSource in second, so both of its fetch calls can reach it from inside
     * invokeSuspend.
     */
    constructor(i: StringSource, s: TaggedHolder3, zk: zk3) :
            super(3, zk) {
        this.kind = 3
        this.second = i
        this.source = s
    }

    /**
     * Kind 0 keeps the session string in extra so that invoke can pass it on to the new instance.
     */
    constructor(zk: zk3, m: ChatRoomSession, s: String) :
            super(3, zk) {
        this.kind = 0
        this.source = m
        this.extra = s
    }

    /**
     * Each call gets its own instance, so concurrent invocations never share label, saved or
     * extra; the third argument must be a zk3 and goes to the new instance's constructor.
     */
    override fun invoke(o: Any?, e: Any?, o1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val qz = o as qz5
                val c = SuspendPipelineLambda(o1 as zk3, source as ChatRoomSession, extra as String)
                c.first = qz
                c.second = e
                return c.invokeSuspend(Unit)
            }
            1 -> {
                val qz = o as qz5
                val c = SuspendPipelineLambda(o1 as zk3, source as PairedFlowSource, 1)
                c.first = qz
                c.second = e
                return c.invokeSuspend(Unit)
            }
            2 -> {
                val qz = o as qz5
                val c = SuspendPipelineLambda(o1 as zk3, source as SetFlowSource, 2)
                c.first = qz
                c.second = e
                return c.invokeSuspend(Unit)
            }
            3 -> {
                // Kind 3 takes only the image from the first argument and ignores e.
                val image = o as ImageData2
                val c = SuspendPipelineLambda(this.second as StringSource, source as TaggedHolder3, o1 as zk3)
                c.first = image
                return c.invokeSuspend(Unit)
            }
            else -> {
                val qz = o as qz5
                val c = SuspendPipelineLambda(o1 as zk3, source as ValueFlowSource, 4)
                c.first = qz
                c.second = e
                return c.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        // Holds Unit on first entry and the suspended call's value on each resume.
        var result = o
        // Substituted as the flow when kind 1 or 2 receives an OutcomeFailure.
        val fallback: Any? = a05.a
        when (kind.toInt()) {
            0 -> {
                var collector = first as qz5?
                val item = second
                when (label.toInt()) {
                    0 -> {
                        oyl.d(result)
                        // Inputs are cleared before suspending; only the collector, moved into
                        // saved, is needed after flowFor returns.
                        first = null
                        second = null
                        saved = collector
                        label = 1
                        result = (source as ChatRoomSession).flowFor(this, item as SessionInput, extra as String)
                        if (result == on3.COROUTINE_SUSPENDED) {
                            return result
                        }
                    }
                    1 -> {
                        // Resuming after flowFor: the collector comes back from saved and result
                        // holds the flow.
                        collector = saved as qz5?
                        oyl.d(result)
                    }
                    // Label 2 means the final g5j.f call has resumed, so the pipeline is finished.
                    2 -> {
                        oyl.d(result)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val flow = result as pz5
                first = null
                second = null
                saved = null
                // Label moves to 2 before the call, so a suspension resumes in the finishing
                // branch and not in the flowFor branch.
                label = 2
                if (g5j.f(collector, flow, this) != on3.COROUTINE_SUSPENDED) {
                    return Unit
                }
                return on3.COROUTINE_SUSPENDED
            }
            1 -> {
                var collector = first as qz5?
                val item = second
                val key: ItemKey?
                when (label.toInt()) {
                    0 -> {
                        oyl.d(result)
                        // The key is taken from the request's selection before suspending and
                        // parked in extra, because the keyed adapter needs it after the use case
                        // returns.
                        val request = item as KeyedRequest
                        val selection = request.selection()
                        key = (selection as ItemSelection).key
                        val useCase = (source as PairedFlowSource).useCase
                        val keyRequest = KeyRequest(request.key())
                        first = null
                        second = null
                        saved = collector
                        extra = key
                        label = 1
                        result = useCase.execute(this, keyRequest)
                        if (result == on3.COROUTINE_SUSPENDED) {
                            return result
                        }
                    }
                    1 -> {
                        // Resuming after the use case: the key comes back from extra and the
                        // collector from saved.
                        key = extra as ItemKey?
                        collector = saved as qz5?
                        oyl.d(result)
                    }
                    2 -> {
                        oyl.d(result)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // a failed outcome falls back to the default flow
                val flow = when (val outcome = result as Outcome) {
                    is OutcomeSuccess -> outcome.value
                    is OutcomeFailure -> fallback
                } as pz5
                val adapter = FlowAdapter(flow, 5)
                // The use-case flow is wrapped twice, first by FlowAdapter and then by
                // KeyedFlowAdapter with the saved key.
                val keyed = KeyedFlowAdapter(adapter, key, 10)
                first = null
                second = null
                saved = null
                extra = null
                label = 2
                if (g5j.f(collector, keyed, this) != on3.COROUTINE_SUSPENDED) {
                    return Unit
                }
                return on3.COROUTINE_SUSPENDED
            }
            2 -> {
                var collector = first as qz5?
                val item = second
                val group: GroupKey?
                when (label.toInt()) {
                    0 -> {
                        oyl.d(result)
                        // The second argument must be a Pair whose first item is the GroupKey and
                        // whose second is the Set passed to the use case.
                        val pair = item as Pair<*, *>
                        group = pair.first as GroupKey
                        val set = pair.second as Set<*>
                        val useCase = (source as SetFlowSource).useCase
                        first = null
                        second = null
                        saved = collector
                        extra = group
                        label = 1
                        result = useCase.execute(this, set)
                        if (result == on3.COROUTINE_SUSPENDED) {
                            return result
                        }
                    }
                    1 -> {
                        group = extra as GroupKey?
                        collector = saved as qz5?
                        oyl.d(result)
                    }
                    2 -> {
                        oyl.d(result)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // a failed outcome falls back to the default flow
                val flow = when (val outcome = result as Outcome) {
                    is OutcomeSuccess -> outcome.value
                    is OutcomeFailure -> fallback
                } as pz5
                // The group key read before suspending labels the resulting flow.
                val grouped = GroupedFlowAdapter(flow, group, 5)
                first = null
                second = null
                saved = null
                extra = null
                label = 2
                if (g5j.f(collector, grouped, this) != on3.COROUTINE_SUSPENDED) {
                    return Unit
                }
                return on3.COROUTINE_SUSPENDED
            }
            3 -> {
                val holder = source as TaggedHolder3
                val stringSource = second as StringSource
                // The image is stored in first before the first fetch, so after a resume at label
                // 1 it is still available here.
                val image = first as ImageData2?
                val payload: wm9?
                val stored: String
                val fetched: Any?
                if (label.toInt() == 3) {
                    stored = extra as String
                    payload = saved as wm9?
                    oyl.d(result)
                    fetched = (result as r9i).a
                } else {
                    // Label 2 is the resume after the upload; only the payload is restored, and
                    // result holds the upload Outcome.
                    if (label.toInt() == 2) {
                        payload = saved as wm9?
                        oyl.d(result)
                    } else {
                        val firstFetch: Any?
                        when (label.toInt()) {
                            1 -> {
                                oyl.d(result)
                                // Resuming after the first fetch, the fetched text is read from
                                // the resumed result.
                                firstFetch = (result as r9i).a
                            }
                            0 -> {
                                oyl.d(result)
                                first = image
                                label = 1
                                firstFetch = stringSource.fetch(this)
                                if (firstFetch == on3.COROUTINE_SUSPENDED) {
                                    return firstFetch
                                }
                            }
                            else -> {
                                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        val text = firstFetch as String
                        // Requires an image; a null first at this point throws a
                        // NullPointerException.
                        val prepared = TaggedHolder3.toUpload(image!!)
                        payload = prepared
                        val upload = PictureUpload(prepared.b as ByteArray, text, image.details.id)
                        val uploader = holder.uploader
                        // The image is no longer needed once the upload is built; the prepared
                        // value stays in saved because its metadata is read at the end.
                        first = null
                        saved = prepared
                        label = 2
                        result = uploader.execute(this, upload)
                        if (result == on3.COROUTINE_SUSPENDED) {
                            return result
                        }
                    }
                    stored = when (val outcome = result as Outcome) {
                        is OutcomeSuccess -> outcome.value as String
                        is OutcomeFailure -> {
                            val error = outcome.error
                            // Cancellation is rethrown unchanged so that it keeps propagating;
                            // every other failure becomes a StoreException tagged BACKEND with no
                            // cause.
                            if (error is CancellationException) {
                                throw error
                            }
                            throw StoreException(ErrorSource.BACKEND, "The picture was not stored.", null)
                        }
                    }
                    first = null
                    saved = payload
                    // The stored id is parked in extra because a second fetch follows and the id
                    // is part of the final result.
                    extra = stored
                    label = 3
                    fetched = stringSource.fetch(this)
                    if (fetched == on3.COROUTINE_SUSPENDED) {
                        return fetched
                    }
                }
                fetched as String
                // The returned picture combines the stored id with the two parts of the metadata
                // carried on the prepared payload.
                val meta = payload!!.c as PictureMeta
                return StoredPicture(stored, meta.first, meta.second)
            }
            else -> {
                var collector = first as qz5?
                val item = second
                var flow: pz5? = null
                var entry: Entry? = null
                when (label.toInt()) {
                    0 -> {
                        oyl.d(result)
                        // Here the second argument is itself an Outcome; only a success reaches
                        // the use case and a suspension.
                        when (val outcome = item as Outcome) {
                            is OutcomeSuccess -> {
                                entry = outcome.value as Entry
                                val useCase = (source as ValueFlowSource).useCase
                                first = null
                                second = null
                                saved = collector
                                extra = entry
                                label = 1
                                result = useCase.execute(this, entry)
                                if (result == on3.COROUTINE_SUSPENDED) {
                                    return result
                                }
                            }
                            is OutcomeFailure -> {
                                // A failed input skips the use case; flow is set directly to a
                                // ValueFlowAdapter wrapping the same error, and the code goes
                                // straight to the finishing step.
                                flow = ValueFlowAdapter(4, OutcomeFailure(outcome.error))
                            }
                        }
                    }
                    1 -> {
                        // Resuming after the use case: the entry comes back from extra and the
                        // collector from saved, while flow stays null.
                        entry = extra as Entry?
                        collector = saved as qz5?
                        oyl.d(result)
                    }
                    2 -> {
                        oyl.d(result)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // flow is still null only when the use case ran, either without suspending or
                // after a resume at label 1.
                if (flow == null) {
                    // a failed use case falls back to a flow of the entry itself
                    val outcome = result as Outcome
                    val entryFlow: Any? = ValueFlowAdapter(4, entry)
                    val mapped = when (outcome) {
                        is OutcomeSuccess -> outcome.value
                        is OutcomeFailure -> entryFlow
                    }
                    // Either branch of the use-case outcome is wrapped in MappedFlowAdapter, so a
                    // failure still yields a flow of the entry.
                    flow = MappedFlowAdapter(mapped as pz5, 11)
                }
                first = null
                second = null
                saved = null
                extra = null
                label = 2
                // As in the other flow kinds, label 2 is set first, so a suspension here resumes
                // in the branch that returns Unit.
                if (g5j.f(collector, flow, this) == on3.COROUTINE_SUSPENDED) {
                    return on3.COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}

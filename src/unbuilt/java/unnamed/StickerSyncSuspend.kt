/*
 * Turns each value received by a flow transformation into a downstream flow and forwards all its
 * emissions to the collector. invoke makes a fresh instance of the same kind bound to the caller's
 * continuation, stores the collector and value in scope and input, and starts it with Unit. On its
 * first run invokeSuspend builds the flow, clears both fields, sets invoked and passes the flow to
 * LaunchCoroutine.collectInto with itself as continuation. A later resume only checks the result
 * and returns Unit.
 */
package unnamed

import kotlin.Unit

// Three-argument suspend lambda: picks a sticker flow for the received value and
// emits all of it into the received collector. [kind] selects one of three variants.
class StickerSyncSuspend(
    val kind: Byte,
    completion: zk3<Any?>?,
    val owner: StickerStateHolder,
) : sbh(3, completion), ComposeFunction3 {

    var scope: FlowCollector6? = null
    var input: Any? = null
    /**
     * Separates the first run, which builds and collects the flow, from the resume after
     * collection ends, which only checks the result.
     */
    var invoked = false

    override fun invoke(collector: Any?, value: Any?, continuation: Any?): Any? {
        val fc = collector as FlowCollector6
        val cont = continuation as zk3<Any?>
        // A new instance per call keeps each emission's scope and input apart, so one lambda
        // object can serve many values.
        val instance = when (kind) {
            0.toByte() -> StickerSyncSuspend(0, cont, owner)
            1.toByte() -> StickerSyncSuspend(1, cont, owner)
            else -> StickerSyncSuspend(2, cont, owner)
        }
        instance.scope = fc
        instance.input = value
        return instance.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            // A value with an id streams the stored "user_sticker" rows; otherwise a single null.
            0 -> {
                val fc = scope
                if (invoked) {
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    val keys = input as ItemId?
                    val flow: Flow4 = if (keys?.value != null) {
                        val dao = owner.stickerStore.dao
                        MappedFlow(
                            QueryFlows.observe(dao.database, false, arrayOf("user_sticker"), DaoCallable(dao, null, 16)),
                            12,
                        )
                    } else {
                        EventFlow2(4, null)
                    }
                    // Clearing the arguments before collecting leaves the suspended instance
                    // holding neither the collector nor the value.
                    scope = null
                    input = null
                    invoked = true
                    // Returning the suspension marker makes the caller wait; when collection ends,
                    // this instance resumes with invoked set.
                    if (LaunchCoroutine.collectInto(fc, flow, this) === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                }
            }
            // Any item with a pending status emits the list as it is; otherwise the queue
            // and sync flows are combined with the list.
            1 -> {
                val fc = scope
                if (invoked) {
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    val stickerIds = input as List<*>
                    // With a list [a pending, b done], any stops at a and the list is emitted once
                    // with ListPhase.PENDING, leaving the upload queue unread.
                    val hasPending = stickerIds.any { (it as StickerItem).status is PendingStatus }
                    val flow: Flow4 = if (hasPending) {
                        val b1 = StickerListResult(stickerIds, ListPhase.PENDING)
                        EventFlow2(4, b1)
                    } else {
                        // The upload queue's entries, wrapped as a channel flow, and the sync
                        // state flow feed SwitchingFlow2 together with a ResumableQueryLambda over
                        // owner and the same list.
                        SwitchingFlow2(
                            ChannelFlowProducer(owner.uploadQueue.entries, 25),
                            owner.syncState.flow,
                            ResumableQueryLambda(owner, stickerIds, null, 9),
                            1,
                        )
                    }
                    scope = null
                    input = null
                    invoked = true
                    if (LaunchCoroutine.collectInto(fc, flow, this) === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                }
            }
            // No id gives a single null; an id combines the cache changes with the lookup flow.
            else -> {
                val fc = scope
                if (invoked) {
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    val setting = input as ItemId?
                    val key: String? = setting?.value
                    val flow: Flow4 = if (key == null) {
                        EventFlow2(4, null)
                    } else {
                        // The key is used twice: StoreLookupLambda is built on the store lookup's
                        // source for it before SuspendFlow and ChannelCall wrap the result, and
                        // ActionStateReducer, also given the key, joins that stream with the cache
                        // changes.
                        val cacheFlow = owner.cache.changes
                        val base = OperatorFlow2(cacheFlow, 0)

                        val e = owner.lookup
                        val rawFlow = e.source.flow as Flow4
                        val wrapped = FlowBuilder.wrapIfNeeded(StoreLookupLambda(rawFlow, e, key, 4))
                        val disposalFlow = SuspendFlow(wrapped, 4)
                        val stateFlow = ChannelCall(disposalFlow, 3)
                        val stateMapper = ActionStateReducer(key, null, 15)
                        val mappedState = SwitchingFlow2(base, stateFlow, stateMapper, 1)

                        mappedState
                    }
                    scope = null
                    input = null
                    invoked = true
                    if (LaunchCoroutine.collectInto(fc, flow, this) === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                }
            }
        }
        return Unit
    }
}

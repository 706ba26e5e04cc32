/*
 * Turns each incoming value into a flow and forwards everything that flow emits to the given
 * collector, through a three-argument suspend lambda. invoke makes a fresh instance that carries
 * the collector and the value, then runs invokeSuspend on it. mode picks one of three flow
 * builders, and each one falls back to an EventFlow2 when the value is null. The b flag separates
 * the first pass, which builds the flow and starts emitAll, from the resumed pass, which only
 * returns Unit.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

// Mode selects which inbox flow is emitted into the collector for the latest value.
class ActionDispatchCoroutine(
    val mode: Byte,
    completion: Continuation2?,
    val dependencies: InboxController,
) : SuspendLambdaBase(3, completion), wf6 {
    /**
     * False on the first pass. It is set just before emitAll, so a resumed call skips rebuilding
     * the flow and returns Unit.
     */
    var b: Boolean = false
    /**
     * Holds the collector (c) and the incoming value (d) handed over by invoke. Both are read once
     * on the first pass and then cleared.
     */
    var c: Any? = null
    var d: Any? = null

    override fun invoke(
        qz: Any?,
        value: Any?,
        zk: Any?,
    ): Any? {
        val collector = qz as FlowCollector5
        // Each call gets its own instance, so separate values never share c, d or b. The mode and
        // dependencies carry over unchanged.
        return ActionDispatchCoroutine(mode, zk as Continuation2, this.dependencies).let { continuation ->
            continuation.c = collector
            continuation.d = value
            continuation.invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val coroutineSuspended = on3.COROUTINE_SUSPENDED
        lateinit var qz: FlowCollector5
        when (mode.toInt()) {
            0 -> {
                if (!b) qz = this.c as FlowCollector5
                val flow = this.d
                if (b) {
                    oyl.d(o)
                } else {
                    oyl.d(o)
                    // A null wrapper and a null inner id both reach the else branch, which gives
                    // an EventFlow2 with a null payload instead of a repository query.
                    val pz = (flow as StringValue?)?.value.let { inboxId ->
                        if (inboxId != null) {
                            (this.dependencies).repository.observe(inboxId)
                        } else {
                            EventFlow2(4.toByte(), null)
                        }
                    }
                    // Clearing both fields before emitAll means the suspended instance no longer
                    // holds the collector or the value. The locals still hold them for this call.
                    this.c = null
                    this.d = null
                    this.b = true
                    when (LaunchCoroutine.emitAll(
                        qz,
                        pz,
                        this,
                    )) {
                        // When emitAll suspends, the marker goes back to the caller, and a later
                        // resume enters with b set.
                        coroutineSuspended -> return coroutineSuspended
                    }
                }
                return Unit
            }

            1 -> {
                if (!b) qz = this.c as FlowCollector5
                val pjVar = this.d
                if (b) {
                    oyl.d(o)
                } else {
                    oyl.d(o)
                    // Without a GroupRecord the flow is an EventFlow2 wrapping a LoadResult of
                    // null and Defaults.EMPTY, rather than a ProducerFlow.
                    val pz = (pjVar as GroupRecord?)?.let { groupRecord ->
                        ProducerFlow(
                            CoroutineBody(groupRecord, this.dependencies, null, 9.toByte()),
                            EmptyCoroutineContext,
                            -2,
                            ei1.SUSPEND,
                            0.toByte(),
                        )
                    } ?: EventFlow2(4.toByte(), LoadResult(null, Defaults.EMPTY))

                    this.c = null
                    this.d = null
                    this.b = true
                    when (LaunchCoroutine.emitAll(
                        qz,
                        pz,
                        this,
                    )) {
                        coroutineSuspended -> return coroutineSuspended
                    }
                }
                return Unit
            }

            else -> {
                if (!b) qz = this.c as FlowCollector5
                val flow2 = this.d
                if (b) {
                    oyl.d(o)
                } else {
                    oyl.d(o)
                    val pz = (flow2 as StringValue?)?.value.let { inboxId2 ->
                        if (inboxId2 == null) {
                            EventFlow2(4.toByte(), null)
                        } else {
                            // Merges the store state, the repository's view of this inbox and the
                            // updates flow through an InboxCombiner bound to the same inbox id.
                            Flows.combine(
                                StateSetter((this.dependencies).store.state, 4.toByte()),
                                (this.dependencies).repository.observe(inboxId2),
                                (this.dependencies).updates,
                                InboxCombiner(inboxId2, null, 0.toByte()),
                            )
                        }
                    }
                    this.c = null
                    this.d = null
                    this.b = true
                    when (LaunchCoroutine.emitAll(
                        qz,
                        pz,
                        this,
                    )) {
                        coroutineSuspended -> return coroutineSuspended
                    }
                }
                return Unit
            }
        }
    }
}

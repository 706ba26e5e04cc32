/*
 * Runs a two-step suspending block that opens a channel from a buffered flow inside a coroutine
 * scope and forwards its elements to a collector. invoke builds a fresh copy that holds the scope,
 * then starts it. The label records progress, so a later resume skips straight to checking the
 * result.
 */
package unnamed

@DebugInfo(c = "kotlinx.coroutines.flow.internal.ChannelFlow\$collect\$2", f = "ChannelFlow.kt", l = [119], m = "invokeSuspend")
internal class CollectContinuation(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val flow: BufferedFlow<Any?>,
    completion: Continuation3<in CollectContinuation>?,
) : SuspendingLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label = 0
    @JvmField var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation3<*>): Continuation3<Unit> {
        val continuation = CollectContinuation(collector, flow, completion as Continuation3<in CollectContinuation>)
        continuation.scope = value
        return continuation as Continuation3<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineHost, p2 as Continuation3<*>) as CollectContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resumed after emitAll suspended, so only a failed result needs handling and success
            // ends with Unit.
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val channel = flow.produceImpl(scope as CoroutineHost)
            // Set before emitAll so that, if it suspends, the later resume enters the label 1
            // branch instead of producing a second channel.
            label = 1
            if (Flows.emitAll(collector, channel, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

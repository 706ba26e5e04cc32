package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun runWithResources(
    flows: Array<Flow<Any?>>,
    arrayFactory: () -> Array<Any?>?,
    transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    collector: FlowCollector<Any?>,
) {
    // Runs the block undispatched in its own scope and waits for it to complete.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val coroutine = FlowScopeCoroutine<Any?>(continuation.context, continuation)
        // The same coroutine is both receiver and completion. If nothing suspends, the result
        // returns without suspending.
        startUndispatchedOrReturn(
            coroutine,
            coroutine,
            CombineFlowsBlock(flows, arrayFactory, transform, collector, null)
        )
    }
}

/*
 * A two-argument suspend lambda builds a flow pipeline from its scope, items and mode, then
 * collects it into the stored action. Each run goes through invoke, which makes a fresh copy via
 * create and calls invokeSuspend. The started flag splits invokeSuspend into its first run and its
 * resumption after collect suspends.
 */
package unnamed

class JoinedCollectLambda(
    val scope: SlotSource,
    val items: List<Any?>,
    val action: Function1<Any?, Unit>,
    completion: CoroutineFrame?,
    val mode: Byte,
) : SuspendLambdaBase2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set before collect starts, so a later resume only rethrows a failure and finishes.
     */
    var started = false

    /**
     * The value argument is unused; any nonzero mode becomes 1 in the copy.
     */
    override fun create(value: Any?, completion: CoroutineFrame?): CoroutineFrame {
        if (mode.toInt() == 0) {
            return JoinedCollectLambda(scope, items, action, completion, 0)
        }
        return JoinedCollectLambda(scope, items, action, completion, 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope?, p2 as CoroutineFrame?) as JoinedCollectLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            ResultChecks.throwOnFailure(result)
            return Unit
        }
        ResultChecks.throwOnFailure(result)

        // Mode 0 gives 6, 1 and 0; any other mode gives 8, 2 and 1.
        val _mode = (if (mode.toInt() == 0) 6 else 8).toByte()
        val listMode = (if (mode.toInt() == 0) 1 else 2).toByte()
        val collectorMode = (if (mode.toInt() == 0) 0 else 1).toByte()

        val snapshot = androidx.compose.runtime.e.k(
            ScopeAction(scope, _mode)
        )

        val transformed = ListFlow(snapshot, items, listMode)
        val wrapped: BaseFlow = ChatComposables.wrapIfNeeded(transformed)

        val collector = FunctionCollector(action, collectorMode)

        started = true
        // collect is called with this lambda as its continuation, so it resumes here when it suspends.
        @Suppress("UNCHECKED_CAST")
        val collectCall = BaseFlow::collect as (BaseFlow, FlowCollector5, CoroutineFrame) -> Any?
        if (collectCall(wrapped, collector, this) === SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }

        return Unit
    }
}

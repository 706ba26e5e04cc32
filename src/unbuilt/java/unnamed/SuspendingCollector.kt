/*
 * Looks up a flow for each incoming click state through the holder's use case, keyed by the
 * state's group id, and passes it with the collector to LaunchCoroutine.emitAll.
 */
package unnamed

class SuspendingCollector(
    private val holder: UseCaseHolder,
    private val variant: Byte,
) : suspend (FlowCollector5, Any?) -> Unit {
    override suspend fun invoke(flowCollector5: FlowCollector5, obj2: Any?) {
        // A null or non-ClickState argument throws ClassCastException here, before the use case
        // runs.
        val onscreenBounds = obj2 as ClickState
        val obj = holder.useCase
        val observable: Result = obj.execute(ActionTarget(onscreenBounds.groupId()))
        // A failed lookup falls back to DefaultFlow.
        val flow = when (observable) {
            is Success -> observable.value
            is Failure -> DefaultFlow
        } as BaseFlow
        // The cast above means a Success value must be a BaseFlow.
        LaunchCoroutine.emitAll(flowCollector5, flow)
    }
}

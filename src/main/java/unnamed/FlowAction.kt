package unnamed

import kotlin.coroutines.Continuation

/**
 * The step MultiTaskRunner variants 2 (kind 0) and 3 (kind 1) run on each local room or saved
 * group entry they emit: the entry's group is registered in the runner's local group store, so
 * that group resolution (variant 1) finds it. A group already in the store is kept as it is.
 */
class FlowAction(
    @JvmField val runner: MultiTaskRunner,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        // Both kinds do the same; each runner's constructor picks its own.
        (runner.tertiary as ItemStateStore).registerItems(listOf((p1 as MediaItems).group))
        return Unit
    }
}

package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Read-only view of [upstream]; collection is delegated to it and fusion follows event flow rules.
 */
internal class FusedFlow<T>(val upstream: EventFlow<T>, val job: JobHandle?) :
    EventFlow<T> by upstream,
    AsyncFlow<T>,
    FusibleFlowSource<T> {
    /**
     * Collects straight from upstream. job is not used here.
     */
    override suspend fun collect(flow: AsyncFlowCollector<T>) =
        upstream.collect(flow)

    /**
     * Fusion follows the event flow rules, with this wrapper as the source.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflowPolicy): AsyncFlow<T> =
        FlowFusion.fuseEventFlow(this, context, capacity, onBufferOverflow)
}

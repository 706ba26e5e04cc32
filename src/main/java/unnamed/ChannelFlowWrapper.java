/*
 * Wraps a SharedFlow so it can also be handled as a cancellable and fusible flow. Collection and
 * the replay cache go straight to the wrapped flow, and fusing goes through the library's
 * shared-flow fusion helper with this wrapper as its source.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ChannelFlowWrapper<T> implements kotlinx.coroutines.flow.SharedFlow<T>, kotlinx.coroutines.flow.CancellableFlow<T>, kotlinx.coroutines.flow.internal.FusibleFlow<T> {
    public final kotlinx.coroutines.flow.SharedFlow<T> flow;
    private final kotlinx.coroutines.Job job;

    public ChannelFlowWrapper(kotlinx.coroutines.flow.SharedFlow<T> flow, kotlinx.coroutines.Job job) {
        this.flow = flow;
        this.job = job;
    }

    /**
     * Starts collection on the wrapped flow, then returns the coroutine-suspended marker whatever
     * that call gave back.
     */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        this.flow.collect(collector, continuation);
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<T> fuse(CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        return kotlinx.coroutines.flow.SharedFlowKt.fuseSharedFlow(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final java.util.List<T> getReplayCache() {
        return this.flow.getReplayCache();
    }
}

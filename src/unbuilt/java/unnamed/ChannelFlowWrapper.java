package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.CoroutineContext;

public final class ChannelFlowWrapper implements FlowSource, Flow, BufferedFlow {
    public final EventSink flow;
    private final JobHandle job;

    public ChannelFlowWrapper(EventSink flow, ActiveJob job) {
        this.flow = flow;
        this.job = job;
    }

    @Override
    public final Object collect(FlowReceiver collector, SuspendCallback continuation) {
        this.flow.collect(collector, continuation);
        // The inner collect's return value is discarded; callers always get the suspended marker.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public final Flow fuse(CoroutineContext context, int capacity, OverflowPolicy onBufferOverflow) {
        // Fusing with a new context or buffer wraps this flow in a shared channel flow rather than
        // changing it.
        return ChannelFactory.fuseShared(this, context, capacity, onBufferOverflow);
    }
}

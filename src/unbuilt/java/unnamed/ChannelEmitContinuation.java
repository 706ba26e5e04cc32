package unnamed;

/**
 * Continuation for a suspended ChannelCollector.emit call; each resumption re-enters emit with
 * null and this object.
 */
public final class ChannelEmitContinuation extends bl3 {
    public final ChannelCollector collector;
    public Object result;
    public int label;

    public ChannelEmitContinuation(ChannelCollector channelCollector, zk3 completion) {
        super(completion);
        this.collector = channelCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspending function's state machine
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

package unnamed;

/**
 * Continuation for a suspended TakeCollector.emit call; each resumption re-enters emit with null
 * and this object.
 */
public final class SharedFlowEmitContinuation extends bl3 {
    public final TakeCollector collector;
    public Object result;
    public int label;

    public SharedFlowEmitContinuation(TakeCollector collector, zk3 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspending function's state machine
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

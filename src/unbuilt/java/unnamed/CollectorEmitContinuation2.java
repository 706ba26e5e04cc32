package unnamed;

/**
 * Continuation for a suspended SharedFlowCollector.emit call; each resumption re-enters emit with
 * a null value and this object.
 */
public final class CollectorEmitContinuation2 extends bl3 {
    public final SharedFlowCollector collector;
    public Object result;
    public int label;

    public CollectorEmitContinuation2(SharedFlowCollector sharedFlowCollector, zk3 completion) {
        super(completion);
        this.collector = sharedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspending function's state machine
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

/*
 * Holds the state of a suspended SuspendFlow.collect call: resuming stores the result, sets
 * label's sign bit, and re-enters collect with this continuation.
 */
package unnamed;

public final class SuspendFlowCollectContinuation extends bl3 {
    public Object result;
    public final SuspendFlow flow;
    public int label;

    public SuspendFlowCollectContinuation(SuspendFlow suspendFlow, zk3 continuation) {
        this.flow = suspendFlow;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}

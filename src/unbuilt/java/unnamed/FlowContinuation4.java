/*
 * Continuation for RealtimeKitSfuClient.subscribeTransport: when resumed, it saves the result,
 * sets the sign bit of label and calls subscribeTransport again with null arguments and itself.
 */
package unnamed;

public final class FlowContinuation4 extends ContinuationImpl {
    public MediaTransport collector;
    public FlowValue flow;
    public Object result;
    public int label;
    public final RealtimeKitSfuClient owner;

    public FlowContinuation4(RealtimeKitSfuClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        this.label |= 1 << 31;
        return owner.subscribeTransport(null, null, this);
    }
}

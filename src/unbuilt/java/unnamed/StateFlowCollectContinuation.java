/*
 * Resume holder for a yu5.collect call; invokeSuspend keeps the value, marks label's sign bit and
 * hands this object back to collect.
 */
package unnamed;

public final class StateFlowCollectContinuation extends bl3 {

    public Object result;
    public int label;
    public final yu5 flow;

    public StateFlowCollectContinuation(yu5 flow, zk3 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}

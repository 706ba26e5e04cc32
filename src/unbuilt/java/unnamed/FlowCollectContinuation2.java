/*
 * Continuation for yu5.collect: resuming records the value in result, ORs 0x80000000 into label
 * and calls collect again with this object.
 */
package unnamed;

public final class FlowCollectContinuation2 extends bl3 {
    public Object result;
    public int label;

    public final yu5 flow;

    public FlowCollectContinuation2(yu5 flow, zk3 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}

/*
 * Holds the suspended state of FlowMapper.collect and re-enters that method when resumed.
 */
package unnamed;

public final class CollectContinuation58 extends ContinuationImpl {
    public Object result;
    public final FlowMapper owner;
    public int label;

    public CollectContinuation58(FlowMapper owner, ResumableContinuation6 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks this call as a resumption with this object as its state, not
        // a fresh call.
        this.label |= 0x80000000;
        return this.owner.collect(null, this);
    }
}

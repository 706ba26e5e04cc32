/*
 * Continuation for Flow4.collect. When resumed it records the result, sets the top bit of label,
 * and calls collect again with a null collector and this object.
 */
package unnamed;

public final class FlowCollectContinuation28 extends ContinuationBase {
    public final Flow4 flow;
    public int label;
    public Object result;

    public FlowCollectContinuation28(Flow4 flow, ResumableContinuation6 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this continuation as resumed
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}

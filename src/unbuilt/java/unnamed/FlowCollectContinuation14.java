/*
 * Resumes MappedFlow.collect: it records the result, sets label's sign bit to mark a resumed call
 * and calls collect again on the same flow with itself.
 */
package unnamed;

public final class FlowCollectContinuation14 extends ContinuationImpl {
    public final MappedFlow flow;
    public int label;
    public Object result;

    public FlowCollectContinuation14(MappedFlow mappedFlow, ResumableContinuation6 resumableContinuation6) {
        this.flow = mappedFlow;
        super(resumableContinuation6);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}

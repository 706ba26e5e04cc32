/*
 * Continuation that resumes a suspended FlowCollector.collect call by re-entering collect with
 * itself.
 */
package unnamed;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public CollectContinuation(FlowCollector flow, ResumableContinuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed, not freshly created.
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}

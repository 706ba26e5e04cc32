/*
 * Holds the suspended state of a collection over a CombinedFlow. On resume it re-enters collect on
 * that flow.
 */
package unnamed;

public final class CollectContinuation54 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CombinedFlow flow;

    public CollectContinuation54(CombinedFlow combinedFlow, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.flow = combinedFlow;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label's top bit is set, then collect runs with a null collector and this frame holding
        // the result.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}

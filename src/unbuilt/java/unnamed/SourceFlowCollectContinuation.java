/*
 * Saves the suspended state of SourceFlow.collect. On resumption it re-enters collect with itself
 * so collection continues where it paused.
 */
package unnamed;

public final class SourceFlowCollectContinuation extends ContinuationImpl {
    public final SourceFlow flow;
    public Object result;
    public int label;

    public SourceFlowCollectContinuation(SourceFlow sourceFlow, Continuation continuation) {
        super(continuation);
        this.flow = sourceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so collect reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}

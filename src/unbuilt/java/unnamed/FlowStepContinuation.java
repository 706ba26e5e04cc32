/*
 * Keeps state for a suspended FetcherBase.fetch. On resume it records the result, sets the label's
 * sign bit, and re-enters fetch with this continuation.
 */
package unnamed;

public final class FlowStepContinuation extends ContinuationImpl {
    public int label;

    public final FetcherBase flow;
    public Object value;

    public FlowStepContinuation(FetcherBase flow, ResumableContinuation6 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object objResult) {
        value = objResult;
        label |= Integer.MIN_VALUE;
        return flow.fetch(this, null);
    }
}

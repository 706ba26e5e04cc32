/*
 * Saves state across suspensions of ScanCollector.emit. Resuming stores the incoming result, flags
 * the label's sign bit, and re-enters emit passing this continuation.
 */
package unnamed;

public final class FlowEmitRetryContinuation extends ContinuationImpl {
    public final ScanCollector flow;

    public int label;
    public Object value;

    public FlowEmitRetryContinuation(ScanCollector flow, ResumableContinuation6 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object objResult) {
        value = objResult;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}

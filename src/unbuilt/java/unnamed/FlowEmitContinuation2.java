/*
 * Holds state between suspensions of ScanCollector.emit. On resume it saves the result, sets the
 * label's sign bit to mark re-entry, and calls emit again with itself.
 */
package unnamed;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public final ScanCollector flow;

    public int label;
    public Object value;

    public FlowEmitContinuation2(ScanCollector flow, ResumableContinuation6 completion) {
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

/*
 * Holds the suspended state of a ScanCollector.emit call and re-enters emit, with a null value and
 * itself, when resumed.
 */
package unnamed;

public final class FlowEmitContinuation3 extends bl3 {

    public final ScanCollector collector;
    public Object result;
    public int label;

    public FlowEmitContinuation3(ScanCollector scanCollector, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.collector = scanCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, and label's other bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

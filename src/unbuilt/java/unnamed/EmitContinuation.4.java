/*
 * Continuation for a suspended ScanCollector.emit: on resume it saves the result, sets label's
 * sign bit and calls emit again with a null value and itself as continuation.
 */
package unnamed;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScanCollector collector;

    public EmitContinuation(ScanCollector collector, ResumableContinuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

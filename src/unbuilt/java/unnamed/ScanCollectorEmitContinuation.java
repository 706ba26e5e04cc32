/*
 * Resumes a suspended ScanCollector.emit call by storing the resumed value in result, setting
 * label's sign bit and calling emit again with a null value and this continuation.
 */
package unnamed;

public final class ScanCollectorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScanCollector collector;

    public ScanCollectorEmitContinuation(ScanCollector collector, CoroutineContinuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}

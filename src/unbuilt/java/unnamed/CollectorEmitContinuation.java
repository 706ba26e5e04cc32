/*
 * Continuation that resumes a suspended ScanCollector.emit call, saving the result and re-entering
 * emit with itself.
 */
package unnamed;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScanCollector collector;

    public CollectorEmitContinuation(ScanCollector scanCollector, ResumableContinuation continuation) {
        super(continuation);
        this.collector = scanCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that this is a resumption rather than a new call.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}

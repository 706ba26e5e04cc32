/*
 * Resumes a suspended emit on a BufferCollector: invokeSuspend saves the value in result, sets
 * label's sign bit and calls emit again with null and this object.
 */
package unnamed;

public final class ReceiveContinuation extends ContinuationImpl {
    public final BufferCollector collector;
    public int label;
    public Object result;

    public ReceiveContinuation(BufferCollector collector, ResumableContinuation6 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

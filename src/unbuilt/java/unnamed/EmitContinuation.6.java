/*
 * Coroutine continuation for a collector's emit: on resumption it keeps the result, sets the sign
 * bit of label, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation extends ContinuationImpl {
    public final ValueCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(ValueCollector valueCollector, ContinuationRef continuationRef) {
        super(continuationRef);
        this.collector = valueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

/*
 * Resumes a pending emit by storing the result it is resumed with, setting the top bit of label,
 * and calling the collector's emit again with a null value and itself.
 */
package unnamed;

public final class EmitContinuation10 extends ContinuationImpl2 {
    public final FlowCollector3 collector;
    public Object result;
    public int label;

    public EmitContinuation10(FlowCollector3 collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

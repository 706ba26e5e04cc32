/*
 * Resumes a suspended FlowCollector8.emit: invokeSuspend records the resumed value, sets the sign
 * bit of label, and calls emit again with a null value and itself.
 */
package unnamed;

public final class EmitContinuation30 extends ContinuationImpl2 {

    public final FlowCollector8 collector;
    public int label;
    public Object result;

    public EmitContinuation30(FlowCollector8 collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int n;
        this.result = obj;
        n = label;
        label = n | 0x80000000;
        return this.collector.emit(null, this);
    }
}

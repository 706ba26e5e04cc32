/*
 * Resumes a suspended emit on collector: invokeSuspend stores the value in result, sets the sign
 * bit of label and re-enters emit with null and this object, returning that call's result.
 */
package unnamed;

public final class CollectContinuation29 extends ContinuationImpl {
    public final FlowCollector2 collector;
    public int label;
    public Object result;

    public CollectContinuation29(FlowCollector2 collector, ResumableContinuation6 continuation) {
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

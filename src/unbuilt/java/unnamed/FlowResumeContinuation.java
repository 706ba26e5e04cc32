/*
 * Continuation for a suspended ValueResolver.resolve call: on resume it stores the result, sets
 * label's sign bit, and calls resolve again passing itself.
 */
package unnamed;

public final class FlowResumeContinuation extends ContinuationImpl {
    public final ValueResolver flow;
    public Object result;
    public int label;

    public FlowResumeContinuation(ValueResolver valueResolver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.flow = valueResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.resolve(null, this);
    }
}

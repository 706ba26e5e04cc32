/*
 * A coroutine continuation that, when resumed, stores the result and calls collect again on the
 * held Flow.
 */
package unnamed;

public final class CollectContinuation15 extends ContinuationImpl {
    public final Flow collector;
    public int label;
    public Object result;

    public CollectContinuation15(Flow flow, Continuation2 continuation2) {
        super(continuation2);
        this.collector = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the low bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}

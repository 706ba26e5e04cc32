/*
 * Resumption state for XFlow.collect: stores the resumed value, sets the sign bit of label, and
 * calls collect again with null and itself.
 */
package unnamed;

public final class XCollectContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final XFlow flow;

    public XCollectContinuation(XFlow xFlow, Continuation2 continuation2) {
        super(continuation2);
        this.flow = xFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}

/*
 * Resumes a suspended collect on source by storing the resumed value and re-entering collect with
 * this continuation.
 */
package unnamed;

public final class FlowCollectContinuation6 extends ContinuationImpl {
    public final Flow5 source;
    public int label;
    public Object result;

    public FlowCollectContinuation6(Flow5 source, Continuation2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}

/*
 * Continuation for a suspended collect call on source: on resume it saves the result, sets the
 * sign bit of label, then calls source.collect again, passing itself.
 */
package unnamed;

public final class CollectContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateSetter source;

    public CollectContinuation6(StateSetter sharedFlowImpl, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.source = sharedFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}

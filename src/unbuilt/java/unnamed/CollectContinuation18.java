/*
 * Resumes a suspended Flow3.collect call: it records the resumed result, sets the sign bit of
 * label and re-enters collect with a null collector and itself.
 */
package unnamed;

public final class CollectContinuation18 extends bl3 {
    public final Flow3 flow;
    public Object result;
    public int label;

    public CollectContinuation18(Flow3 flow3, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.flow = flow3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}

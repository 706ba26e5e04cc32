/*
 * Continuation for StateHolder.collect: invokeSuspend stores the resumed result, sets the sign bit
 * of label, and calls collect again with this object so it can resume.
 */
package unnamed;

public final class FlowCollectContinuation20 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateHolder holder;

    public FlowCollectContinuation20(StateHolder stateHolder, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.holder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.collect(null, this);
    }
}

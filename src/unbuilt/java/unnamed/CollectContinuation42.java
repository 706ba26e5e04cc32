/*
 * Continuation for a suspended collect call on the stored Collectable. On resume it records the
 * result, sets the sign bit of label, and calls collect again with itself.
 */
package unnamed;

public final class CollectContinuation42 extends BaseContinuation {
    public Object result;
    public int label;
    public final Collectable flow;

    public CollectContinuation42(Collectable collectable, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.flow = collectable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}

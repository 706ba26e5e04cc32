/*
 * Continuation frame that saves the resumed result, sets the label's sign bit, and calls the
 * flow's collect again with itself as continuation.
 */
package unnamed;

public final class CollectSuspendImpl3 extends bl3 {

    public final am2 flow;

    public Object result;
    public int label;

    public CollectSuspendImpl3(am2 flow, ResumableContinuation6 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.flow.collect(null, this);
    }
}

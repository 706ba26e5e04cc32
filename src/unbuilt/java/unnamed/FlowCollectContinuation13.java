/*
 * Stores the value it is resumed with in result, sets the sign bit of label, and calls
 * flow.collect again with itself as the continuation.
 */
package unnamed;

public final class FlowCollectContinuation13 extends bl3 {
    public Object result;
    public final tr7 flow;
    public int label;

    public FlowCollectContinuation13(tr7 flow, ResumableContinuation6 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect( null, this);
    }
}

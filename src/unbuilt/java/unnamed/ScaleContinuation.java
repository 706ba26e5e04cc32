/*
 * Resume frame for SwipeDismissState.animateTo: it stores the resumed result, sets the sign bit of
 * label to mark a resume, and re-enters animateTo with target 0 and itself as the continuation.
 */
package unnamed;

public final class ScaleContinuation extends ContinuationImpl {
    public float scale;
    public final SwipeDismissState this$0;

    public Object result;
    public int label;

    public ScaleContinuation(SwipeDismissState state, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.animateTo(0.0f, this);
    }
}

/*
 * Resume frame for FlowOperator2.collect: invokeSuspend stores the resumed value, sets the sign
 * bit of state, then calls collect again with itself as continuation.
 */
package unnamed;

public final class CollectContinuation3 extends bl3 {
    public final FlowOperator2 flow;
    public Object result;
    public int state;

    public CollectContinuation3(FlowOperator2 flow, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}

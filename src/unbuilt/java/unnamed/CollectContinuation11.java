/*
 * Resume object for FlowOperator2.collect: invokeSuspend stores the resumed value in result, sets
 * the top bit of label, and calls collect again with null and this object.
 */
package unnamed;

public final class CollectContinuation11 extends bl3 {
    public Object result;
    public int label;
    public final FlowOperator2 this$0;

    public CollectContinuation11(FlowOperator2 flowOperator2, zk3 completion) {
        super(completion);
        this.this$0 = flowOperator2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}

/*
 * Continuation for FlowBuilder2.collect: keeps the resumed result, sets label's sign bit, and
 * re-enters collect with a null collector.
 */
package unnamed;

public final class FlowCollectContinuation26 extends bl3 {
   public Object result;
   public int label;
   public final FlowBuilder2 flow;

   public FlowCollectContinuation26(FlowBuilder2 flow, zk3 completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}

/*
 * Keeps the suspended state of Flow3.collect: on resume it saves the result, sets the sign bit of
 * state and calls collect again with a null collector and itself.
 */
package unnamed;

public final class FlowCollectContinuation25 extends ContinuationImpl {
   public Object result;
   public int state;
   public final Flow3 flow;

   public FlowCollectContinuation25(Flow3 flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}

/*
 * Keeps the suspended state of CollectingFlow.collect: on resume it saves the result, sets the
 * sign bit of state and calls collect again with a null collector and itself.
 */
package unnamed;

public final class CollectorContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final CollectingFlow flow;

   public CollectorContinuation(CollectingFlow flow, Continuation completion) {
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

/*
 * Saves state for a suspended OperatorFlow.collect call; resuming stores the result, sets label's
 * top bit and re-enters collect with itself.
 */
package unnamed;

public final class CollectContinuation extends SuspendContinuation {
   public Object result;
   public int label;
   public final OperatorFlow flow;

   public CollectContinuation(OperatorFlow flow, ResumableContinuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.flow.collect(null, this);
   }
}

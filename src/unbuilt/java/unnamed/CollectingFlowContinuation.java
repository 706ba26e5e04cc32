/*
 * Suspension frame for CollectingFlow.collect. It stores the latest result, sets the sign bit of
 * label, and re-enters collect with itself and a null collector.
 */
package unnamed;

public final class CollectingFlowContinuation extends SuspendFrame {
   public Object result;
   public int label;
   public final CollectingFlow $tmp0_rcvr;

   public CollectingFlowContinuation(CollectingFlow flow, ResumableContinuation6 continuation) {
      super(continuation);
      this.$tmp0_rcvr = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.$tmp0_rcvr.collect(null, this);
   }
}

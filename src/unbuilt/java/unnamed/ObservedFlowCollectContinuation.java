/*
 * Suspension frame for ObservedFlow.collect. It stores the resumed result, sets label's sign bit,
 * and re-enters collect with this frame and a null collector.
 */
package unnamed;

public final class ObservedFlowCollectContinuation extends SuspendFrame {
   public Object result;
   public int label;
   public final ObservedFlow this$0;

   public ObservedFlowCollectContinuation(ObservedFlow flow, ResumableContinuation6 continuation) {
      super(continuation);
      this.this$0 = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}

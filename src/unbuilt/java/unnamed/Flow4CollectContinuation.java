/*
 * Suspension frame for Flow4.collect. On resume it stores the result, sets label's sign bit, and
 * re-enters collect with itself.
 */
package unnamed;

public final class Flow4CollectContinuation extends SuspendFrame {
   public Object result;
   public int label;
   public final Flow4 this$0;

   public Flow4CollectContinuation(Flow4 flow, ResumableContinuation6 continuation) {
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

/*
 * Holds the saved state of a suspended StateSetter.collect call; resuming stores the result and
 * re-enters collect with this object.
 */
package unnamed;

public final class CollectContinuation9 extends ContinuationImpl {
   public Object result;
   public int label;
   public final StateSetter this$0;

   public CollectContinuation9(StateSetter setter, Continuation $completion) {
      super($completion);
      this.this$0 = setter;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit marks a resumed call, so collect picks up from the saved label
      // instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}

/*
 * Holds the saved state of a suspended SuspendTask.execute call; resuming stores the result and
 * re-enters execute with this object.
 */
package unnamed;

public final class OreContinuation extends ContinuationImpl {
   public SuspendState L$0;
   public Object result;
   public int label;
   public final SuspendTask this$0;

   public OreContinuation(SuspendTask task, ContinuationImpl completion) {
      super(completion);
      this.this$0 = task;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit marks a resumed call, so execute continues from the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.execute(null, this);
   }
}

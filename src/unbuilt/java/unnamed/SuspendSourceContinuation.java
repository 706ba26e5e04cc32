/*
 * Continuation for SuspendSourceB.collect that keeps scope across suspensions. On resume it stores
 * the result, sets the sign bit of label to mark re-entry and calls collect again with itself.
 */
package unnamed;

public final class SuspendSourceContinuation extends ContinuationImpl {
   public ScopeState scope;
   public Object result;
   public int label;
   public final SuspendSourceB owner;

   public SuspendSourceContinuation(SuspendSourceB owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}

/*
 * Continuation for owner.resume. On resumption it stores the result, sets the sign bit of label
 * and calls owner.resume again with itself.
 */
package unnamed;

public final class ScopeContinuation extends ContinuationImpl {
   public final ScopeOwner owner;
   public int label;
   public Object result;

   public ScopeContinuation(ScopeOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}

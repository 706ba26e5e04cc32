/*
 * Resumes a suspended LimitCollector.emit call: it saves the result, sets the sign bit of label
 * and re-enters emit with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation38 extends ContinuationImpl {
   public Object result;
   public int label;
   public final LimitCollector owner;

   public EmitContinuation38(LimitCollector owner, ResumableContinuation6 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit((Object)null, this);
   }
}

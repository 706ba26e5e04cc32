/*
 * Resumes Animatable.awaitResult: it saves the result, sets the sign bit of label and calls
 * awaitResult again with this continuation.
 */
package unnamed;

public final class ResultContinuation5 extends ContinuationImpl {
   public Object result;
   public int label;
   public final Animatable owner;

   public ResultContinuation5(Animatable owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.awaitResult(this);
   }
}

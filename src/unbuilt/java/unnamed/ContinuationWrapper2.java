/*
 * Holds a coroutine's saved values and states between suspensions; on resume it stores the result,
 * sets the sign bit of resultState, and calls back into owner.resume with itself as the
 * continuation.
 */
package unnamed;

public final class ContinuationWrapper2 extends ContinuationBase {
   public Object firstValue;
   public Object secondValue;
   public ObservableState firstState;
   public ObservableState secondState;
   public Object thirdValue;
   public Object result;
   public int resultState;
   public final ContinuationOwner owner;

   public ContinuationWrapper2(ContinuationOwner owner, ResumableContinuation6 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }
}

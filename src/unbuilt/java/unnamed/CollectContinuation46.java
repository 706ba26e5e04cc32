/*
 * Continuation for StateSetter.collect: each resume stores the result, marks label and re-enters
 * collect with itself.
 */
package unnamed;

public final class CollectContinuation46 extends ContinuationImpl {

   public int label;
   public final StateSetter flow;
   public Object result;


   public CollectContinuation46(StateSetter flow, ResumableContinuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while leaving its lower bits unchanged; collect is then called
      // with a null collector and this continuation.
      label |= -2147483648;
      return flow.collect(null, this);
   }
}

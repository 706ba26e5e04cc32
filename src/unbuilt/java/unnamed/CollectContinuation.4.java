/*
 * Holds a suspended flow collect call; on resume it stores the result and calls collect again with
 * itself as the continuation.
 */
package unnamed;

public final class CollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SourceFlow flow;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.flow.collect(null, this);
   }

   public CollectContinuation(SourceFlow flow, ResumableContinuation completion) {
      super(completion);
      this.flow = flow;
   }
}

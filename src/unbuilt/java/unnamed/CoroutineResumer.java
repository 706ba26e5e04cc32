/*
 * Continuation for RequestHandler.handle that records the resumed result and re-enters handle with
 * itself.
 */
package unnamed;

public final class CoroutineResumer extends ContinuationImpl {
   public Object result;
   public int label;
   public final RequestHandler owner;

   public CoroutineResumer(RequestHandler owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Following the Kotlin state-machine convention, the sign bit marks re-entry for handle.
      this.label |= Integer.MIN_VALUE;
      return this.owner.handle(null, this);
   }
}

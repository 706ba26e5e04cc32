/*
 * Holds the suspended state of MediaSessionController.requestCode between resumptions: the saved
 * locals, the resumed result and a label. On resume it stores the result, sets the label's sign
 * bit and re-enters requestCode with null arguments and this continuation.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {
   public SessionRequest request;
   public String key;
   public SessionEntry entry;
   public String name;
   public Object result;
   public int label;
   public final MediaSessionController owner;

   public ResultContinuation(MediaSessionController owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.requestCode(null, null, this);
   }
}

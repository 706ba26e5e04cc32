/*
 * Continuation for resuming Collectable.collect: invokeSuspend saves the resumed result, sets the
 * top bit of label and calls collect again with itself, so collect can go on from that saved
 * result.
 */
package unnamed;

public final class ReceiverCollectContinuation extends ContinuationImpl {
   public final Collectable collectable;
   public int label;
   public Object result;

   public ReceiverCollectContinuation(Collectable collectable, Continuation continuation) {
      super(continuation);
      this.collectable = collectable;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.collectable.collect(null, this);
   }
}

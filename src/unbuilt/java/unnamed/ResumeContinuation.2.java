/*
 * Holds the suspended state of an ImageRenderer.loadBitmap call, and invokeSuspend stores the
 * result, sets the label's sign bit to mark resumption, then re-enters loadBitmap with itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ImageRenderer owner;

   public ResumeContinuation(ImageRenderer owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadBitmap(this);
   }
}

/*
 * Continuation for owner.fetch that keeps a cursor, a flag, a label and the last result between
 * suspensions.
 */
package unnamed;

public final class FetchContinuation4 extends ContinuationImpl {
   public Cursor cursor;
   public boolean flag;
   public int label;
   public Object result;
   public final FetchOwner owner;

   public FetchContinuation4(FetchOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, then passes this same object back into fetch with false as its
      // first argument.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetch(false, this);
   }
}

/*
 * Suspension frame for HolderWrapper.withLock. It carries slots for a lambda, a lock state, a lock
 * handle and an int. On resume it stores the result, sets label's sign bit, and calls withLock
 * again with itself.
 */
package unnamed;

public final class HolderWrapperContinuation extends SuspendFrame {
   public SuspendLambdaBase L$0;
   public LockState L$1;
   public LockHandle L$2;
   public int I$0;
   public Object result;
   public int label;
   public final HolderWrapper $tmp0_rcvr;

   public HolderWrapperContinuation(HolderWrapper wrapper, ResumableContinuation6 continuation) {
      super(continuation);
      this.$tmp0_rcvr = wrapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.$tmp0_rcvr.withLock(null, this);
   }
}

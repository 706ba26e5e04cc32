/*
 * Holds the state of one resumable call. invokeSuspend records the incoming value in result, flags
 * label, and passes this frame back to call.resume, returning whatever that call produces.
 */
package unnamed;

public final class SuspendContinuation15 extends SuspendFrame {
   public final SuspendCall call;
   public Object result;
   public int label;

   public SuspendContinuation15(SuspendCall call, SuspendFrame completion) {
      super(completion);
      this.call = call;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the state machine as being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.call.resume(this);
   }
}

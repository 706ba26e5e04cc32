/*
 * Keeps the suspended state of SuspendingStream.readAt: on resume it saves the result, sets the
 * sign bit of state and calls readAt again with zero for both long arguments and itself.
 */
package unnamed;

public final class SuspendingStreamContinuation extends ContinuationImpl {
   public long savedLong;
   public Object result;
   public int state;
   public final SuspendingStream stream;

   public SuspendingStreamContinuation(SuspendingStream stream, ContinuationImpl completion) {
      super(completion);
      this.stream = stream;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.stream.readAt(0L, 0L, this);
   }
}

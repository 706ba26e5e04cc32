/*
 * Continuation for SuspendingTask.run: invokeSuspend saves the result, sets the sign bit of label
 * and calls run with itself; the public fields are not set in this class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationState extends ContinuationImpl {

   public int label;
   public Object result;
   public ChannelRef flow;
   public TaggedHandler scope;
   public AtomicBoolean isRunning;
   public CollectorHandle collector;


   public ContinuationState(ResumableContinuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return SuspendingTask.run(this);
   }
}

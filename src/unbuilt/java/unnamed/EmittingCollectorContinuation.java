/*
 * Suspension frame for EmittingCollector.emit. It records the resumed result, sets label's sign
 * bit, and calls emit again with this frame and a null value.
 */
package unnamed;

public final class EmittingCollectorContinuation extends SuspendFrame {
   public Object result;
   public int label;
   public final EmittingCollector this$0;

   public EmittingCollectorContinuation(EmittingCollector collector, ResumableContinuation6 continuation) {
      super(continuation);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}

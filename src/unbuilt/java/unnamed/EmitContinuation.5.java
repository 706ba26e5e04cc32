/*
 * Saves state for a suspended ValueCollector.emit call; resuming stores the result, sets label's
 * top bit and re-enters emit with null and itself.
 */
package unnamed;

public final class EmitContinuation extends SuspendContinuation {
   public Object result;
   public int label;
   public final ValueCollector collector;

   public EmitContinuation(ValueCollector collector, ResumableContinuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.collector.emit(null, this);
   }
}

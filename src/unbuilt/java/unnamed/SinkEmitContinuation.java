/*
 * Continuation for resuming BufferCollector.emit: invokeSuspend records the resumed result, sets
 * the top bit of label and calls emit again, passing itself.
 */
package unnamed;

public final class SinkEmitContinuation extends ContinuationImpl {
   public final BufferCollector collector;
   public int label;
   public Object result;

   public SinkEmitContinuation(BufferCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.collector.emit(null, this);
   }
}

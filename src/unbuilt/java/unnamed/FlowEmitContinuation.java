/*
 * Continuation for resuming ValueEmitter.emit: invokeSuspend keeps the resumed result, sets the
 * top bit of label and re-enters emit with itself.
 */
package unnamed;

public final class FlowEmitContinuation extends ContinuationImpl {
   public final ValueEmitter flow;
   public int label;
   public Object result;

   public FlowEmitContinuation(ValueEmitter flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.flow.emit(null, this);
   }
}

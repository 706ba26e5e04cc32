/*
 * Continuation for a suspended FlowEmitter2.emit call. On resume it stores the result, sets the
 * sign bit of label to flag re-entry, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation8 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowEmitter2 this$0;

   public EmitContinuation8(FlowEmitter2 emitter, ResumableContinuation6 completion) {
      super(completion);
      this.this$0 = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}

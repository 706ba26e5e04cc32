/*
 * Holds the saved state of a suspended FlowCollector7.emit call; resuming stores the result and
 * re-enters emit with this object.
 */
package unnamed;

public final class EmitContinuation18 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector7 this$0;

   public EmitContinuation18(FlowCollector7 collector, Continuation $completion) {
      super($completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit marks a resumed call, so emit continues from the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}

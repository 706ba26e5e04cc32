/*
 * Continuation for resuming SourceFlow.collect: invokeSuspend stores the resumed result, sets the
 * top bit of label and calls collect again with itself.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationImpl {
   public final SourceFlow flow;
   public int label;
   public Object result;

   public FlowCollectContinuation(SourceFlow flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.flow.collect(null, this);
   }
}

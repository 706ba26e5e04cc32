/*
 * Keeps the target, state and result of WidgetPinRefresher.runStep across suspension. On resume it
 * sets the label's sign bit and calls runStep again with this continuation.
 */
package unnamed;

public final class StateContinuation2 extends ContinuationImpl {
   public PinTarget target;
   public PinState state;
   public Object result;
   public int label;
   public final WidgetPinRefresher owner;

   public StateContinuation2(WidgetPinRefresher owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runStep(null, this);
   }
}

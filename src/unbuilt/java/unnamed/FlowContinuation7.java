/*
 * Continuation for FlowOwner.emit: each resume stores the result, sets label's sign bit and calls
 * emit again with itself.
 */
package unnamed;

public final class FlowContinuation7 extends ContinuationImpl {

   public int label;
   public final FlowOwner owner;
   public Object result;
   public Object value;


   public FlowContinuation7(FlowOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= -2147483648;
      return owner.emit(null, this);
   }
}

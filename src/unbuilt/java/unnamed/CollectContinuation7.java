/*
 * Keeps the suspension state of ChannelCall.collect, a saved result and a label, so the call can
 * continue after resuming.
 */
package unnamed;

public final class CollectContinuation7 extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final ChannelCall call;

   public CollectContinuation7(ChannelCall call, Continuation2 completion) {
      super(completion);
      this.call = call;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption before collect is re-entered
      // with this object.
      this.label |= Integer.MIN_VALUE;
      return this.call.collect(null, this);
   }
}

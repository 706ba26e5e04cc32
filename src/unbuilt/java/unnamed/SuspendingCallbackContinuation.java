/*
 * Continuation for a suspended RoomRevisionClient.sendAuthorized call, holding a String field and
 * three SpilledValue fields. On resume it stores the result, sets the sign bit of label and
 * re-enters sendAuthorized with itself.
 */
package unnamed;

public final class SuspendingCallbackContinuation extends ContinuationImpl {
   public String L$0;
   public SpilledValue L$1;
   public SpilledValue L$2;
   public SpilledValue L$3;
   public Object result;
   public int label;
   public final RoomRevisionClient this$0;

   public SuspendingCallbackContinuation(RoomRevisionClient client, ContinuationImpl completion) {
      super(completion);
      this.this$0 = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.sendAuthorized(null, null, this);
   }
}

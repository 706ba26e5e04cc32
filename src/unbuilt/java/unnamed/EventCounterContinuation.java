/*
 * Continuation for EventCounter.fetchBitmap whose fields hold that method's locals across
 * suspensions. On resume it stores the result, flags re-entry in the sign bit of state and calls
 * fetchBitmap again with itself.
 */
package unnamed;

public final class EventCounterContinuation extends ContinuationImpl {
   public TargetState target;
   public byte phase;
   public int index;
   public int count;
   public Object result;
   public int state;
   public final EventCounter owner;

   public EventCounterContinuation(EventCounter owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.fetchBitmap(null, this);
   }
}

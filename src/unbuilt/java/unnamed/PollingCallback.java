/*
 * Holds the state of a suspended Poller.poll call. When resumed, it stores the value and calls
 * poll again, passing itself.
 */
package unnamed;

public final class PollingCallback extends bl3 {
   public int label;
   public long timestamp;
   public Object result;
   public MultiModeAction session;
   public final Poller owner;

   public PollingCallback(Poller poller, bl3 continuation) {
      super(continuation);
      this.owner = poller;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // The 0L and null arguments are fixed here.
      return this.owner.poll(0L, (MultiModeAction)null, this);
   }
}

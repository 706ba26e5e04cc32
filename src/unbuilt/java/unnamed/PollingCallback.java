/*
 * Continuation for Poller.poll that keeps label, timestamp, session and result across suspension.
 * On resume it stores the value, marks label and re-enters poll with 0L, null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollingCallback extends ContinuationImpl {
   public int label;
   public long timestamp;
   public Object result;
   public MultiModeAction session;
   public final Poller owner;

   public PollingCallback(Poller poller, ContinuationImpl continuation) {
      super(continuation);
      this.owner = poller;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.poll(0L, (MultiModeAction)null, this);
   }
}

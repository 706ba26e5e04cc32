/*
 * Sends a list of items by wrapping them in a block and running it through RunWithTimeout.d on the
 * held context holder. It returns the suspension marker if the call suspends, and Unit otherwise.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class EventBatcher {
   public final TaggedValue taggedValue = new TaggedValue((byte)18);
   public final ThreadContextHolder contextHolder;
   public final FormatHolder formatHolder;

   public EventBatcher(ThreadContextHolder contextHolder) {
      this.contextHolder = contextHolder;
      this.formatHolder = new FormatHolder(new lb6((byte)22, this), new mb6((byte)7, this));
   }

   public final Object sendAll(List items, bl3 continuation) {
      yzc block = new yzc(this, items, null, (byte)24);
      Object result = RunWithTimeout.d(this.contextHolder, false, true, block, continuation);
      return result == on3.COROUTINE_SUSPENDED ? result : Unit.a;
   }
}

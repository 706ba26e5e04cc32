package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicCounter {
   public static final AtomicIntegerFieldUpdater updater;
   public volatile int value;

   static {
      AtomicIntegerFieldUpdater fieldUpdater = AtomicIntegerFieldUpdater.newUpdater(AtomicCounter.class, "");
      updater = fieldUpdater;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}

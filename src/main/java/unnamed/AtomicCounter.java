/*
 * Holds one volatile int that can be changed atomically through a shared field updater created
 * once at class load.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicCounter {
   public static final AtomicIntegerFieldUpdater updater;
   public volatile int value;

   // Updates value, the class's one volatile int.
   static {
      // newUpdater looks the field up by the name "value", so renaming that field makes class
      // initialization fail.
      AtomicIntegerFieldUpdater fieldUpdater = AtomicIntegerFieldUpdater.newUpdater(AtomicCounter.class, "value");
      updater = fieldUpdater;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}

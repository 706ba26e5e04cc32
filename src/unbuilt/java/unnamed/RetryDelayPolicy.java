/*
 * Returns a size based on the handler's current value, read between enterUnobserved and restore,
 * and passes any nonzero value to clamp with bounds of one tenth and one half of size.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RetryDelayPolicy implements Measurer {
   public final TaggedHandler handler;

   public RetryDelayPolicy(TaggedHandler handler) {
      this.handler = handler;
   }

   @Override
   public final boolean isFixed() {
      return false;
   }

   @Override
   public final int measure(MeasureDensity density, int size) {
      final TaggedHandler handler = this.handler;
      ObservationScope previous = CoroutineContextUtils.getCurrent();
      Function1 observer = null;
      if (previous != null) {
         observer = previous.getReadObserver();
      }

      ObservationScope unobserved = CoroutineContextUtils.enterUnobserved(previous);

      int value;
      try {
         value = handler.currentValue();
      } finally {
         CoroutineContextUtils.restore(previous, unobserved, observer);
      }

      if (value == 0) {
         return 0;
      }

      // Bounds use integer division; size 200 gives bounds 20 and 100, and size 15 gives 1 and 7.
      return NumberBounds.clamp(value, size * 10 / 100, size / 2);
   }
}

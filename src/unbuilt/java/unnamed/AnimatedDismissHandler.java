/*
 * Holds the state of one animation moving toward a fixed target value: its converter, velocity,
 * start and frame times, plus an observable value and an observable running flag that dismiss
 * turns off before it runs its callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnimatedDismissHandler {
   public final ValueConverter converter;
   public final Object targetValue;
   public final long startTime;
   public final Function0 onDismiss;
   public final ObservableState valueState;
   public VectorValue velocity;
   public long lastFrameTime;
   public long finishedTime;
   public final ObservableState runningState;

   public AnimatedDismissHandler(Object initialValue, ValueConverter converter, VectorValue initialVelocity, long lastFrameTime, Object targetValue, long startTime, Function0 onDismiss) {
      this.converter = converter;
      this.targetValue = targetValue;
      this.startTime = startTime;
      this.onDismiss = onDismiss;
      this.valueState = androidx.compose.runtime.e.i(initialValue);
      this.velocity = VectorUtils.copy(initialVelocity);
      this.lastFrameTime = lastFrameTime;
      // Starts at Long.MIN_VALUE, which is below any frame time the constructor can be given.
      this.finishedTime = Long.MIN_VALUE;
      this.runningState = androidx.compose.runtime.e.i(Boolean.TRUE);
   }

   public final void dismiss() {
      Boolean running = Boolean.FALSE;
      ((StateValue) this.runningState).setValue(running);
      this.onDismiss.invoke();
   }
}

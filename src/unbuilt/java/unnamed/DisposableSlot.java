/*
 * Keeps at most one Disposable tied to a start/stop lifecycle: onStart builds it from the factory
 * with EffectRunner.key, and onStop disposes and clears it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DisposableSlot implements DisposableLifecycle {
   public Disposable disposable;
   public final Function1 factory;

   public DisposableSlot(Function1 factory) {
      this.factory = factory;
   }

   @Override
   public void onResume() {
   }

   @Override
   public void onStart() {
      this.disposable = (Disposable)this.factory.invoke(EffectRunner.key);
   }

   @Override
   public void onStop() {
      Disposable current = this.disposable;
      if (current != null) {
         current.dispose();
      }

      // Clearing the field makes a later onStop do nothing if no onStart came in between.
      this.disposable = null;
   }
}

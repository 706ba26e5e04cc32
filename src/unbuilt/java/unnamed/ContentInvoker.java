/*
 * Function2 that turns a composer call into ContentRenderer.render, passing the stored strength,
 * origin and the two callbacks. The constructor's changed argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
   public final float strength;
   public final long origin;
   public final Function1 onStart;
   public final Function1 onEnd;

   public ContentInvoker(float strength, long origin, Function1 onStart, Function1 onEnd, int changed) {
      this.strength = strength;
      this.origin = origin;
      this.onStart = onStart;
      this.onEnd = onEnd;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Flags recomputed from 1 replace whatever changed value the caller passed. The getClass
      // call above only forces a cast and null check.
      int flags = BitMaskUtils.updateChangedFlags(1);
      ContentRenderer.render(this.strength, this.origin, this.onStart, this.onEnd, composer, flags);
      return Unit.INSTANCE;
   }
}

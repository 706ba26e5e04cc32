/*
 * Suspension state for ShadowRenderer.applyDropShadow, with fields for a bitmap, two offsets, the
 * resumed result and a state word. On resume, invokeSuspend stores the result, sets the sign bit
 * of state, and calls applyDropShadow again with null and zero arguments and itself as the
 * continuation.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapTransformContinuation extends bl3 {
   public Bitmap bitmap;
   public float dx;
   public float dy;
   public Object result;
   public int state;

   public BitmapTransformContinuation(ResumableContinuation6 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return ShadowRenderer.applyDropShadow(null, 0.0F, 0.0F, 0L, 0.0F, 0.0F, 0.0F, this);
   }
}

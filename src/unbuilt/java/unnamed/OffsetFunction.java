/*
 * Supplies a Dp value made of the gap between left and right plus the current offset state
 * converted from pixels.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OffsetFunction implements Function0 {
   public final float left;
   public final float right;
   public final Density2 density;
   public final RoomControllerHolder state;

   public OffsetFunction(float left, float right, Density2 density, RoomControllerHolder state) {
      this.left = left;
      this.right = right;
      this.density = density;
      this.state = state;
   }

   public Object invoke() {
      // For example, left 16 and right 4 give a spacing of 12. If pxToDp turns the current offset
      // into 8, the result wraps 20. Each call reads the offset again.
      float spacing = this.left - this.right + 0.0F;
      float offset = this.state.offsetState.floatValue();
      float total = this.density.pxToDp(offset) + spacing + 0.0F;
      return new DpValue(total);
   }
}

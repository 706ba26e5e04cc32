/*
 * Singleton that builds Android linear, radial and sweep shaders from packed positions. Each
 * position long holds x as float bits in its upper 32 bits and y in its lower 32 bits. Tile modes
 * pass through TileModeConverter.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {
   public static final GradientFactory INSTANCE = new GradientFactory();

   public final LinearGradient linear(long start, long end, long[] colors, float[] stops, int tileMode) {
      // For example, start 0x3F80000040000000 unpacks to x 1.0 and y 2.0, and end unpacks the same
      // way.
      return new LinearGradient(Float.intBitsToFloat((int)(start >> 32)), Float.intBitsToFloat((int)(start & 4294967295L)), Float.intBitsToFloat((int)(end >> 32)), Float.intBitsToFloat((int)(end & 4294967295L)), colors, stops, TileModeConverter.toAndroidTileMode(tileMode));
   }

   public final RadialGradient radial(long center, float radius, long[] colors, float[] stops, int tileMode) {
      return new RadialGradient(Float.intBitsToFloat((int)(center >> 32)), Float.intBitsToFloat((int)(center & 4294967295L)), radius, colors, stops, TileModeConverter.toAndroidTileMode(tileMode));
   }

   /**
    * Sweep takes no tile mode; it uses only the center, colors and stops.
    */
   public final SweepGradient sweep(long center, long[] colors, float[] stops) {
      return new SweepGradient(Float.intBitsToFloat((int)(center >> 32)), Float.intBitsToFloat((int)(center & 4294967295L)), colors, stops);
   }
}

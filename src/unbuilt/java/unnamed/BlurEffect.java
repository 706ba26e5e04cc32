/*
 * Value object describing a blur by its two radii and an edge mode. Equality, hashing and text
 * cover only those three fields and ignore renderEffect.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class BlurEffect {
   public RenderEffect renderEffect;
   public final float radiusX;
   public final float radiusY;
   public final byte edgeTreatment;

   public BlurEffect(float radiusX, float radiusY, int edgeTreatment) {
      this.radiusX = radiusX;
      this.radiusY = radiusY;
      // The int is narrowed to a byte, so values outside -128 to 127 wrap; for example, 256
      // becomes 0.
      this.edgeTreatment = (byte) edgeTreatment;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BlurEffect) {
            BlurEffect effect = (BlurEffect) other;
            // This uses primitive == on floats, so a NaN radius never matches, while 0.0 and -0.0
            // do match.
            if (this.radiusX == effect.radiusX && this.radiusY == effect.radiusY && this.edgeTreatment == effect.edgeTreatment) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int hash = FormatHelpers.hashFloat(Float.hashCode(this.radiusX) * 31, 31, this.radiusY);
      return Integer.hashCode(this.edgeTreatment) + hash;
   }

   @Override
   public final String toString() {
      String edge = TileModeNames.name(this.edgeTreatment);
      return TextConcat.append(FormatHelpers.formatFloats("BlurEffect(renderEffect=null, radiusX=", this.radiusX, ", radiusY=", this.radiusY, ", edgeTreatment="), edge, ")");
   }
}

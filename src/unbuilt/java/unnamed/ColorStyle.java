/*
 * Wraps a packed color long as a foreground style that has a color and no brush. The constructor
 * sends the unspecified value to PreconditionChecks.fail. Equality uses Color2.same, while the
 * hash is taken from the raw long.
 */
package unnamed;

public final class ColorStyle implements ForegroundStyle {
   public final long value;

   public ColorStyle(long value) {
      boolean specified;
      // 16L is the unspecified color value
      if(value != 16L) {
         specified = true;
      } else {
         specified = false;
      }

      if(!specified) {
         PreconditionChecks.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
      }

      this.value = value;
   }

   @Override
   public final long getColor() {
      return this.value;
   }

   @Override
   public final boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(!(object instanceof ColorStyle)) {
         return false;
      } else {
         ColorStyle other = (ColorStyle)object;
         // Two instances are equal when Color2.same accepts their packed values, which may be
         // looser than comparing the longs.
         if(!Color2.same(this.value, other.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      ColorSpace2 companion = Color2.companion;
      return Long.hashCode(this.value);
   }

   @Override
   public final PaintBrush getBrush() {
      return null;
   }

   @Override
   public final float getAlpha() {
      // Alpha is derived from the packed value by MathUnit, not stored separately.
      return MathUnit.alpha(this.value);
   }

   @Override
   public final String toString() {
      return LanguageQualifier.concat("ColorStyle(value=", MathUnit.describe(this.value), ")");
   }
}

/*
 * Immutable path command that moves by a relative offset of dx and dy, with value equality.
 */
package unnamed;

public final class RelativeLineTo extends PathCommand {
   public final float dx;
   public final float dy;

   public RelativeLineTo(float dx, float dy) {
      super(3);
      this.dx = dx;
      this.dy = dy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeLineTo)) {
         return false;
      } else {
         RelativeLineTo line = (RelativeLineTo) other;
         // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
         // which keeps equals consistent with Float.hashCode.
         if (Float.compare(this.dx, line.dx) != 0) {
            return false;
         } else {
            return Float.compare(this.dy, line.dy) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.dx) * 31 + Float.hashCode(this.dy);
   }

   @Override
   public final String toString() {
      return BuilderUtil.concat("RelativeLineTo(dx=", this.dx, ", dy=", this.dy, ")");
   }
}

/*
 * Describes a box by its center, its size and a rotation angle in degrees, with each point packed
 * into one long as two float bit patterns. toRect unpacks the center and size to give the
 * unrotated edge coordinates. computeRotatedSize uses the absolute cosine and sine of the angle to
 * mix width and height into the extents of the rotated box, then packs the result the same way.
 */
package unnamed;

public final class RotatedBox {
   public final long center;
   public final long size;
   public final float angle;

   public RotatedBox(long center, long size, float angle) {
      this.center = center;
      this.size = size;
      this.angle = angle;
   }

   // center and size hold x in the high and y in the low 32 bits as float bits.
   public final Rect2 toRect() {
      long center = this.center;
      long size = this.size;
      // Example: center (10, 20) and size (4, 6) give left 8, top 17, right 12, bottom 23.
      float left = Float.intBitsToFloat((int)(center >> 32)) - Float.intBitsToFloat((int)(size >> 32)) / 2.0F;
      float top = Float.intBitsToFloat((int)(center & 4294967295L)) - Float.intBitsToFloat((int)(size & 4294967295L)) / 2.0F;
      float right = Float.intBitsToFloat((int)(size >> 32)) / 2.0F + Float.intBitsToFloat((int)(center >> 32));
      float bottom = Float.intBitsToFloat((int)(size & 4294967295L)) / 2.0F + Float.intBitsToFloat((int)(center & 4294967295L));
      return new Rect2(left, top, right, bottom);
   }

   // Half of the bounding size of the box rotated by angle degrees, packed like size.
   public final long computeRotatedSize() {
      // The degrees are converted to radians in float math before widening to double. Taking the
      // absolute values below gives angle and its mirror the same result.
      double radians = (double)(this.angle * 3.1415927F / 180.0F);
      float cos = Math.abs((float)Math.cos(radians));
      float sin = Math.abs((float)Math.sin(radians));
      long size = this.size;
      float widthPart = Float.intBitsToFloat((int)(size >> 32)) * cos;
      // Example: at 90 degrees cos is about 0 and sin is 1, so size (4, 6) gives halves of about
      // (3, 2), which is width and height swapped.
      float halfWidth = (Float.intBitsToFloat((int)(size & 4294967295L)) * sin + widthPart) / 2.0F;
      float heightPart = Float.intBitsToFloat((int)(size & 4294967295L)) * cos;
      float halfHeight = (Float.intBitsToFloat((int)(size >> 32)) * sin + heightPart) / 2.0F;
      // The low half is masked so that a negative int bit pattern does not spread its sign into
      // the high 32 bits.
      return (long)Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 4294967295L;
   }
}

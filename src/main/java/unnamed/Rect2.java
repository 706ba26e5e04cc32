/*
 * Immutable float rectangle stored as its left, top, right and bottom edges, with geometry queries
 * that read or return 2D points and sizes packed into one long: x in the high 32 bits and y in the
 * low 32 bits, each as raw float bits. No method changes the instance; intersect and the two
 * translations return new rectangles.
 */
package unnamed;

public final class Rect2 {
   /**
    * Shared all-zero rectangle, which isEmpty reports as empty because left is not less than
    * right.
    */
   public static final Rect2 ZERO = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public Rect2(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   /**
    * Unpacks the point and tests it against a half-open box, so a point on the left or top edge is
    * inside and one on the right or bottom edge is outside; for (10, 0, 20, 5), x = 20 is
    * rejected. A NaN coordinate fails every comparison, so that point is outside.
    */
   public final boolean contains(long offset) {
      float px = Float.intBitsToFloat((int)(offset >> 32));
      float py = Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL));
      float left = this.left;
      return px >= left & px < this.right & py >= this.top & py < this.bottom;
   }

   public final long center() {
      // Adds half the width to left, so left 2 and right 10 give 6.
      float cx = (this.right - this.left) / 2.0F + this.left;
      float cy = (this.bottom - this.top) / 2.0F + this.top;
      // The low word is masked to 32 bits so that sign extension of a negative int cannot
      // overwrite the x bits in the high word.
      return (long)Float.floatToRawIntBits(cx) << 32 | (long)Float.floatToRawIntBits(cy) & 0xFFFFFFFFL;
   }

   public final float shortestSide() {
      // abs keeps the result non-negative even when the edges are inverted.
      return Math.min(Math.abs(this.right - this.left), Math.abs(this.bottom - this.top));
   }

   /**
    * Unlike shortestSide, width and height are not made absolute, so an inverted rectangle yields
    * negative components.
    */
   public final long packedSize() {
      float w = this.right - this.left;
      float h = this.bottom - this.top;
      return (long)Float.floatToRawIntBits(w) << 32 | (long)Float.floatToRawIntBits(h) & 0xFFFFFFFFL;
   }

   public final long packedTopLeft() {
      return (long)Float.floatToRawIntBits(this.left) << 32 | (long)Float.floatToRawIntBits(this.top) & 0xFFFFFFFFL;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Rect2)) return false;
      Rect2 r = (Rect2)other;
      if (Float.compare(this.left, r.left) != 0) return false;
      if (Float.compare(this.top, r.top) != 0) return false;
      if (Float.compare(this.right, r.right) != 0) return false;
      return Float.compare(this.bottom, r.bottom) == 0;
   }

   /**
    * Keeps the inner edge on each side. Disjoint inputs give an inverted result: (0,0,2,2) with
    * (5,5,8,8) gives (5,5,2,2), which isEmpty then reports as empty.
    */
   public final Rect2 intersect(Rect2 other) {
      float l = Math.max(this.left, other.left);
      float t = Math.max(this.top, other.top);
      float r = Math.min(this.right, other.right);
      float b = Math.min(this.bottom, other.bottom);
      return new Rect2(l, t, r, b);
   }

   public final boolean isEmpty() {
      float left = this.left;
      float right = this.right;
      return left >= right | this.top >= this.bottom;
   }

   /**
    * The comparisons are strict, so rectangles that only share an edge, such as (0,0,5,5) and
    * (5,0,9,5), do not overlap.
    */
   public final boolean overlaps(Rect2 other) {
      float left = this.left;
      float otherRight = other.right;
      return left < otherRight & other.left < this.right & this.top < other.bottom & other.top < this.bottom;
   }

   @Override
   public final int hashCode() {
      int hCode = DataClassUtil.combineHash(DataClassUtil.combineHash(Float.hashCode(this.left) * 31, 31, this.top), 31, this.right);
      return Float.hashCode(this.bottom) + hCode;
   }

   public final Rect2 translate(float offsetX, float offsetY) {
      float l = this.left + offsetX;
      float t = this.top + offsetY;
      float r = this.right + offsetX;
      float b = this.bottom + offsetY;
      return new Rect2(l, t, r, b);
   }

   /**
    * Same shift as translate, with dx taken from the high 32 bits and dy from the low 32 bits of
    * the packed offset.
    */
   public final Rect2 translateByOffset(long offset) {
      float dx = Float.intBitsToFloat((int)(offset >> 32));
      float dy = Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL));
      float l = this.left + dx;
      float t = this.top + dy;
      float r = this.right + dx;
      float b = this.bottom + dy;
      return new Rect2(l, t, r, b);
   }

   @Override
   public final String toString() {
      String l = FloatFormat.formatFloat(this.left);
      String t = FloatFormat.formatFloat(this.top);
      String r = FloatFormat.formatFloat(this.right);
      String b = FloatFormat.formatFloat(this.bottom);
      return StringBuilderUtil.appendAndBuild(DataClassUtil.startString("Rect.fromLTRB(", l, ", ", t, ", "), r, ", ", b, ")");
   }
}

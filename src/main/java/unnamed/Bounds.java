/*
 * Immutable rectangle edges with a visibility flag and a small flags value. The constructor does
 * not store its long argument, and it narrows flags to 16 bits, so any higher bits are lost.
 */
package unnamed;

public final class Bounds {
   public final int left;
   public final int top;
   public final short flags;
   public final boolean visible;
   public final int right;
   public final int bottom;

   public Bounds(int left, long ignoredValue, int top, int flags, boolean visible, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.flags = (short) flags;
      this.visible = visible;
      this.right = right;
      this.bottom = bottom;
   }
}

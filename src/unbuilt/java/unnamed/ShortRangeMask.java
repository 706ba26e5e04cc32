/*
 * Holds a start value and a bit width, both narrowed to short, and encodes itself by passing them
 * to BitArray.writePadding; the byte buffer is unused. toString shows the low width bits of start
 * in binary, zero-padded, between angle brackets.
 */
package unnamed;

public final class ShortRangeMask extends ShortEncoderNode {
   public final short start;
   public final short width;

   public ShortRangeMask(ShortEncoderNode parent, int start, int width) {
      super(parent);
      this.start = (short)start;
      this.width = (short)width;
   }

   @Override
   public final void encode(BitArray bits, byte[] buffer) {
      bits.writePadding(this.start, this.width);
   }

   @Override
   public final String toString() {
      short width = this.width;
      // A leading set bit keeps the zero padding; it is cut off again below.
      int masked = 1 << width | 1 << width | this.start & (1 << width) - 1;
      String binary = Integer.toBinaryString(masked);
      String digits = binary.substring(1);
      return "<" + digits + '\u003e';
   }
}

/*
 * Finds line spans in getText(): computeSpanIndices gives the line at or after an offset,
 * getSpanIndices the line ending at or before it, both skipping newline runs and returning
 * pairSpan(start, end), or null when no such line exists.
 */
package unnamed;

public final class LineBoundaryFinder extends ReceiverMenuBase {
   public static LineBoundaryFinder instance;

   /**
    * True when offset is just past the last character of a non-empty line: the preceding char is
    * not a newline and offset is at text end or on a newline.
    */
   public final boolean isLineStart(int offset) {
      return offset > 0 && this.getText().charAt(offset - 1) != '\n' && (offset == this.getText().length() || this.getText().charAt(offset) == '\n');
   }

   @Override
   public final int[] computeSpanIndices(int offset) {
      int length = this.getText().length();
      if (length > 0 && offset < length) {
         if (offset < 0) {
            offset = 0;
         }

         while (offset < length && this.getText().charAt(offset) == '\n'
               && (this.getText().charAt(offset) == '\n' || offset != 0 && this.getText().charAt(offset - 1) != '\n')) {
            ++offset;
         }

         if (offset < length) {
            int end;
            // Example: "ab\ncd" from offset 2 skips the newline to 3, then end runs to 5, giving
            // span 3..5 ("cd").
            for (end = offset + 1; end < length && !this.isLineStart(end); ++end) {
            }

            return this.pairSpan(offset, end);
         }
      }

      return null;
   }

   @Override
   public final int[] getSpanIndices(int offset) {
      int length = this.getText().length();
      if (length > 0 && offset > 0) {
         int end = offset;
         if (offset > length) {
            end = length;
         }

         while (end > 0 && this.getText().charAt(end - 1) == '\n') {
            if (this.isLineStart(end)) {
               break;
            }

            --end;
         }

         if (end > 0) {
            int start;
            // Walks back to index 0 or to a non-newline preceded by a newline; for "ab\ncd" and
            // offset 3, end becomes 2 and start 0.
            for (start = end - 1; start > 0 && (this.getText().charAt(start) == '\n' || start != 0 && this.getText().charAt(start - 1) != '\n'); --start) {
            }

            return this.pairSpan(start, end);
         }
      }

      return null;
   }

   public LineBoundaryFinder(byte kind) {
      super(kind);
   }
}

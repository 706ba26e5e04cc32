/*
 * A value type for one run of text from start to end with a direction flag. Equality, hashing and
 * the text form all cover the same three fields.
 */
package unnamed;

public final class BidiRun {
   public final int start;
   public final int end;
   public final boolean rtl;

   public BidiRun(int start, int end, boolean rtl) {
      this.start = start;
      this.end = end;
      this.rtl = rtl;
   }

   /**
    * Two runs are equal only when start, end and direction all match, and they are compared in
    * that order.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BidiRun)) {
         return false;
      } else {
         BidiRun run = (BidiRun) other;
         if (this.start != run.start) {
            return false;
         } else if (this.end != run.end) {
            return false;
         } else if (this.rtl != run.rtl) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Mixes end into start times 31 through hashStep, then adds the hash of the direction flag.
    * This keeps hashCode in line with equals.
    */
   public final int hashCode() {
      return Boolean.hashCode(this.rtl) + ComposerTail.hashStep(this.end, Integer.hashCode(this.start) * 31, 31);
   }

   public final String toString() {
      return BuilderUtil.appendAndClose(TextFormatUtils.newBuilderWithIntPair("BidiRun(start=", this.start, ", end=", this.end, ", isRtl="), this.rtl, ")");
   }
}

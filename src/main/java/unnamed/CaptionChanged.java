/*
 * Immutable value holding one caption string; its equality, hash code and text form all come from
 * that string alone.
 */
package unnamed;

public final class CaptionChanged {
   public final String caption;

   public CaptionChanged(String caption) {
      super();
      this.caption = caption;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof CaptionChanged) {
            CaptionChanged changed = (CaptionChanged)other;
            // Precondition: caption is non-null, because equals and hashCode call methods on it
            // and would throw otherwise.
            if (this.caption.equals(changed.caption)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.caption.hashCode();
   }

   @Override
   public final String toString() {
      return LanguageQualifier.concat("CaptionChanged(caption=", this.caption, ")");
   }
}

/*
 * Action carrying a recap id; equality, hash code and toString all derive from id alone.
 */
package unnamed;

public final class MarkRecapSeen extends ActionBase {
   public final String id;

   public MarkRecapSeen(String id) {
      this.id = id;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MarkRecapSeen) {
            MarkRecapSeen that = (MarkRecapSeen) other;
            // Equality compares ids with String.equals, so two instances with the same id are
            // interchangeable in sets and maps.
            return this.id.equals(that.id);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Consistent with equals: equal ids give equal hash codes.
      return this.id.hashCode();
   }

   @Override
   public final String toString() {
      return LanguageQualifier.concat("MarkRecapSeen(id=", this.id, ")");
   }
}

/*
 * Search action carrying the new query text, with equality, hash and text form all based only on
 * text.
 */
package unnamed;

public final class UpdateSearchQuery extends SearchAction {
   public final String text;

   public UpdateSearchQuery(String text) {
      super();
      this.text = text;
   }

   /**
    * A null text makes equals and hashCode throw NullPointerException, so the text must be
    * non-null.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof UpdateSearchQuery) {
            UpdateSearchQuery query = (UpdateSearchQuery)other;
            if (this.text.equals(query.text)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public final String toString() {
      return LanguageQualifier.concat("UpdateSearchQuery(text=", this.text, ")");
   }
}

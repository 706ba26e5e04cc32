/*
 * Value object that carries the id of the item to edit as a MediaHandle subtype, with equality,
 * hash and text form all taken from itemId alone.
 */
package unnamed;

public final class EnterItemEditMode extends MediaHandle {
   public final UserId itemId;

   public EnterItemEditMode(UserId itemId) {
      super();
      this.itemId = itemId;
   }

   /**
    * Equal only to another EnterItemEditMode with an equal itemId; a null itemId makes equals and
    * hashCode throw NullPointerException.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof EnterItemEditMode) {
            EnterItemEditMode mode = (EnterItemEditMode)other;
            if (this.itemId.equals(mode.itemId)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.itemId.hashCode();
   }

   @Override
   public final String toString() {
      return "EnterItemEditMode(itemId=" + this.itemId + ")";
   }
}

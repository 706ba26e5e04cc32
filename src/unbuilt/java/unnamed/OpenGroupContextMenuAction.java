/*
 * Destination value wrapping a ShareRequest. It is equal to another only when their params are
 * equal, is hashed by params, and prints as OpenGroupContextMenu(params=...).
 */
package unnamed;

public final class OpenGroupContextMenuAction extends Destination {
   public final ShareRequest params;

   public OpenGroupContextMenuAction(ShareRequest params) {
      this.params = params;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OpenGroupContextMenuAction) {
            OpenGroupContextMenuAction action = (OpenGroupContextMenuAction) other;
            // params must be non-null for equals and hashCode to work, while toString prints null
            // without failing.
            if (this.params.equals(action.params)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.params.hashCode();
   }

   @Override
   public final String toString() {
      return "OpenGroupContextMenu(params=" + this.params + ")";
   }
}

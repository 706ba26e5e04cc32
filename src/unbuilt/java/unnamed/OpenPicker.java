/*
 * UiAction that carries an EntryPoint with value semantics: two instances are equal exactly when
 * their entry points are equal, and hashCode and toString come from the entry point alone.
 */
package unnamed;

public final class OpenPicker extends UiAction {
   public final EntryPoint entryPoint;

   public OpenPicker(EntryPoint entryPoint) {
      this.entryPoint = entryPoint;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OpenPicker picker && this.entryPoint.equals(picker.entryPoint)) {
            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.entryPoint.hashCode();
   }

   @Override
   public final String toString() {
      return "OpenPicker(entryPoint=" + this.entryPoint + ")";
   }
}

/*
 * Request to open a picker with value semantics on its single entry point.
 */
package unnamed;

public final class OpenPicker extends PickerRequest {
   public final EntryPoint entryPoint;

   public OpenPicker(EntryPoint entryPoint) {
      this.entryPoint = entryPoint;
   }

   @Override
   public final String toString() {
      return "OpenPicker(entryPoint=" + this.entryPoint + ')';
   }

   @Override
   public final int hashCode() {
      // Equal pickers hash alike because hashCode and equals both depend only on entryPoint; a
      // null entryPoint makes both throw.
      return this.entryPoint.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OpenPicker) {
            OpenPicker picker = (OpenPicker) other;
            if (this.entryPoint.equals(picker.entryPoint)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}

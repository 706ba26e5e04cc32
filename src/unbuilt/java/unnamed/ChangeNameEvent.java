/*
 * Event value holding a Group; equality and hash code come from the group alone, and toString
 * gives ChangeName(group=...).
 */
package unnamed;

public final class ChangeNameEvent extends SplitDay {
   public final Group group;

   public ChangeNameEvent(Group group) {
      this.group = group;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ChangeNameEvent) {
            ChangeNameEvent event = (ChangeNameEvent) other;
            // The group must be non-null, since equals and hashCode call methods on it directly.
            if (this.group.equals(event.group)) {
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
      return this.group.hashCode();
   }

   @Override
   public final String toString() {
      return BuilderUtil.concat("ChangeName(group=", this.group, ")");
   }
}

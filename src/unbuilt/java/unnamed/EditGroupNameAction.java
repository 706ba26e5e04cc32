/*
 * An Action that carries one Group and is compared by value. Two actions are equal when their
 * groups are equal, the hash code comes from the group, and toString wraps the group as
 * EditGroupName(group=…).
 */
package unnamed;

public final class EditGroupNameAction extends Action {
   public final Group group;

   public EditGroupNameAction(Group group) {
      this.group = group;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      // A null argument, or one that is not an EditGroupNameAction, fails the instanceof check and
      // gives false.
      if(this != other) {
         if(other instanceof EditGroupNameAction) {
            EditGroupNameAction action = (EditGroupNameAction)other;
            if(this.group.equals(action.group)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.group.hashCode();
   }

   @Override
   public final String toString() {
      return ToStringHelper.wrap("EditGroupName(group=", this.group, ")");
   }
}

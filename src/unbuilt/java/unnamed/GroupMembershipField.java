/*
 * A contact data field for group membership that reports GroupFieldKind as its kind. Every
 * instance equals every other one and all share one constant hash.
 */
package unnamed;

public final class GroupMembershipField extends ContactDataField {
   public FieldKind kind() {
      return GroupFieldKind.INSTANCE;
   }

   public boolean equals(Object other) {
      boolean result;
      if (!(other instanceof GroupMembershipField) && this != other) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public int hashCode() {
      return 95356359;
   }

   public String toString() {
      return "GroupMembershipField(columnName=data1)";
   }
}

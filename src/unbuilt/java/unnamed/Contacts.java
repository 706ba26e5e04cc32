/*
 * A singleton location entry for contacts. Its static setup reads its icon and text resources
 * before it creates the one instance.
 */
package unnamed;

public final class Contacts extends LocationBase {
   public static final Contacts INSTANCE;

   static {
      IconResources.contacts.getValue();
      StringResources.contactsTitle.getValue();
      StringResources.contactsDescription.getValue();
      INSTANCE = new Contacts();
   }

   /**
    * Any Contacts instance equals any other, which matches the constant hashCode.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof Contacts)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      return 770139588;
   }

   public String toString() {
      return "Contacts";
   }
}

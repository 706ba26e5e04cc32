/*
 * Sealed-state value holding one Group. equals, hashCode and toString all derive from group alone.
 */
package unnamed;

public final class ChatShowedEvent extends BaseSealedState {
   public final Group group;

   public ChatShowedEvent(Group group) {
      this.group = group;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      // Identity returns true at once. Otherwise only another ChatShowedEvent whose group equals
      // this one compares equal.
      if (this != other) {
         if (other instanceof ChatShowedEvent) {
            ChatShowedEvent event = (ChatShowedEvent)other;
            if (this.group.equals(event.group)) {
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
      return BuilderUtil.describeWith("ChatShowed(group=", this.group, ")");
   }
}

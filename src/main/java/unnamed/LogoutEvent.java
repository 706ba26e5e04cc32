/*
 * Carries a logout auth event whose only data is the self flag. Two events are equal exactly when
 * their flags match, and hashCode comes from that flag, so equal events hash alike.
 */
package unnamed;

public final class LogoutEvent extends AuthEvent {
   public final boolean self;

   public LogoutEvent(boolean self) {
      this.self = self;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof LogoutEvent) {
            LogoutEvent event = (LogoutEvent)other;
            if (this.self == event.self) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.self);
   }

   @Override
   public final String toString() {
      return "Logout(self=" + this.self + ")";
   }
}

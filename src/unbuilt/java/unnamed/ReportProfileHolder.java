/*
 * Holds a UserInfo profile, and its equality, hash and string form all come from that profile.
 */
package unnamed;

public final class ReportProfileHolder extends ReportBase {
   public final UserInfo profile;

   public ReportProfileHolder(UserInfo profile) {
      this.profile = profile;
   }

   @Override
   public boolean equals(Object other) {
      // Two holders are equal when they are the same object or both hold equal profiles. The
      // profile must be non-null, because equals and hashCode call it directly.
      boolean result = true;
      if (this != other) {
         if (other instanceof ReportProfileHolder && this.profile.equals(((ReportProfileHolder)other).profile)) {
            return result;
         }

         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.profile.hashCode();
   }

   @Override
   public String toString() {
      return TextFormatUtils.concatWithObject(this.profile, "ReportProfile(profile=", ")");
   }
}

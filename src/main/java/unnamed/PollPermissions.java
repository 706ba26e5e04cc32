/*
 * Immutable value holding three poll flags: creating, voting and viewing. Equality, hashing and
 * the string form all use exactly these three fields, so two instances with the same flags behave
 * as the same key in a map or set.
 */
package unnamed;

public final class PollPermissions {
   public final boolean canCreate;
   public final boolean canVote;
   public final boolean canView;

   public PollPermissions(boolean canCreate, boolean canVote, boolean canView) {
      this.canCreate = canCreate;
      this.canVote = canVote;
      this.canView = canView;
   }

   @Override
   public final int hashCode() {
      // Folds the three Boolean hashes with multiplier 31 in field order; with all flags true that
      // is (1231 * 31 + 1231) * 31 + 1231 = 1222383.
      return (Boolean.hashCode(this.canCreate) * 31 + Boolean.hashCode(this.canVote)) * 31 + Boolean.hashCode(this.canView);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PollPermissions)) {
         return false;
      } else {
         if (this.canCreate != ((PollPermissions)other).canCreate) {
            return false;
         } else if (this.canVote != ((PollPermissions)other).canVote) {
            return false;
         } else {
            return this.canView == ((PollPermissions)other).canView;
         }
      }
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("PollPermissions(canCreate=").append(this.canCreate);
      sb.append(", canVote=").append(this.canVote);
      sb.append(", canView=").append(this.canView);
      sb.append(')');
      return sb.toString();
   }
}

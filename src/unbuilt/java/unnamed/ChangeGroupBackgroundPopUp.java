package unnamed;

/**
 * Value object wrapping a Group. Equality, hashing and the text form all come from that group, so
 * two pop-ups over equal groups are interchangeable as map keys or set members.
 */
public final class ChangeGroupBackgroundPopUp extends NodeSnapshotUtil {
   public final Group group;

   public ChangeGroupBackgroundPopUp(Group group) {
      this.group = group;
   }

   @Override
   public final int hashCode() {
      return this.group.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      // The identity check returns true at once; otherwise only another ChangeGroupBackgroundPopUp
      // with an equal group matches.
      if (this != other) {
         if (!(other instanceof ChangeGroupBackgroundPopUp)) {
            return false;
         }

         ChangeGroupBackgroundPopUp popUp = (ChangeGroupBackgroundPopUp)other;
         if (!this.group.equals(popUp.group)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final String toString() {
      return BuilderUtil.concat("ChangeGroupBackgroundPopUp(group=", this.group, ")");
   }
}

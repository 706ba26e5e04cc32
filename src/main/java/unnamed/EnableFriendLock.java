/*
 * Defines a singleton flag key for the boolean "friend_lock" flag, where equality depends on class
 * alone, so every instance equals every other and shares one fixed hash code.
 */
package unnamed;

public final class EnableFriendLock extends FlagKey {
   public static final EnableFriendLock INSTANCE = new EnableFriendLock(new BooleanFlagType("friend_lock", new FlagDefaults((byte)23)));

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof EnableFriendLock) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return 1274523832;
   }

   @Override
   public String toString() {
      return "EnableFriendLock";
   }

   public EnableFriendLock(ActionSpec spec) {
      super(spec);
   }
}

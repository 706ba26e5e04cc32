/*
 * Wraps a GroupInfoParams as a WallBase whose equality, hash code and string form depend only on
 * params; for example, toString prints Wall(params=...) using the params' own toString.
 */
package unnamed;

public final class Wall extends WallBase {
   public final GroupInfoParams params;

   public Wall(GroupInfoParams params) {
      this.params = params;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof Wall) {
            Wall other = (Wall) o;
            if (this.params.equals(other.params)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.params.hashCode();
   }

   @Override
   public final String toString() {
      return "Wall(params=" + this.params + ")";
   }
}

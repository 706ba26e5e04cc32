/*
 * Output selection identified only by its id string; equality, hashing and the string form all use
 * id.
 */
package unnamed;

public final class SelectAudioOutput extends SelectOutputBase {
   public final String id;

   public SelectAudioOutput(String id) {
      this.id = id;
   }

   @Override
   public final int hashCode() {
      // id must be non-null, since both hashCode and equals dereference it.
      return this.id.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         return other instanceof SelectAudioOutput && this.id.equals(((SelectAudioOutput)other).id);
      } else {
         return true;
      }
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("SelectAudioOutput(id=").append(this.id).append(')');
      return sb.toString();
   }
}

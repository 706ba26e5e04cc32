/*
 * An update event that carries collage share parameters and an entry point, with value equality
 * over both.
 */
package unnamed;

public final class OpenCollageSharePreview extends UpdateEvent {

   public final CollageShareParams params;
   public final ShareEntryPoint entryPoint;

   public OpenCollageSharePreview(CollageShareParams params, ShareEntryPoint entryPoint) {
      this.params = params;
      this.entryPoint = entryPoint;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object instanceof OpenCollageSharePreview) {
         OpenCollageSharePreview other = (OpenCollageSharePreview)object;
         // params is compared with equals and entryPoint by identity. Both must be non-null, since
         // equals and hashCode dereference them.
         return this.params.equals(other.params) && this.entryPoint == other.entryPoint;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the params hash times 31 plus the entryPoint hash.
      int i = this.params.hashCode() * 31;
      return this.entryPoint.hashCode() + i;
   }

   @Override
   public final String toString() {
      return "OpenCollageSharePreview(params=" + this.params + ", entryPoint=" + this.entryPoint + ")";
   }
}

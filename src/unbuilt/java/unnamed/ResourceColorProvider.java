/*
 * Wraps an integer resource id as a ColorProvider value. Equality and the hash code depend only on
 * resId, so two providers for the same id work interchangeably as map keys, and toString reports
 * that id.
 */
package unnamed;

public final class ResourceColorProvider implements ColorProvider {
   public final int resId;

   public ResourceColorProvider(int resId) {
      this.resId = resId;
   }

   @Override
   public final boolean equals(Object o){
      if (this == o)
         return true;
      if (!(o instanceof ResourceColorProvider))
         return false;
      ResourceColorProvider other = (ResourceColorProvider)o;
      return this.resId == other.resId;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.resId);
   }

   @Override
   public final String toString() {
      return StringBuilderUtil.appendAndClose(new StringBuilder("ResourceColorProvider(resId="), this.resId, ')');
   }
}

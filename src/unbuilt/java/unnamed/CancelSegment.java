/*
 * Wraps one ColorScheme4 as a GroupRequest, and equals, hashCode and toString all depend on media
 * alone.
 */
package unnamed;

public final class CancelSegment extends GroupRequest {
   public final ColorScheme4 media;

   public CancelSegment(ColorScheme4 media) {
      this.media = media;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality needs a non-null media, since equals and hashCode call it directly; the same
      // object is equal without touching media.
      if (this != other) {
         if (other instanceof CancelSegment) {
            CancelSegment segment = (CancelSegment)other;
            if (this.media.equals(segment.media)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.media.hashCode();
   }

   @Override
   public final String toString() {
      return TextFormatUtils.access$concatWithValue("CancelSegment(media=", this.media, ")");
   }
}

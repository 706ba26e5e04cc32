/*
 * Wraps a GroupMedia so equality, hashing and text form all come from that media; a null media
 * makes equals and hashCode throw.
 */
package unnamed;

public final class MediaState extends ContentPart {
   public final GroupMedia media;

   public MediaState(GroupMedia media) {
      this.media = media;
   }

   @Override
   public boolean equals(Object other) {
      // Same reference is equal at once; otherwise other must be a MediaState whose media equals
      // this one.
      if (this != other) {
         label25: {
            if (other instanceof MediaState) {
               if (this.media.equals(((MediaState) other).media)) {
                  break label25;
               }
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.media.hashCode();
   }

   @Override
   public String toString() {
      return StringHelpers.join("Media(media=", this.media, ")");
   }
}

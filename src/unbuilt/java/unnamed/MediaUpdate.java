/*
 * Immutable event pairing an hour start time in milliseconds with a LoadState, with value equality
 * over both fields.
 */
package unnamed;

public final class MediaUpdate extends MediaEvent {
   public final long hourStartMs;
   public final LoadState media;

   public MediaUpdate(long hourStartMs, LoadState media) {
      this.hourStartMs = hourStartMs;
      this.media = media;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MediaUpdate) {
            MediaUpdate update = (MediaUpdate)other;
            // media must be non-null, because equals and hashCode both dereference it.
            if(this.hourStartMs == update.hourStartMs && this.media.equals(update.media)) {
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
      // Computes 31 * hash(hourStartMs) + hash(media), matching equals; e.g. hourStartMs 1 gives
      // 31 plus the media hash.
      int hash = Long.hashCode(this.hourStartMs) * 31;
      return this.media.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MediaUpdate(hourStartMs=");
      builder.append(this.hourStartMs);
      builder.append(", media=");
      builder.append(this.media);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * Immutable value holding the start positions and sizes of a photo part and a video part, plus the
 * photo's presentation timestamp. Equality, hashing and the readable form are all built from these
 * five longs.
 */
package unnamed;

public final class MotionPhotoMetadata implements TrackInfoProvider {
   public final long photoStartPosition;
   public final long photoSize;
   public final long photoPresentationTimestampUs;
   public final long videoStartPosition;
   public final long videoSize;

   public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
      this.photoStartPosition = photoStartPosition;
      this.photoSize = photoSize;
      this.photoPresentationTimestampUs = photoPresentationTimestampUs;
      this.videoStartPosition = videoStartPosition;
      this.videoSize = videoSize;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null) {
         Class otherClass = other.getClass();
         // Only an object of exactly this class with all five fields equal counts as equal; null
         // or any other class gives false.
         if (MotionPhotoMetadata.class == otherClass) {
            MotionPhotoMetadata that = (MotionPhotoMetadata)other;
            if (this.photoStartPosition == that.photoStartPosition
                  && this.photoSize == that.photoSize
                  && this.photoPresentationTimestampUs == that.photoPresentationTimestampUs
                  && this.videoStartPosition == that.videoStartPosition
                  && this.videoSize == that.videoSize) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Starting from 527, each of the first four fields goes through ColorStopKt.hashField with
      // the running hash and 31, then Long.hashCode of videoSize is added. The hash reads only the
      // fields that equals compares.
      int hash = ColorStopKt.hashField(this.photoStartPosition, 527, 31);
      hash = ColorStopKt.hashField(this.photoSize, hash, 31);
      hash = ColorStopKt.hashField(this.photoPresentationTimestampUs, hash, 31);
      hash = ColorStopKt.hashField(this.videoStartPosition, hash, 31);
      return Long.hashCode(this.videoSize) + hash;
   }

   @Override
   public final String toString() {
      long photoStart = this.photoStartPosition;
      long photoLength = this.photoSize;
      long photoTimestamp = this.photoPresentationTimestampUs;
      long videoStart = this.videoStartPosition;
      long videoLength = this.videoSize;
      return "Motion photo metadata: photoStartPosition=" + photoStart + ", photoSize=" + photoLength + ", photoPresentationTimestampUs=" + photoTimestamp + ", videoStartPosition=" + videoStart + ", videoSize=" + videoLength;
   }
}

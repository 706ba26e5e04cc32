/*
 * Immutable playback speed and pitch, both required to be positive, with DEFAULT at 1.0 for each.
 * equals and hashCode use the exact float values. scaledSpeed keeps a rounded integer form of
 * speed.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters {
   public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0F, 1.0F);
   public final float speed;
   public final float pitch;
   public final int scaledSpeed;

   static {
      String pattern = PercentFormat.PATTERN;
   }

   public PlaybackParameters(float speed, float pitch) {
      boolean valid;
      if (speed > 0.0F) {
         valid = true;
      } else {
         valid = false;
      }

      // checkArgument receives false for zero, negative or NaN speed, since NaN > 0 is false.
      ArgumentChecks.checkArgument(valid);
      if (pitch > 0.0F) {
         valid = true;
      } else {
         valid = false;
      }

      ArgumentChecks.checkArgument(valid);
      this.speed = speed;
      this.pitch = pitch;
      // Speed in thousandths, rounded: 1.5 gives 1500, 0.0004 gives 0.
      this.scaledSpeed = Math.round(speed * 1000.0F);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null || PlaybackParameters.class != other.getClass()) {
         return false;
      } else {
         PlaybackParameters that = (PlaybackParameters)other;
         return this.speed == that.speed && this.pitch == that.pitch;
      }
   }

   @Override
   public final int hashCode() {
      // 527 is 17 * 31, so this is the usual 17-and-31 hash of the raw bits of speed and then
      // pitch.
      int hash = (Float.floatToRawIntBits(this.speed) + 527) * 31;
      return hash + Float.floatToRawIntBits(this.pitch);
   }

   @Override
   public final String toString() {
      Object[] args = new Object[]{this.speed, this.pitch};
      String pattern = PercentFormat.PATTERN;
      // Locale.US keeps a dot as the decimal separator, so speed 1.5 prints as 1.50.
      return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", args);
   }
}

/*
 * Resolves the current live offset for a playback window from a base offset, an optional target
 * and optional bounds. updateCurrentOffset prefers targetOffsetUs and otherwise clamps
 * liveOffsetUs into whichever bounds are set. When the result changes, it is stored in mediaTimeUs
 * and currentOffsetUs, and the raw, smoothed and last-adjustment values are reset to unset.
 */
package unnamed;

// -9223372036854775807L marks a time that is not set
public final class LiveOffsetController {
   public final long windowStartUs;
   public final long windowDurationUs;
   public long liveOffsetUs;
   public long targetOffsetUs;
   public long minTargetUs;
   public long maxTargetUs;
   public float minSpeed;
   public float maxSpeed;
   public float speed;
   public long lastAdjustmentUs;
   public long mediaTimeUs;
   public long currentOffsetUs;
   public long rawOffsetUs;
   public long smoothedOffsetUs;

   public LiveOffsetController(long windowStartUs, long windowDurationUs) {
      this.windowStartUs = windowStartUs;
      this.windowDurationUs = windowDurationUs;
      this.liveOffsetUs = -9223372036854775807L;
      this.targetOffsetUs = -9223372036854775807L;
      this.minTargetUs = -9223372036854775807L;
      this.maxTargetUs = -9223372036854775807L;
      this.minSpeed = 0.97F;
      this.maxSpeed = 1.03F;
      this.speed = 1.0F;
      this.lastAdjustmentUs = -9223372036854775807L;
      this.mediaTimeUs = -9223372036854775807L;
      this.currentOffsetUs = -9223372036854775807L;
      this.rawOffsetUs = -9223372036854775807L;
      this.smoothedOffsetUs = -9223372036854775807L;
   }

   public final void updateCurrentOffset() {
      // An unset liveOffsetUs makes the result unset, even when targetOffsetUs is set.
      long base = liveOffsetUs;
      long target;
      if (base != -9223372036854775807L) {
         target = targetOffsetUs;
         if (target == -9223372036854775807L) {
            // clamp the base offset into the [min, max] range where set
            long min = minTargetUs;
            if (min != -9223372036854775807L && base < min) {
               base = min;
            }

            // target is reused to hold maxTargetUs, and max is kept when it is set and base
            // exceeds it. Example with min 8000 and max 12000: base 5000 gives 8000, base 15000
            // gives 12000 and base 10000 gives 10000. With min above max, max wins.
            target = maxTargetUs;
            if (target == -9223372036854775807L || base <= target) {
               target = base;
            }
         }
      } else {
         target = -9223372036854775807L;
      }

      // An unchanged result returns early, so repeated calls keep the raw, smoothed and
      // last-adjustment values.
      if (mediaTimeUs == target) {
         return;
      }

      mediaTimeUs = target;
      currentOffsetUs = target;
      rawOffsetUs = -9223372036854775807L;
      smoothedOffsetUs = -9223372036854775807L;
      lastAdjustmentUs = -9223372036854775807L;
   }
}

/*
 * A constant-bitrate seek map that turns byte positions into times and seek points. It has an
 * optional time, startUs. When startUs is set, it replaces the computed duration and pins seeks at
 * or after that time to the last frame.
 */
package unnamed;

public final class SegmentSeekMap extends BitrateSeekMap implements TimeSource {
   public final long endUs;
   public final long startUs;

   public SegmentSeekMap(long inputLength, long startPosition, int bitrate, int frameSize, boolean allowSeeks, boolean flag, long limitUs) {
      super(inputLength, startPosition, bitrate, frameSize, allowSeeks, flag);
      this.startUs = limitUs;
      // endUs keeps inputLength, where -1 means the end of the data is unknown.
      long end = -1L;
      if (inputLength != -1L) {
         end = inputLength;
      }

      this.endUs = end;
   }

   public final long getDataEndPosition() {
      return this.endUs;
   }

   public final long getDataStartPosition() {
      return this.firstFramePosition;
   }

   public final long getTimeUs(long position) {
      // Converts the bytes after the first frame to bits and then to microseconds at the bitrate.
      // For example, 16000 bytes at 128000 bit/s give 1000000 us. Positions before the first frame
      // give 0.
      return (Math.max(0L, position - this.firstFramePosition) << 3) * 1000000L / this.bitrate;
   }

   public final SeekTargets getSeekTargets(long timeUs) {
      long limit = this.startUs;
      // The value -9223372036854775807 marks startUs as unset. The inherited seek logic runs when
      // startUs is unset, when the time is before startUs, or when the end is unknown.
      if (limit != -9223372036854775807L && timeUs >= limit) {
         long end = this.endUs;
         if (end != -1L) {
            long frameSize = this.frameSize;
            long first = this.firstFramePosition;
            // The target is the start of the last whole frame, but never before the first frame.
            // Its time is startUs minus one frame's duration, clamped at 0; a 417-byte frame at
            // 128000 bit/s lasts 26062 us. The same point is used for both targets.
            long position = Math.max(first, end - frameSize);
            long frameDurationUs = (Math.max(0L, frameSize + first - first) << 3) * 1000000L / this.bitrate;
            SeekTarget target;
            return new SeekTargets(target = new SeekTarget(Math.max(0L, limit - frameDurationUs), position), target);
         }
      }

      return super.getSeekTargets(timeUs);
   }

   public final int getAverageBitrate() {
      return this.bitrate;
   }

   public final long getDurationUs() {
      long limit = this.startUs;
      long duration;
      // When startUs is set, it is reported as the duration in place of the computed durationUs.
      if (limit != -9223372036854775807L) {
         duration = limit;
      } else {
         duration = this.durationUs;
      }

      return duration;
   }
}

/*
 * Holds a seek's fixed start values along with mutable bounds, step and elapsed time. It derives
 * currentPosition once, at construction, through the static interpolate.
 */
package unnamed;

public final class SeekInterpolator {
   public final long startPosition;
   public final long startTime;
   public long elapsedTime;
   public long minValue;
   public long maxValue;
   public long stepSize;
   public final long duration;
   public long currentPosition;

   public SeekInterpolator(long startPosition, long startTime, long minValue, long maxValue, long stepSize, long duration) {
      this.startPosition = startPosition;
      this.startTime = startTime;
      this.elapsedTime = 0L;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.stepSize = stepSize;
      this.duration = duration;
      // Arguments map in order: startTime as value, 0 as rangeStart, minValue as rangeEnd,
      // maxValue as outStart, stepSize as outEnd and duration as margin.
      this.currentPosition = interpolate(startTime, 0L, minValue, maxValue, stepSize, duration);
   }

   public static long interpolate(long value, long rangeStart, long rangeEnd, long outStart, long outEnd, long margin) {
      // If either span is 1 or less, the method returns outStart, which also avoids a zero
      // divisor. Otherwise value is scaled onto the output span, and margin and a twentieth of the
      // offset are subtracted before clamping to outStart..outEnd - 1. For example, 50 over 0..100
      // onto 0..1000 with margin 10 gives 500 - 10 - 25 = 465.
      if (outStart + 1L < outEnd && rangeStart + 1L < rangeEnd) {
         long offset = (long)((value - rangeStart) * ((float)(outEnd - outStart) / (rangeEnd - rangeStart)));
         return PercentFormat.clamp(offset + outStart - margin - offset / 20L, outStart, outEnd - 1L);
      }
      return outStart;
   }
}

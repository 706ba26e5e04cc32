/*
 * Time mark holding one raw monotonic reading. Elapsed time is the saturating difference from a
 * fresh MonotonicTimeSource reading, and the two extreme readings stand for infinite marks that
 * yield infinite durations. Comparison applies the same rules, while equality and hashing use only
 * the raw reading.
 */
package unnamed;

import kotlin.time.TimeMark;

public final class ValueTimeMark implements TimeMark, Comparable {
   public final long reading;

   public ValueTimeMark(long reading) {
      this.reading = reading;
   }

   public static long elapsedSince(long reading) {
      long now = MonotonicTimeSource.read();
      DurationUnit unit = DurationUnit.NANOSECONDS;
      // a saturated reading stands for an infinite mark
      if ((reading - 1L | 1L) == Long.MAX_VALUE) {
         // The test holds only for Long.MAX_VALUE and Long.MIN_VALUE, since MIN_VALUE minus 1
         // wraps to MAX_VALUE; the result is infinity of the opposite sign, e.g. a MAX_VALUE mark
         // gives a negative infinite duration.
         return Duration.unaryMinus(LongSaturatedMath.infinityOfSign(reading));
      }
      return LongSaturatedMath.saturatingFiniteDiff(now, reading);
   }

   public static String describeReading(long reading) {
      return "ValueTimeMark(reading=" + reading + ")";
   }

   @Override
   public final long a() {
      // Elapsed time is read fresh on each call, so it grows between calls for a finite mark.
      return elapsedSince(this.reading);
   }

   @Override
   public final int compareTo(Object o) {
      ValueTimeMark other = (ValueTimeMark) o;
      boolean sameSource = other instanceof ValueTimeMark;
      long reading = this.reading;
      long difference;
      if (sameSource) {
         long otherReading = other.reading;
         DurationUnit unit = DurationUnit.NANOSECONDS;
         // With a finite other reading, an infinite own reading gives infinity of its sign, else
         // the saturating difference; e.g. 10 against 4 gives 6.
         if ((otherReading - 1L | 1L) != Long.MAX_VALUE) {
            difference = (reading - 1L | 1L) == Long.MAX_VALUE
                  ? LongSaturatedMath.infinityOfSign(reading)
                  : LongSaturatedMath.saturatingFiniteDiff(reading, otherReading);
         } else if (reading != otherReading) {
            // An infinite other reading that differs gives its negated infinity, e.g. other
            // MAX_VALUE and this 0 give negative; equal infinite readings give 0.
            difference = Duration.unaryMinus(LongSaturatedMath.infinityOfSign(otherReading));
         } else {
            difference = 0L;
         }
      } else {
         ErrorHelpers.illegalArgument("Subtracting or comparing time marks from different time sources is not possible: ",
               describeReading(reading), " and ", other);
         difference = 0L;
      }
      // Only the sign of the difference matters: negative sorts this mark first, zero means equal,
      // positive means later.
      return Duration.compareTo(difference, 0L);
   }

   @Override
   public final boolean equals(Object other) {
      // Equality uses the raw reading alone, so two infinite marks of the same sign are equal.
      if (other instanceof ValueTimeMark) {
         long otherReading = ((ValueTimeMark) other).reading;
         if (this.reading == otherReading) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.reading);
   }

   @Override
   public final String toString() {
      return describeReading(this.reading);
   }
}

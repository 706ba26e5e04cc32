/*
 * Keeps a smoothed rate from (time, position) samples. Each addSample takes the position change
 * per unit of time since the previous sample, clamps it to speedRange and blends it into
 * speedEstimate. The sentinel -9223372036854775807 marks an unset time or position. After
 * construction or reset, the first sample therefore uses the range's upper bound instead of a
 * measured rate. setMaxRate replaces the range with [0, 1/f] and resets.
 */
package unnamed;

import android.util.Range;

public final class SpeedEstimator {
    public Range<Double> speedRange;
    public double speedEstimate;
    public long lastPositionUs;
    public long lastTimeUs;

    public SpeedEstimator() {
        Range<Double> range = new Range<>(0.0d, 1.0d);
        this.speedRange = range;
        this.speedEstimate = range.getUpper().doubleValue();
        this.lastTimeUs = -9223372036854775807L;
        this.lastPositionUs = -9223372036854775807L;
    }

    public final void addSample(long timeUs, long positionUs) {
        Preconditions.check(timeUs != -9223372036854775807L);
        Preconditions.check(positionUs != -9223372036854775807L);
        long previousTimeUs = this.lastTimeUs;
        long previousPositionUs = this.lastPositionUs;
        double rate;
        // Equal timestamps would give a zero divisor, so they fall back to the upper bound just
        // like a missing previous sample.
        if (previousTimeUs != -9223372036854775807L
                && previousPositionUs != -9223372036854775807L
                && timeUs != previousTimeUs) {
            // Example: a previous sample (1000, 0) and a new one (2000, 500) give a rate of 0.5,
            // which the default [0, 1] range leaves unchanged. An estimate of 1.0 then becomes
            // about 0.5*0.2 + 1.0*0.8 = 0.9.
            rate = (double) (positionUs - previousPositionUs) / (timeUs - previousTimeUs);
        } else {
            rate = this.speedRange.getUpper().doubleValue();
        }
        // Exponential smoothing of the clamped rate.
        this.speedEstimate = this.speedRange.clamp(rate).doubleValue() * 0.20000000298023224d
                + this.speedEstimate * 0.800000011920929d;
        // Samples are stored only after the rate is computed, so each one is measured against the
        // sample before it.
        this.lastTimeUs = timeUs;
        this.lastPositionUs = positionUs;
    }

    public final void reset() {
        this.speedEstimate = this.speedRange.getUpper().doubleValue();
        this.lastTimeUs = -9223372036854775807L;
        this.lastPositionUs = -9223372036854775807L;
    }

    public final void setMaxRate(float f) {
        Preconditions.check(f > 0.0f);
        // Example: f = 2 makes the range [0, 0.5], and reset then sets the estimate to 0.5.
        // Non-positive f fails the check above.
        this.speedRange = new Range<>(Double.valueOf(0.0d), Double.valueOf(1.0d / f));
        reset();
    }
}

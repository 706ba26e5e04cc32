/*
 * Computes retry delays per schedule key from a clock and a per-key settings map; equality, hash
 * and text use both fields.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {
    public final WallClock clock;
    public final HashMap values;

    public SchedulerConfig(WallClock wallClock, HashMap hashMap) {
        this.clock = wallClock;
        this.values = hashMap;
    }

    // The delay grows by powers of three per attempt and stays between the remaining time and the configured maximum.
    public final long getScheduleDelay(ScheduleKey scheduleKey, long minTimestamp, int attemptNumber, boolean useMinimalBase) {
        // Time left until minTimestamp; negative once it has passed.
        long remaining = minTimestamp - this.clock.currentTime();
        // A key missing from the map yields null, and the next line throws NullPointerException.
        ConfigValue configValue = (ConfigValue) this.values.get(scheduleKey);
        long baseDelay = configValue.baseDelay;
        long delta = useMinimalBase ? 1L : baseDelay;
        // On attempt 1 the product is 0 and its log is negative infinity, so the quotient is -0.0
        // and max lifts the factor to 1.
        double log = 9.210340371976184d / Math.log((delta > 1L ? delta : 2L) * (attemptNumber - 1));
        double deltaValue = delta;
        double pow = Math.pow(3.0d, attemptNumber - 1);
        double scaled = deltaValue * pow;
        double max = Math.max(1.0d, log);
        // E.g. base 1000, attempt 2: log(1000) ≈ 6.91 gives factor ≈ 1.33, so 1000·3·1.33 = 4000
        // before clamping; min runs last, so maxDelay wins even over a larger remaining.
        return Math.min(Math.max((long) (scaled * max), remaining), configValue.maxDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            if (this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}

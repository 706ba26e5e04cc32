/*
 * Measures time since a recorded start and renders it as a readable duration. The byte constructor
 * sets only kind, leaving the watch stopped with a zero start. The two-argument constructor sets
 * start and running but fixes kind at 0. elapsedNanos reads the monotonic clock only while
 * running, and toString formats that value only when kind is 1, otherwise falling back to the
 * default object text.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    /**
     * Shared stopped instance of kind 0, so its elapsedNanos is 0 and its toString is the default
     * object text.
     */
    public static final Stopwatch UNSET = new Stopwatch(-9223372036854775807L, false);
    public final byte kind;
    public long startNanos;
    public boolean running;

    public Stopwatch(byte kind) {
        this.kind = kind;
    }

    public Stopwatch(long startNanos, boolean running) {
        this.kind = 0;
        this.startNanos = startNanos;
        this.running = running;
    }

    /**
     * A stopped watch reports 0 rather than the time it last reached; the start value only has
     * meaning against System.nanoTime.
     */
    public final long elapsedNanos() {
        if (this.running) {
            return System.nanoTime() - this.startNanos;
        }
        return 0L;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1: {
                long elapsed = this.elapsedNanos();
                TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
                // largest unit that fits at least once
                TimeUnit unit;
                // Example: 90,000,000,000 ns holds no whole day or hour but one whole minute, so
                // MINUTES is chosen.
                if (elapsed / 86400000000000L > 0L) {
                    unit = TimeUnit.DAYS;
                } else if (elapsed / 3600000000000L > 0L) {
                    unit = TimeUnit.HOURS;
                } else if (elapsed / 60000000000L > 0L) {
                    unit = TimeUnit.MINUTES;
                } else if (elapsed / 1000000000L > 0L) {
                    unit = TimeUnit.SECONDS;
                } else if (elapsed / 1000000L > 0L) {
                    unit = TimeUnit.MILLISECONDS;
                } else if (elapsed / 1000L > 0L) {
                    unit = TimeUnit.MICROSECONDS;
                } else {
                    unit = nanoseconds;
                }
                // convert(1, unit) gives nanoseconds per unit, and the double division keeps the
                // fraction: 90e9 / 60e9 = 1.5.
                double value = (double) elapsed / nanoseconds.convert(1L, unit);
                // ROOT keeps a dot as the decimal separator whatever the device locale, so 1.5
                // formats as "1.500" and the result is "1.500 min".
                Locale locale = Locale.ROOT;
                String string = String.format(locale, "%.4g", value);
                StringBuilder sb = new StringBuilder(string).append(" ");
                String suffix;
                switch (unit) {
                    case NANOSECONDS:
                        suffix = "ns";
                        break;
                    case MICROSECONDS:
                        suffix = "\u03bcs";
                        break;
                    case MILLISECONDS:
                        suffix = "ms";
                        break;
                    case SECONDS:
                        suffix = "s";
                        break;
                    case MINUTES:
                        suffix = "min";
                        break;
                    case HOURS:
                        suffix = "h";
                        break;
                    case DAYS:
                        suffix = "d";
                        break;
                    default:
                        // Not reachable, since unit is always one of the seven values chosen
                        // above.
                        throw new AssertionError();
                }
                return sb.append(suffix).toString();
            }
            default:
                return super.toString();
        }
    }
}

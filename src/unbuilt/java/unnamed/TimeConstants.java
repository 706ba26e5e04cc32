/*
 * Holds a one-second duration, computed once when the class is initialised.
 */
package unnamed;

public abstract class TimeConstants {
    public static final long oneSecond;

    static {
        DurationCompanion defaultUnit = DurationUtils.defaultUnit;
        oneSecond = Durations.durationOf(1, TimeUnit2.SECONDS);
    }
}

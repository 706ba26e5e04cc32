package unnamed;

/**
 * Companion accessor that returns the shared DatePeriodSerializer2 instance as serializer.
 */
public final class DatePeriodCompanion {
    public final ValueSerializer serializer() {
        return DatePeriodSerializer2.INSTANCE;
    }
}

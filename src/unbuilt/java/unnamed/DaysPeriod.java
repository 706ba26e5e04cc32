/*
 * Date-based unit of a positive number of days, with value equality on days and a toString that
 * prefers whole weeks.
 */
package unnamed;

@SerializableWith(with = DaysPeriodSerializer.class)
public final class DaysPeriod extends DateBasedUnit {
    public static final SerializerCompanion2 Companion = new SerializerCompanion2();
    public final int days;

    public DaysPeriod(int i) {
        // Days is stored before the check, but a value of zero or less reports an error and then
        // throw null raises NullPointerException, so the constructor never returns such an
        // instance.
        this.days = i;
        if (i <= 0) {
            ErrorLogger.report(TextFormatUtils.joinIntAndStrings(i, "Unit duration must be positive, but was ", " days."));
            throw null;
        }
    }


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DaysPeriod)) {
                return false;
            }
            if (this.days != ((DaysPeriod) obj).days) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // E.g. days 7 gives 7 ^ 65536 = 65543.
        return this.days ^ 65536;
    }


    @Override
    public final String toString() {
        // E.g. 14 days formats as 2 with WEEK; 10 days stays 10 with DAY.
        if (this.days % 7 != 0) {
            return PeriodText.format(this.days, "DAY");
        }
        return PeriodText.format(this.days / 7, "WEEK");
    }
}

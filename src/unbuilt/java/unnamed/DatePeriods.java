/*
 * Three shared ConfigSpecPair constants, one per day field, each with an accessor named after its
 * field and bounds 1 to 31, 1 to 7 and 1 to 366.
 */
package unnamed;

public abstract class DatePeriods {
    public static final ConfigSpecPair MONTH = new ConfigSpecPair(new FieldAccessor(DayOfMonthField.INSTANCE, DayOfMonthField.INSTANCE.getName()), 1, 31, null, 56);
    public static final ConfigSpecPair WEEK = new ConfigSpecPair(new FieldAccessor(DayOfWeekField.INSTANCE, DayOfWeekField.INSTANCE.getName()), 1, 7, null, 56);
    public static final ConfigSpecPair YEAR = new ConfigSpecPair(new FieldAccessor(DayOfYearField.INSTANCE, DayOfYearField.INSTANCE.getName()), 1, 366, null, 56);
}

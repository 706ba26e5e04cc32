/*
 * Converter whose kind byte picks one of two mappings: kind 0 turns a MutableSettings pair into a
 * SettingsState, and any other kind turns a year and month pair into a SerialYearMonth; both kinds
 * share the stored calendar.
 */
package unnamed;

public final class CalendarConverter extends ValueConverter {
    public final byte kind;
    public final CalendarSource calendar;

    public CalendarConverter(CalendarSource calendarSource, byte kind) {
        this.kind = kind;
        this.calendar = calendarSource;
    }

    @Override
    public final CalendarSource getCalendar() {
        // Both branches return the same field, so kind has no effect on which calendar is
        // returned.
        switch (this.kind) {
            case 0:
                return this.calendar;
            default:
                return this.calendar;
        }
    }

    @Override
    public final MutablePair getPairType() {
        switch (this.kind) {
            case 0:
                return YearMonthKeys.first;
            default:
                return Checks.monthKeys;
        }
    }

    @Override
    public final Object convert(MutablePair mutablePair) {
        switch (this.kind) {
            case 0:
                MutableSettings mutableSettings = (MutableSettings) mutablePair;
                mutableSettings.getClass();
                return new SettingsState(mutableSettings);
            default:
                MutableIntPair mutableIntPair = (MutableIntPair) mutablePair;
                mutableIntPair.getClass();
                Number number = (Number) mutableIntPair.first;
                Checks.requireNonNull(number, "year");
                // intValue truncates, so a first of 12.9 becomes 12; a null first or second fails
                // requireNonNull, which is given the field's name.
                int intValue = number.intValue();
                Number number2 = (Number) mutableIntPair.second;
                Checks.requireNonNull(number2, "monthNumber");
                return new SerialYearMonth(intValue, number2.intValue());
        }
    }
}

/*
 * Six theme choices; DEFAULT has ordinal zero and the rest follow in order.
 */
package unnamed;

public enum HolidayTheme {
    DEFAULT,
    NEW_YEAR,
    CHRISTMAS,
    HALLOWEEN,
    LAST_YEAR,
    LAST_FRIDAY;

    private HolidayTheme() {
    }
}

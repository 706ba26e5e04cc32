/*
 * Shared US-locale SimpleDateFormat instances for full year-month-day dates and year-less
 * month-day strings.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

// Shared date formats
public abstract class DateFormats {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("--MM-dd", Locale.US);
}

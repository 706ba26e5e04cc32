package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats times for labels. */
object StringFormatter {
    /** [timestampMs] in the default time zone, by the date [pattern] in the default locale. */
    @JvmStatic
    fun formatTimestamp(timestampMs: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestampMs))
}

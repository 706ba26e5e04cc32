/*
 * Turns an epoch-millisecond timestamp into a display label by measuring the time elapsed up to
 * the current clock and choosing a format by whole days, then hours, then minutes.
 */
package unnamed

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun formatRelative(timestampMs: Long): String {
    val current = (TimestampFactory.instance.now().toEpochMillis() - timestampMs).milliseconds
    val days = current.inWholeDays
    // Hour and minute components of the elapsed time, not totals
    val hours = if (current.isInfinite()) 0 else (current.inWholeHours % 24).toInt()
    val minutes = if (current.isInfinite()) 0 else (current.inWholeMinutes % 60).toInt()
    // Example: 400 days takes the first branch, 30 days the second, and 1 day the yesterday
    // string.
    return if (days > 362) {
        "${StringFormatter.format(timestampMs, "MMM dd yyyy")}, ${StringFormatter.format(timestampMs, "HH:mm")}"
    } else if (days > 1) {
        "${StringFormatter.format(timestampMs, "MMM dd")}, ${StringFormatter.format(timestampMs, "HH:mm")}"
    } else if (days >= 1) {
        stringResource(AppStrings.yesterday, StringFormatter.format(timestampMs, "HH:mm"))
    } else if (hours >= 1) {
        stringResource(AppStrings.hoursAgo, StringFormatter.format(timestampMs, "HH:mm"))
    } else if (minutes >= 1) {
        // With under one hour elapsed, e.g. 5 min 30 s, this shows 5.
        stringResource(AppStrings.minutesAgo, minutes)
    } else {
        stringResource(AppStrings.justNow)
    }
}

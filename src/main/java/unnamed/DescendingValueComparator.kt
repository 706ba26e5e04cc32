/*
 * Orders log entries by level, highest first, by swapping the compared arguments.
 */
package unnamed

import java.util.Comparator

class DescendingValueComparator : Comparator<LogEntry> {
    override fun compare(p0: LogEntry, p1: LogEntry): Int {
        return compareValues(p1.level, p0.level)
    }
}

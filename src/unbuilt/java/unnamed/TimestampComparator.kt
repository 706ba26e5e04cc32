/*
 * Orders items newest first by timestamp, placing items without a timestamp before all timed
 * items.
 */
package unnamed

import java.util.Comparator

class TimestampComparator : Comparator<TimedItem> {
    override fun compare(o1: TimedItem, o2: TimedItem): Int {
        val myTimeStamp = o1.timestampMs ?: return if (o2.timestampMs == null) 0 else -1
        val theirTimeStamp = o2.timestampMs ?: return 1
        return theirTimeStamp.compareTo(myTimeStamp)
    }
}

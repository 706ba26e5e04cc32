/*
 * Binary search over interval starts, returning the matching or preceding entry's index.
 */
package unnamed

fun Int.findIndexByKey(storage: ActionQueue): Int {
    var hi = storage.size - 1
    var lo = 0
    while (lo < hi) {
        val m = lo + (hi - lo) / 2
        val key = (storage.content[m] as IntervalEntry).start
        if (key == this) return m
        if (key < this) {
            lo = m + 1
            // E.g. starts 0,10,20, key 15: m=1, returns 1.
            if (this < (storage.content[lo] as IntervalEntry).start) return lo - 1
        } else hi = m - 1
    }
    return lo
}

/*
 * Keeps a sorted long-keyed map in parallel arrays; insert leaves this instance untouched and
 * returns a rebuilt one. The size field, not the array lengths, bounds both the search and the
 * copy.
 */
package unnamed

/**
 * Keys sorted in ascending order with their values.
 * [insert] returns a new array that drops null values and places the new entry in key order.
 */
internal class LongObjectSparseArray(
    val size: Int,
    val keys: LongArray,
    val values: Array<Any?>
) {
    fun binarySearchIndex(key: Long): Int {
        var low = 0
        var high = size - 1
        if (high == -1) return -1
        if (high == 0) {
            val midKeyVal = keys[0]
            return when {
                midKeyVal < key -> -1
                midKeyVal > key -> -2
                else -> 0
            }
        }

        while (low <= high) {
            val mid = (low + high).ushr(1)
            val midKeyVal = keys[mid]

            val cmp = midKeyVal - key
            if (cmp < 0)
                low = mid + 1
            else if (cmp > 0)
                high = mid - 1
            else
                return mid
        }
        // A miss encodes the insertion point: keys [10, 20, 30] and key 25 end with low at 2,
        // returning -3.
        return -(low + 1)
    }

    fun insert(value: Any?, key: Long) : LongObjectSparseArray {
        // Null values are dropped here, so the result holds the non-null entries plus the new one,
        // which may itself be null.
        val nonNullCount = values.count { it != null }
        val newSize = nonNullCount + 1
        val newKeys = LongArray(newSize)
        val newValues = arrayOfNulls<Any?>(newSize)
        var i = 0
        var j = 0
        if (newSize > 1) {
            while (i < newSize && j < size) {
                // With <=, a new key equal to an existing one lands after it, and both are kept.
                if (keys[j] <= key) {
                    if (values[j] != null) {
                        newKeys[i] = keys[j]
                        newValues[i++] = values[j]
                    }
                    j++
                } else {
                    newKeys[i] = key
                    newValues[i++] = value
                    break
                }
            }
            // All kept keys were at or below the new key, so it goes last, at index nonNullCount.
            if (j == size) {
                newKeys[nonNullCount] = key
                newValues[nonNullCount] = value
            } else {
                // Example: values [a, null, c] at keys [10, 20, 30], insert x at 25, gives keys
                // [10, 25, 30] with values [a, x, c].
                while (i < newSize) {
                    if (values[j] != null) {
                        newKeys[i] = keys[j]
                        newValues[i++] = values[j]
                    }
                    j++
                }
            }
        } else {
            newKeys[i] = key
            newValues[i] = value
        }
        return LongObjectSparseArray(
            size = newSize,
            keys = newKeys,
            values = newValues
        )
    }
}

/*
 * Iterates a LongSparseArray's keys in index order, checking the array's current size on every
 * hasNext.
 */
package unnamed

import android.util.LongSparseArray

class LongSparseIterator(val array: LongSparseArray<*>) : LongIterator() {
    var index: Int = 0

    override fun nextLong(): Long {
        return array.keyAt(index++)
    }

    override fun hasNext(): Boolean {
        return index < array.size()
    }
}

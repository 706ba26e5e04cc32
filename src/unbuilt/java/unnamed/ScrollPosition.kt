/*
 * Holds the index and offset as snapshot int states, plus a ScrollRange seeded with the start
 * index. snapTo rejects a negative index with IllegalArgumentException before any write, then sets
 * the index, the range and the offset in that order.
 */
package unnamed

import androidx.compose.runtime.ParcelableSnapshotMutableIntState

internal class ScrollPosition(index: Int = 0, scrollOffset: Int = 0) {
    var isPending: Boolean = false
    var lastKnownKey: Any? = null
    val index: ParcelableSnapshotMutableIntState = intStateOf(index)
    val scrollOffset: ParcelableSnapshotMutableIntState = intStateOf(scrollOffset)
    val scrollRange = ScrollRange(index, 30, 100)

    fun snapTo(index: Int, scrollOffset: Int) {
        require(index >= 0f) { "Index should be non-negative ($index)" }
        this.index.m(index)
        scrollRange.update(index)
        this.scrollOffset.m(scrollOffset)
    }
}

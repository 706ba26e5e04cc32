/*
 * Places items at positions on a line and answers position queries by scanning all entries; an
 * empty map gives null items and NaN positions.
 */
package unnamed

import kotlin.math.abs

internal class MapDraggableAnchors<T : Any>(val anchors: Map<T, Float>) : ItemScale<T> {
    override val itemCount: Int
        get() = anchors.size
    override val stepSize: Float
        get() = anchors.values.minOrNull() ?: Float.NaN

    override fun createItem(position: Float, forward: Boolean): T? {
        // Anchors behind the position in the chosen direction score infinity: at 5 going forward
        // over a=0, b=10, b wins; if all lie behind, the first entry wins.
        fun distance(value: Float) =
            (if (forward) value - position else position - value).let { if (it < 0) Float.POSITIVE_INFINITY else it }

        return anchors.entries.minByOrNull { distance(it.value) }?.key
    }

    override fun createItemAt(position: Float): T? {
        return anchors.entries.minByOrNull { abs(position - it.value) }?.key
    }

    override fun getItemPosition(item: T): Float = anchors[item] ?: Float.NaN
    override fun isItemSelected(item: T) = anchors.containsKey(item)
    override val maxValue: Float get() = anchors.values.maxOrNull() ?: Float.NaN
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false

        return anchors == other.anchors
    }

    override fun hashCode(): Int {
        // Matches equals, which compares only the map.
        return anchors.hashCode() * 31
    }

    override fun toString(): String = "MapDraggableAnchors($anchors)"
}

/*
 * Tracks a scroll offset along one orientation and keeps a cursor rectangle in view. updateOffset
 * scrolls just far enough to show the cursor's leading or trailing edge when the cursor has moved,
 * then clamps the offset to the scrollable range. Offset, overscroll and orientation are Compose
 * snapshot state, so reads of them are observed. Saver stores only the offset and a vertical flag.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class OrientedScrollState(
    initialOrientation: Orientation = Orientation.Vertical,
    initialOffset: Float = 0f
) {
    val offset: ParcelableSnapshotMutableFloatState = parcelableFloatState(initialOffset)

    val overscroll: ParcelableSnapshotMutableFloatState = parcelableFloatState(0f)
    var range: FloatRect = FloatRect.Zero
    var interactionId: Long = PackedRange.Zero

    val orientation: MutableState<Orientation> =
            mutableStateOf(initialOrientation, structuralEqualityPolicy())

    fun updateOffset(orientation: Orientation, cursorRect: FloatRect, containerSize: Int, networkType: Int) {
        val vertical = orientation == Orientation.Vertical
        // For example, networkType 500 and containerSize 200 give a maxOffset of 300, which is
        // published in overscroll and used as the upper clamp bound.
        val maxOffset = (networkType - containerSize).toFloat()
        overscroll.floatValue = maxOffset

        val previousRange = range

        val previousStart = previousRange.left
        var start = cursorRect.left
        val mutableFloatState = offset
        val top = cursorRect.top

        // Scrolling is triggered only by a change in the cursor's left or top. A cursor that only
        // grows at its bottom or right keeps the current offset.
        if (!(start == previousStart && top == previousRange.top)) {
            if (vertical) start = top
            val end = if (vertical) cursorRect.bottom else cursorRect.right
            val currentOffset = mutableFloatState.floatValue
            val size = containerSize.toFloat()
            val visibleEnd = currentOffset + size
            // Traced with offset 100 and size 200, so visibleEnd is 300: a cursor spanning
            // 250..350 has end > 300, so delta is 50 and the offset becomes 150. A cursor spanning
            // 50..80 has start < 100 and length 30 ≤ 200, so delta is -50 and the offset becomes
            // 50.
            val delta =
                if (end > visibleEnd || (start < currentOffset && end - start > size)) {
                    end - visibleEnd
                } else if (start < currentOffset && end - start <= size) {
                    start - currentOffset
                } else {
                    0.0f
                }
            mutableFloatState.floatValue = mutableFloatState.floatValue + delta
            range = cursorRect
        }

        val offsetState = offset
        val current = offsetState.floatValue
        // Assumes networkType ≥ containerSize; if maxOffset were negative, coerceIn would throw
        // IllegalArgumentException.
        val clamped = current.coerceIn(0.0f, maxOffset)
        offsetState.floatValue = clamped
    }

    companion object {
        /**
         * Index 0 holds the offset and index 1 the vertical flag, and restore reads the same
         * indices. Overscroll, range and interactionId are not saved and come back as their
         * defaults.
         */
        val Saver: Saver<OrientedScrollState, Any> =
                Savers.listSaver(
                        save = { _, state ->
                            CollectionUtils.listOf(
                                    state.offset.floatValue,
                                    state.orientation.value == Orientation.Vertical
                            )
                        },
                        restore = {
                            val restoredOrientation =
                                    if (it[1] as Boolean) {
                                        Orientation.Vertical
                                    } else {
                                        Orientation.Horizontal
                                    }
                            val floatValue = it[0] as Float
                            OrientedScrollState(restoredOrientation, floatValue)
                        }
                )
    }
}

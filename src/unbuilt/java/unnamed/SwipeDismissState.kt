/*
 * Holds the offset of a swipeable item and decides on release whether a horizontal swipe dismisses
 * it or springs back. dragTo snaps the offset and reports it, while settle reads the drag axis
 * recorded in dragValue, clears it, and launches either the dismiss callback or an animation back
 * to zero.
 */
package unnamed

import kotlin.math.abs

class SwipeDismissState(
    val size: Float,
    val fraction: Float,
    val scope: CoroutineContextProvider,
    val onDismiss: ((direction: SwipeDirection) -> Unit)?,
    val onDrag: (progress: Float) -> Unit,
    val onDismissed: () -> Unit
) {
    val offsetAnimatable = AnimatedValue(PackedOffset(0L), offsetConverter)
    val offsetState = animatedValueOf(0.0F)
    val mutex: SuspendLock = SuspendLock()
    var dragValue: DragAxis? = null
    var lastUpdateTime = 0L

    suspend fun dragTo(offset: Float) {
        this.offsetState.snapTo(offset)
        this.onDrag(offset)
    }

    fun settle(
        forceDismiss: Boolean,
        enableDismiss: Boolean
    ) {
        val direction = this.dragValue
        // Clearing the axis first makes a second settle with no new drag a no-op.
        this.dragValue = null
        this.lastUpdateTime = 0L
        when (direction) {
            null -> return
            DragAxis.VERTICAL -> this.scope.launch {
                offsetAnimatable.animateTo(PackedOffset(0L))
            }
            DragAxis.HORIZONTAL -> {
                // The x component is stored in the upper 32 bits of the packed offset.
                val swipe = when {
                    // Below a quarter of size no direction is chosen: with size 400, x = -90
                    // springs back, while x = -150 gives LEFT.
                    abs(Float.fromBits((this.offsetAnimatable.valueState.value.packedValue shr 32).toInt())) < this.size / 4.0F -> null
                    Float.fromBits((this.offsetAnimatable.valueState.value.packedValue shr 32).toInt()) > 0.0F -> SwipeDirection.RIGHT
                    else -> SwipeDirection.LEFT
                }

                // RIGHT is gated by enableDismiss and LEFT by forceDismiss.
                val dismissible = when (swipe) {
                    null -> false
                    SwipeDirection.RIGHT -> enableDismiss
                    SwipeDirection.LEFT -> forceDismiss
                }
                if (dismissible) {
                    val dismissDirection = swipe!!
                    this.scope.launch {
                        onDismiss?.invoke(dismissDirection)
                    }
                } else {
                    this.scope.launch {
                        offsetAnimatable.animateTo(PackedOffset(0L))
                    }
                }
            }
        }
    }

}

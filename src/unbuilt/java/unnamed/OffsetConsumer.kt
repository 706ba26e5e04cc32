/*
 * Pointer handler that passes each change's position delta to the scroller's onSeek, then consumes
 * the change.
 */
package unnamed

internal class OffsetConsumer(val scroller: ProgressListener) : (PointerInputChange) -> Unit {

    override fun invoke(change: PointerInputChange) {
        val offset = PointerChangeUtils.positionDelta(change, false)
        scroller.onSeek(offset)
        change.consume()
    }
}

package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Timing of one eased animation, handed to the native interpolator (NativeInterpolator) as a
 * direct buffer in native byte order: durationMs and delayMs as two longs, then repeat as an int
 * (1 or 0).
 */
class AnimatorParams(
    val durationMs: Long,
    val delayMs: Long,
    val repeat: Boolean,
) {
    val buffer: ByteBuffer = ByteBuffer.allocateDirect(20).order(ByteOrder.nativeOrder()).apply {
        putLong(durationMs)
        putLong(delayMs)
        putInt(if (repeat) 1 else 0)
        rewind()
    }
}

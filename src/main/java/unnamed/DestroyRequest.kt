package unnamed

import java.util.concurrent.CountDownLatch

/**
 * Message 3 of the render thread: remove [renderTarget]'s surface, then count down [latch].
 * [startTimeNanos] is a System.nanoTime() stamp, used only for the logged wait.
 */
class DestroyRequest(
    @JvmField val renderTarget: RenderTarget,
    @JvmField val latch: CountDownLatch,
    @JvmField val startTimeNanos: Long,
)

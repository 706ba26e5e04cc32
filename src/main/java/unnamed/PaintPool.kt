package unnamed

import android.graphics.Paint

/**
 * Paint is mutable, so each thread gets its own instance.
 */
private object PaintPool {
    // One Paint per thread.
    val paintThreadLocal: ThreadLocal<Paint> = ThreadLocal<Paint>()
}

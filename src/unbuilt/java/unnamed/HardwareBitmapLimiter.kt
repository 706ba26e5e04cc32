/*
 * Decides when hardware bitmaps may be used. matches accepts a pool only when both sides exceed
 * 100 pixels. isReady reports whether the process has fewer than 800 open file descriptors. The
 * count is cached in the shared FileDescriptorCounter and refreshed under its lock, so all
 * instances share one result.
 */
package unnamed

import android.os.SystemClock

internal class HardwareBitmapLimiter(
    val logger: Logger?,
) : HardwareBitmapPolicy {
    companion object {
        private const val MIN_SIZE_DIMENSION = 100
    }

    override fun matches(pool: Pool): Boolean {
        val width = pool.width
        val height = pool.height
        // A size that is not given in pixels counts as Int.MAX_VALUE, so it always passes.
        // Example: a 50×400 pool fails because 50 is not above 100, while a pool with a non-pixel
        // width and a 200 px height passes.
        return (if (width is PoolSize.Pixels) width.px else Int.MAX_VALUE) > MIN_SIZE_DIMENSION &&
            (if (height is PoolSize.Pixels) height.px else Int.MAX_VALUE) > MIN_SIZE_DIMENSION
    }

    override fun isReady(): Boolean {
        val logger = logger
        synchronized(FileDescriptorCounter) {
            // Re-count the open file descriptors every 30 decodes or after 30 seconds.
            if (FileDescriptorCounter.decodesSinceLastCheck++ >= 30 ||
                SystemClock.uptimeMillis() > FileDescriptorCounter.lastCheckTimestamp + 30000
            ) {
                // The counter goes up on every call, and its old value is the one compared. After
                // this reset the next recount comes on the 31st call, unless 30 seconds pass
                // first.
                FileDescriptorCounter.decodesSinceLastCheck = 0
                FileDescriptorCounter.lastCheckTimestamp = SystemClock.uptimeMillis()
                // A null directory listing counts as zero descriptors, which leaves hasAvailable
                // true.
                val usedDescriptors = (FileDescriptorCounter.fileDescriptorDir.list() ?: arrayOf<String>()).size
                val hasAvailable = usedDescriptors < 800
                FileDescriptorCounter.hasAvailableFileDescriptors = hasAvailable
                if (!hasAvailable && logger != null) {
                    val level = Logger.Level.Warn
                    // Logs only when the logger's level lets warnings through.
                    if (logger.level <= level) {
                        logger.log(
                            "FileDescriptorCounter",
                            level,
                            "Unable to allocate more hardware bitmaps. Number of used file descriptors: $usedDescriptors",
                            null
                        )
                    }
                }
            }
            return FileDescriptorCounter.hasAvailableFileDescriptors
        }
    }
}

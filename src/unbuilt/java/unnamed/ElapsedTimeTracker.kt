/*
 * Drives an elapsed target from progress callbacks. It starts the target while the provided player
 * is playing, and pauses it on begin or pause once the threshold is reached. startTime and
 * lastTime track the position between progress and seek calls.
 */
package unnamed

class ElapsedTimeTracker(
    private val elapsedProvider: () -> Player?,
    private val target: ElapsedTarget,
    private val threshold: Long,
) : ProgressListener {

    private var startTime = Duration.ZERO
    private var lastTime = startTime

    override fun onBegin() {
        if (target.isReached(threshold)) {
            target.pause()
        }
    }

    override fun onEnd() {

    }

    override fun onPause() {
        if (target.isReached(threshold)) {
            target.pause()
        }
    }

    override fun onProgress(time: Duration) {
        val playable = elapsedProvider()

        // When no player is provided, the target is not started, but the threshold check below
        // still runs.
        if (playable != null) {
            if (!playable.isPlaying()) return

            target.start()
            startTime = time
        }

        if (!target.isReached(threshold)) return

        lastTime = Duration.ZERO
    }

    override fun onResume() {

    }

    /**
     * Seeking counts only while the player is playing and the threshold is reached. For example,
     * with startTime 10s and a 5s seek, lastTime becomes 5s and endTime 15s. If the target has
     * started, startTime moves to 15s and lastTime returns to zero.
     */
    override fun onSeek(time: Duration) {
        val playable = elapsedProvider() ?: return

        if (!playable.isPlaying()) return

        if (!target.isReached(threshold)) return

        lastTime += time
        val endTime = startTime + lastTime

        if (target.hasStarted()) {
            startTime = endTime
            lastTime = Duration.ZERO
        }
    }
}

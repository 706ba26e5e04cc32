package unnamed

internal object SdkFallbackFrameClock : FrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameNanos: Long) -> R): R =
        withContext(DispatcherHolder.dispatcher) {
            // Waits roughly one frame (16 ms) before reporting the current time.
            delay(16)
            // The time is read after the delay, on the holder's dispatcher.
            val frameTimeNanos = System.nanoTime()
            onFrame(frameTimeNanos)
        }
}

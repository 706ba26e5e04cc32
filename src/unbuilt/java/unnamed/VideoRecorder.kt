package unnamed

import android.util.Size
import android.view.Surface
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Drives a video encoder whose input [Surface] comes from [createSurface]; [runWithEncoder]
 * runs work while a watchdog thread observes that encoder.
 */
internal class VideoRecorder(file: File) {
    /** Handle to the output file. */
    val file = FileHandle(file)

    /** Encoder in use for the current take (null when idle). */
    var encoder: ValueResolver? = null

    /**
     * Volatile, so a write on one thread is seen by readers on other threads.
     */
    @Volatile
    var state: Int = -1

    /**
     * Runs [body] while a watchdog thread runs against the current encoder. An error the watchdog
     * stored is thrown once [body] has completed normally.
     */
    suspend fun runWithEncoder(body: SurfaceRecordingLambda): Any? {
        // Throws IllegalArgumentException unless createSurface has stored an encoder.
        val enc = requireNotNull(encoder)

        val running = AtomicBoolean(true)
        val watchdogError = AtomicReference<Throwable?>(null)
        val watchdog = ThreadScheduler.schedule(23, EncoderWatchdog(running, this, watchdogError, enc))

        val result = try {
            body()
        } catch (t: Throwable) {
            running.set(false)
            watchdog.join()
            throw t
        }
        running.set(false)
        watchdog.join()
        // Read only after join, so the watchdog has finished writing it.
        watchdogError.get()?.let { throw it }
        return result
    }

    /**
     * Creates an encoder for [size] and returns its input [Surface]; the encoder is kept in
     * [encoder].
     */
    fun createSurface(size: Size): Surface {
        // Start at HEVC and step down to the next codec whenever an encoder fails to start.
        var codec = VideoCodec.HEVC
        while (true) {
            val nextEncoder = ValueResolver(
                codec,
                RecorderAction(18, this),
                EncoderCallback(7, this),
            )
            val created = runCatching {
                nextEncoder.createInputSurface(size, 30)
            }
            if (created.isSuccess) {
                encoder = nextEncoder
                return created.getOrThrow()
            }
            // The failed encoder is released before the next codec is tried.
            nextEncoder.release()
            val next = codec.fallback()
            val cause = created.exceptionOrNull()
                ?: IllegalStateException("No encoder for $codec")
            // A fallback equal to the current codec ends the chain, and the last failure is
            // thrown.
            if (next == codec) throw cause
            val message = "Layer video encoder $codec failed, falling back to $next"
            logEvent(message, cause, LogLevel.ERROR, message)
            codec = next
        }
    }
}

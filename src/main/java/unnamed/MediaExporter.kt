/*
 * Builds one output file from a video track, generated from the grouped URIs, and an optional
 * audio track from the music URI. Both generators write through one shared muxer and register
 * their tracks through addTrack. addTrack holds each caller on trackLatch until every expected
 * track is added, so the muxer starts only once its track list is complete. execute runs audio on
 * its own thread while video runs on the caller's thread. It then stops and releases the muxer and
 * rethrows the first failure.
 */
package unnamed

import android.media.MediaFormat
import android.net.Uri
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

internal class MediaExporter(
    title: String?,
    account: Account,
    uris: List<List<Uri>>,
    music: Uri?,
    outputFile: File,
    outputSize: PreviewSize,
    codecConfiguration: CodecFamily,
) {
    private val muxer = MediaMuxerWrapper(outputFile)
    /**
     * The count is the number of tracks expected: 1 for video only, 2 when music is present.
     */
    internal val trackLatch = CountDownLatch(if (music == null) 1 else 2)
    private val transcoder = VideoGenerator(
        title,
        account,
        outputSize,
        codecConfiguration,
        uris,
        ::addTrack,
        muxer::process,
        VideoGeneratorListener(this)
    )
    private val audioTranscoder = music?.let {
        AudioEncoder(
            it,
            transcoder.frameCount,
            ::addTrack,
            muxer::process,
            AudioEncoderListener(this)
        )
    }

    // Every track waits until all expected tracks are registered; the muxer is started only once.
    private fun addTrack(format: MediaFormat): Int {
        val track = muxer.mediaMuxer.addTrack(format)
        trackLatch.countDown()
        trackLatch.await()
        val started = muxer.started
        if (started.compareAndSet(false, true)) {
            muxer.mediaMuxer.start()
        }
        return track
    }

    fun execute() {
        val audioTranscoder = audioTranscoder
        val videoTranscoder = transcoder
        val error = if (audioTranscoder != null) {
            val executorService = Executors.newSingleThreadExecutor()
            val audioResult = executorService.submit<Result<*>> {
                audioTranscoder.generate()
            }
            // Video is generated on the calling thread while audio runs on the executor.
            val videoResult = videoTranscoder.generate()
            val audio = audioResult.get()
            executorService.shutdown()
            listOf(videoResult, audio)
        } else {
            listOf(videoTranscoder.generate())
        }.firstNotNullOfOrNull {
            it?.exceptionOrNull()
        }
        val started = muxer.started
        // The muxer is stopped only if some addTrack call started it. The flag is cleared first so
        // stop runs once.
        if (started.get()) {
            started.set(false)
            muxer.mediaMuxer.stop()
        }
        // Release happens whether or not generation failed, before any error is rethrown.
        muxer.mediaMuxer.release()
        error?.let { throw it }
    }
}

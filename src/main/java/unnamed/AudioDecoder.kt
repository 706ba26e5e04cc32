/*
 * Decodes the audio track of a Uri with a MediaCodec in a polling loop and replays the source
 * indefinitely until stopped is set. The constructor opens the extractor and creates the decoder,
 * catching any failure into null. decodeLoop feeds compressed samples in, reports format changes
 * through onFormatLoaded, and passes each non-empty output buffer to onNewData as a DecodedChunk
 * that still holds the codec buffer. Consumers call release on each chunk to hand the buffer back,
 * and decodeLoop releases the codec and extractor when it exits.
 */
package unnamed

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicInteger

/**
 * Both callbacks run inline on the thread that calls decodeLoop.
 */
class AudioDecoder(
    context: Context,
    sourceUri: Uri,
    private val onFormatLoaded: (AudioFormat) -> Unit,
    private val onNewData: (AudioChunk) -> Unit
) {
    /**
     * Offset added to sample timestamps each time the source is looped.
     */
    private var sampleOffset = 0L
    /**
     * Volatile so a stop request from another thread is seen by the loop, which checks it once per
     * pass.
     */
    @Volatile
    var stopped: Boolean = false
    private val extractor: MediaExtractor = MediaExtractor()
    /**
     * Null when setDataSource or track selection throws; the decoder below is then asked for an
     * empty MIME type.
     */
    private val sourceFormat: AudioFormat? = runCatching {
        extractor.setDataSource(context, sourceUri, null)
        AudioFormat(extractor.selectAudioTrackFormat())
    }.getOrNull()
    var outputFormat: AudioFormat by CodecFactory.createSerializer()
        private set
    private val decoder: MediaCodec? = runCatching {
        MediaCodec.createDecoderByType(
            sourceFormat?.format?.getString(MediaFormat.KEY_MIME).orEmpty())
    }.getOrNull()
    /**
     * Reused by every dequeueOutputBuffer call, so it only describes the most recently dequeued
     * buffer.
     */
    private val bufferInfo = MediaCodec.BufferInfo()

    /**
     * Busy-polls with zero timeouts until stopped; the finally block releases codec and extractor,
     * so the instance can't decode again afterwards.
     */
    fun decodeLoop() {
        require(decoder != null)
        try {
        decoder.apply {
            configure(requireNotNull(sourceFormat?.format), null, null, 0)
            start()
            with(extractor) {
                while (!stopped) {
                    // A zero timeout returns a negative id at once when no input buffer is free,
                    // and the loop goes on to drain output.
                    var inputBufferId = dequeueInputBuffer(0L)
                    if (inputBufferId >= 0) {
                        val inputBuffer = getInputBuffer(inputBufferId)
                        inputBuffer?.let { buffer ->
                            val bufferSize = readSampleData(buffer, 0)
                            if (bufferSize < 0) {
                                seekTo(0L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
                                // The buffer goes back empty and without an end flag, as the
                                // source loops until stopped.
                                queueInputBuffer(inputBufferId, 0, 0, 0, 0)
                            } else if (bufferSize < 0) {
                                queueInputBuffer(inputBufferId, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            } else {
                                val presentationTimeUs = sampleTime
                                queueInputBuffer(inputBufferId, 0, bufferSize, presentationTimeUs + sampleOffset, 0)
                                if (!advance()) {
                                    // Loop the source: rewind and shift later timestamps past the last sample.
                                    seekTo(0L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
                                    // Example: a last sample at 9,000,000 µs with durationOf
                                    // giving 23,220 µs shifts every later timestamp by 9,023,220
                                    // µs; offsets add up over repeated loops.
                                    sampleOffset += presentationTimeUs
                                    sampleOffset += requireNotNull(sourceFormat).durationOf(buffer.remaining())
                                }
                            }
                        }
                    }
                    val outputBufferId = dequeueOutputBuffer(bufferInfo, 0L)
                    if (outputBufferId == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // The labels separate this class's property from the codec's outputFormat,
                        // which shadows it inside apply.
                        this@AudioDecoder.outputFormat = AudioFormat(this@apply.outputFormat)
                        onFormatLoaded(this@AudioDecoder.outputFormat)
                    } else if (outputBufferId >= 0 && bufferInfo.size > 0) {
                        val presentationTimeUs = bufferInfo.presentationTimeUs
                        val outputBuffer = requireNotNull(getOutputBuffer(outputBufferId))
                        // Native order so multi-byte PCM samples read in platform byte order.
                        outputBuffer.order(ByteOrder.nativeOrder())
                        val chunk = DecodedChunk(
                            presentationTimeUs, outputBuffer, this@AudioDecoder.outputFormat, outputBufferId)
                        onNewData(chunk)
                    } else if (outputBufferId >= 0) {
                        // Empty buffers become no chunk, so they go straight back to the codec.
                        releaseOutputBuffer(outputBufferId, false)
                    }
                    if (outputBufferId >= 0) {
                        if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                            // The end-of-stream flag is currently not acted on.
                        }
                    }
                }
            }
        }
        } finally {
            // Caught so a failing stop still lets both releases run.
            decoder.runCatching { stop() }
            decoder.release()
            extractor.release()
        }
    }

    /**
     * Inner so release can reach the decoder.
     */
    inner class DecodedChunk(private val presentationTimeUs: Long,
            private val buffer: ByteBuffer,
            private val format: AudioFormat,
            private val bufferIndex: Int,
            private val refCount: AtomicInteger = AtomicInteger(1)
    ) : AudioChunk {
        override fun getPresentationTimeUs(): Long {
            return presentationTimeUs
        }

        override fun getBuffer() = buffer

        override fun getFormat() = format

        /**
         * With the default count of 1, the first call returns the buffer; later calls only push
         * the count below zero.
         */
        override fun release() {
            if (refCount.decrementAndGet() == 0) {
                runCatching {
                    // Caught because decodeLoop may already have stopped or released the codec.
                    decoder?.releaseOutputBuffer(bufferIndex, false)
                }
            }
        }
    }
}

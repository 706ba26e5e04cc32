/*
 * Re-encodes audio decoded from a URI and stops decoding past a maximum duration. The decoder
 * first reports its format, which creates, configures and starts the encoder codec. Each decoded
 * chunk is then copied into an encoder input buffer and queued with its timestamp, so the format
 * callback must run before any data arrives.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaCodecList
import android.media.MediaFormat
import android.net.Uri
import java.nio.ByteBuffer

internal class AudioEncoder(
    sourceUri: Uri,
    private val maxDurationMs: Long,
    onFormatLoaded: (MediaFormat) -> Int,
    val onNewData: TriFunction<Int, ByteBuffer, MediaCodec.BufferInfo, Unit>,
    val onError: (Throwable) -> Unit,
) {
    val decoder: AudioDecoder = AudioDecoder(
        context = ApplicationProvider.applicationContext(),
        sourceUri = sourceUri,
        onFormatLoaded = this::onFormatLoaded,
        onNewData = this::onDataDecoded,
    )

    val encoder: VideoDecoder = VideoDecoder(
        onActualFormatLoaded = EncoderFormatHandler(this, onFormatLoaded),
        onError = EncoderErrorHandler(this)
    )

    private var bufferedCount = 0

    private fun onFormatLoaded(p1: AudioFormat) {
        val format = AudioMath.mediaFormat(p1.sampleRate, p1.bitDepth, p1.channels)
        val inputFormat = AudioFormat(format)
        val codecList = MediaCodecList(MediaCodecList.ALL_CODECS)
        val mediaFormat = inputFormat.mediaFormat
        val codec = MediaCodec.createByCodecName(codecList.findEncoderForFormat(mediaFormat))
        encoder.codec = codec
        encoder.codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        encoder.codec.start()
    }

    private fun onDataDecoded(p1: AudioSamplesHolder) {
        val lengthUs = AudioMath.durationUs(p1.sampleRate(), p1.buffer.remaining())
        // maxDurationMs is in milliseconds and timestamps are in microseconds, hence the ×1000.
        // For example, a 5000 ms limit is 5,000,000 µs, so a chunk at 4,990,000 µs lasting 20,000
        // µs stops the decoder, but this chunk is still encoded below.
        if (p1.presentationTimeUs() + lengthUs > maxDurationMs * 1000) {
            decoder.stopped = true
        }
        val input = encoder.fetchInputBuffer(encoder.codec)
        val inId = input.first
        val inBuf = input.second
        p1.buffer.rewind()
        // copy no more than the encoder's input buffer can take
        p1.buffer.limit(p1.buffer.limit().coerceAtMost(inBuf.capacity()))
        inBuf.clear()
        inBuf.put(p1.buffer)
        // After put, the buffer's position equals the number of bytes copied, so it serves as the
        // queued size.
        encoder.codec.queueInputBuffer(inId, 0, inBuf.position(), p1.presentationTimeUs(), 0)
        p1.release()
    }
}

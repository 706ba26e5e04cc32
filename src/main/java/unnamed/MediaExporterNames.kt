package unnamed

import android.content.Context
import android.media.AudioFormat as AndroidAudioFormat
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/*
 * What the recap video's MediaExporter, its AudioEncoder and their AudioDecoder name and no file
 * holds, joined or written from their calls. The frame encoder, VideoGenerator, is the stand-in
 * stubs/unnamed/VideoGenerator.kt.
 */

/** PlatformGenerateGroupVideo's encoding call: MediaExporter, for the signed-in account. */
fun VideoProcessor.Companion.process(
    title: String?,
    account: AccountEntity,
    uris: List<List<Uri>>,
    music: Uri?,
    outputFile: File,
    outputSize: PreviewSize,
    codec: CodecFamily,
) = MediaExporter(title, requireNotNull(account).toAccount(), uris, music, outputFile, outputSize, codec).execute()

/** MediaExporter's MP4 muxer: [started] once every track is added; [process] writes a track's encoded sample. */
class MediaMuxerWrapper(outputFile: File) {
    val mediaMuxer = MediaMuxer(outputFile.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    val started = AtomicBoolean(false)

    fun process(track: Int, buffer: ByteBuffer, info: MediaCodec.BufferInfo) = mediaMuxer.writeSampleData(track, buffer, info)
}

/**
 * MediaExporter's error listeners for its video and its audio: a track that fails is counted off the
 * track latch, so that the other track's addTrack doesn't wait for it for ever.
 */
internal fun VideoGeneratorListener(exporter: MediaExporter): (Throwable) -> Unit = { exporter.trackLatch.countDown() }
internal fun AudioEncoderListener(exporter: MediaExporter): (Throwable) -> Unit = { exporter.trackLatch.countDown() }

/** The AudioEncoder that MediaExporter makes, writing its samples through the muxer's process. */
internal fun AudioEncoder(
    sourceUri: Uri,
    maxDurationMs: Long,
    onFormatLoaded: (MediaFormat) -> Int,
    onNewData: (Int, ByteBuffer, MediaCodec.BufferInfo) -> Unit,
    onError: (Throwable) -> Unit,
) = AudioEncoder(sourceUri, maxDurationMs, onFormatLoaded, object : TriFunction<Int, ByteBuffer, MediaCodec.BufferInfo, Unit> {
    override fun apply(p1: Int, p2: ByteBuffer, p3: MediaCodec.BufferInfo) = onNewData(p1, p2, p3)
}, onError)

/**
 * The music's track, run on its own thread by MediaExporter: the music is decoded (looped) and
 * encoded until the video's length, then the encoder's stream is ended. A failure goes to onError.
 */
internal fun AudioEncoder.generate(): Result<Unit> = runCatching {
    decoder.decodeLoop()
    encoder.finish()
}.onFailure(encoder.onError)

/** The encoder's first output format adds the audio track ([onFormatLoaded], the muxer's addTrack); its samples go to that track. */
internal fun EncoderFormatHandler(encoder: AudioEncoder, onFormatLoaded: (MediaFormat) -> Int): (MediaFormat) -> (ByteBuffer, MediaCodec.BufferInfo) -> Unit =
    { format ->
        val track = onFormatLoaded(format)
        val write: (ByteBuffer, MediaCodec.BufferInfo) -> Unit = { buffer, info -> encoder.onNewData.apply(track, buffer, info) }
        write
    }

/** The encoding's errors go to the AudioEncoder's onError. */
internal fun EncoderErrorHandler(encoder: AudioEncoder): (Throwable) -> Unit = { encoder.onError(it) }

/**
 * The AudioEncoder's encoding codec ([codec], set once the decoded format is known): an input buffer
 * is handed once the output that is ready has been written; the first output format goes to
 * [onActualFormatLoaded], which answers where the samples go. [finish] ends the stream.
 */
class VideoDecoder(
    private val onActualFormatLoaded: (MediaFormat) -> (ByteBuffer, MediaCodec.BufferInfo) -> Unit,
    val onError: (Throwable) -> Unit,
) {
    lateinit var codec: MediaCodec
    private var output: ((ByteBuffer, MediaCodec.BufferInfo) -> Unit)? = null
    private val info = MediaCodec.BufferInfo()

    fun fetchInputBuffer(codec: MediaCodec): Pair<Int, ByteBuffer> {
        while (true) {
            drain(codec, false)
            val index = codec.dequeueInputBuffer(10_000)
            if (index >= 0) return index to requireNotNull(codec.getInputBuffer(index))
        }
    }

    /** Writes the encoded samples that are ready; at the end of the stream, all of them. */
    private fun drain(codec: MediaCodec, endOfStream: Boolean) {
        while (true) {
            val index = codec.dequeueOutputBuffer(info, if (endOfStream) 10_000 else 0)
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) return
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                output = onActualFormatLoaded(codec.outputFormat)
            } else if (index >= 0) {
                if (info.size > 0 && info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0) {
                    output?.invoke(requireNotNull(codec.getOutputBuffer(index)), info)
                }
                codec.releaseOutputBuffer(index, false)
                if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return
            }
        }
    }

    fun finish() {
        val (index, _) = fetchInputBuffer(codec)
        codec.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
        drain(codec, true)
        codec.stop()
        codec.release()
    }
}

/** A decoded chunk of PCM (app.salo.media.audio.common.AudioSamplesHolder); release hands its buffer back to the decoder. */
interface AudioSamplesHolder {
    fun getPresentationTimeUs(): Long
    fun getBuffer(): ByteBuffer
    fun getFormat(): AudioFormat
    fun release()
}
typealias AudioChunk = AudioSamplesHolder
val AudioSamplesHolder.buffer: ByteBuffer get() = getBuffer()
fun AudioSamplesHolder.presentationTimeUs() = getPresentationTimeUs()
fun AudioSamplesHolder.sampleRate() = getFormat().sampleRate

/** AudioFormat under the names the encoder and the decoder read. */
val AudioFormat.format: MediaFormat get() = internalFormat
val AudioFormat.mediaFormat: MediaFormat get() = internalFormat
val AudioFormat.channels: Int get() = channelCount
val AudioFormat.bitDepth: Int
    get() = when (pcmEncoding) {
        AndroidAudioFormat.ENCODING_PCM_8BIT -> 8
        AndroidAudioFormat.ENCODING_PCM_24BIT_PACKED -> 24
        AndroidAudioFormat.ENCODING_PCM_32BIT, AndroidAudioFormat.ENCODING_PCM_FLOAT -> 32
        else -> 16
    }

/** How long [bytes] of this format's PCM last, in µs. */
fun AudioFormat.durationOf(bytes: Int): Long = bytes / (bitDepth / 8 * channelCount) * 1_000_000L / sampleRate

object AudioMath {
    /** The AAC encoder's format for PCM of [sampleRate], [bitDepth] and [channels]. */
    fun mediaFormat(sampleRate: Int, bitDepth: Int, channels: Int): MediaFormat =
        MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels).apply {
            setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            setInteger(MediaFormat.KEY_BIT_RATE, 128_000)
            setInteger(MediaFormat.KEY_PCM_ENCODING, if (bitDepth == 8) AndroidAudioFormat.ENCODING_PCM_8BIT else AndroidAudioFormat.ENCODING_PCM_16BIT)
        }

    /** How long [bytes] of 16-bit stereo PCM (the decoders' output) at [sampleRate] last, in µs. */
    fun durationUs(sampleRate: Int, bytes: Int): Long = bytes / 4 * 1_000_000L / sampleRate
}

/** The decoder's output format: set when the decoder reports it. */
object CodecFactory {
    fun <T : Any> createSerializer(): ReadWriteProperty<Any?, T> = Delegates.notNull()
}

fun ApplicationProvider.Companion.applicationContext(): Context = AppContextHolder.app

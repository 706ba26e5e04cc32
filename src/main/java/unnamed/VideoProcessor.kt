package unnamed

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import android.opengl.EGLExt
import android.opengl.GLES20
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import java.io.Closeable
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

/**
 * Exports [timeRangeMs] of a video (MediaExportHelper.exportVideo): decodes it onto a GL texture,
 * draws each frame at [size] into the encoder of [codec]'s family, and copies the audio of the same
 * range; times in the output start at the range's start. MediaExportHelper releases the parts.
 */
class VideoProcessor(
    context: Context,
    videoUri: Uri,
    val timeRangeMs: TimeRange,
    outputFile: File,
    size: Size,
    val onProgress: (Float, Float) -> Unit,
    codec: CodecFamily,
) {
    val source = TrackSource(context, videoUri)
    val encoder = FrameEncoder(outputFile, size, codec, source.audioFormat)
    val pipeline = RenderPipeline(encoder.inputSurface, size)

    @Volatile
    var cancelled = false

    fun cancel() {
        cancelled = true
    }

    /** The recap video's encoding (PlatformGenerateGroupVideo's process): MediaExporter, joined in MediaExporterNames.kt. */
    companion object

    fun process() {
        val extractor = source.extractor
        val startUs = timeRangeMs.start * 1000
        val endUs = if (timeRangeMs.end >= Long.MAX_VALUE / 1000) Long.MAX_VALUE else timeRangeMs.end * 1000
        val lastUs = minOf(endUs, if (source.videoFormat.containsKey(MediaFormat.KEY_DURATION)) source.videoFormat.getLong(MediaFormat.KEY_DURATION) else endUs)
        extractor.selectTrack(source.videoTrack)
        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
        val decoder = MediaCodec.createDecoderByType(source.videoFormat.getString(MediaFormat.KEY_MIME)!!)
        try {
            decoder.configure(source.videoFormat, pipeline.decoderSurface, null, 0)
            decoder.start()
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            while (true) {
                if (cancelled) throw CancellationException("Video export cancelled")
                if (!inputDone) {
                    val input = decoder.dequeueInputBuffer(10_000)
                    if (input >= 0) {
                        val size = extractor.readSampleData(decoder.getInputBuffer(input)!!, 0)
                        if (size < 0 || extractor.sampleTime > endUs) {
                            decoder.queueInputBuffer(input, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            decoder.queueInputBuffer(input, 0, size, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                val output = decoder.dequeueOutputBuffer(info, 10_000)
                if (output < 0) continue
                val timeUs = info.presentationTimeUs
                val render = info.size > 0 && timeUs in startUs..endUs
                decoder.releaseOutputBuffer(output, render)
                if (render) {
                    pipeline.draw((timeUs - startUs) * 1000)
                    encoder.drain(false)
                    onProgress((timeUs - startUs) / 1000f, (lastUs - startUs) / 1000f)
                }
                if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
            }
            encoder.inputSurfaceDone()
            encoder.drain(true)
        } finally {
            decoder.release()
        }
        copyAudio(startUs, endUs)
    }

    private fun copyAudio(startUs: Long, endUs: Long) {
        if (source.audioTrack < 0) return
        val extractor = source.extractor
        extractor.unselectTrack(source.videoTrack)
        extractor.selectTrack(source.audioTrack)
        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
        val buffer = ByteBuffer.allocateDirect(1 shl 20)
        val info = MediaCodec.BufferInfo()
        while (!cancelled) {
            val size = extractor.readSampleData(buffer, 0)
            val timeUs = extractor.sampleTime
            if (size < 0 || timeUs > endUs) break
            if (timeUs >= startUs) {
                info.set(0, size, timeUs - startUs, extractor.sampleFlags and MediaCodec.BUFFER_FLAG_KEY_FRAME)
                encoder.writeAudio(buffer, info)
            }
            extractor.advance()
        }
    }
}

/** The source video's extractor and its video and audio tracks (audioTrack -1 when it has none). */
class TrackSource(context: Context, uri: Uri) {
    val extractor = MediaExtractor().apply { setDataSource(context, uri, null) }
    val videoTrack = trackIndex("video/")
    val videoFormat: MediaFormat = extractor.getTrackFormat(videoTrack.also { check(it >= 0) { "Track with mime: video/ not found" } })
    val audioTrack = trackIndex("audio/")
    val audioFormat: MediaFormat? = if (audioTrack >= 0) extractor.getTrackFormat(audioTrack) else null

    private fun trackIndex(prefix: String): Int =
        (0 until extractor.trackCount).firstOrNull { extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith(prefix) == true } ?: -1
}

/**
 * The video encoder (the first codec type of the family that configures) with its input surface,
 * and the muxer writing the MP4; the muxer starts once the encoder's format is known.
 */
class FrameEncoder(outputFile: File, size: Size, codec: CodecFamily, private val audioFormat: MediaFormat?) {
    private val codecs = codec.getAvailableTypes()
    val codec: MediaCodec = codecs.firstNotNullOfOrNull { type ->
        runCatching { MediaCodec.createEncoderByType(type.mimeType) }.getOrNull()?.let { candidate ->
            runCatching { candidate.configure(createVideoFormat(PreviewSize(size.width, size.height), type), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE) }
                .map { candidate }.onFailure { candidate.release() }.getOrNull()
        }
    } ?: error("No encoder for $codec")
    val inputSurface: Surface = this.codec.createInputSurface()
    private val muxer = MediaMuxer(outputFile.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    private val info = MediaCodec.BufferInfo()
    private var videoTrack = -1
    private var audioTrack = -1
    private var started = false

    init {
        this.codec.start()
    }

    fun inputSurfaceDone() = codec.signalEndOfInputStream()

    /** Writes the encoded frames that are ready; at the end of the stream, waits for all of them. */
    fun drain(endOfStream: Boolean) {
        while (true) {
            val index = codec.dequeueOutputBuffer(info, if (endOfStream) 10_000 else 0)
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) return
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                videoTrack = muxer.addTrack(codec.outputFormat)
                if (audioFormat != null) audioTrack = muxer.addTrack(audioFormat)
                muxer.start()
                started = true
            } else if (index >= 0) {
                if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) info.size = 0
                if (info.size > 0 && started) muxer.writeSampleData(videoTrack, codec.getOutputBuffer(index)!!, info)
                codec.releaseOutputBuffer(index, false)
                if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return
            }
        }
    }

    fun writeAudio(buffer: ByteBuffer, info: MediaCodec.BufferInfo) {
        if (started && audioTrack >= 0) muxer.writeSampleData(audioTrack, buffer, info)
    }

    fun stop() {
        runCatching { codec.stop() }
        codec.release()
        if (started) runCatching { muxer.stop() }
        muxer.release()
    }
}

/**
 * The GL side of the export: an EGL context drawing into the encoder's surface, the external
 * texture the decoder renders to, and the program and quad that draw it at the output size.
 */
class RenderPipeline(surface: Surface, private val size: Size) {
    val egl = EglCore(null, EglCore.FLAG_RECORDABLE)
    private val window = WindowSurface(egl, surface, true).also { it.makeCurrent() }
    val frameTexture = GlTexture(GlUtils.createExternalTexture())
    private val surfaceTexture = SurfaceTexture(frameTexture.id)
    val decoderSurface = Surface(surfaceTexture)
    val program = TextureProgram()
    val overlay: GlTexture? = null
    val vertexBuffer = GlBuffer(GlUtils.createVertexBuffer(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)))
    val textureBuffer = GlBuffer(GlUtils.createVertexBuffer(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)))
    private val frameThread = HandlerThread("VideoProcessor").also { it.start() }
    /** The drawing target: the encoder's window surface and the decoder's surface. */
    val framebuffer = Closeable {
        frameThread.quitSafely()
        textureBuffer.free()
        decoderSurface.release()
        surfaceTexture.release()
        window.release()
    }
    private val frameAvailable = Semaphore(0)
    private val transform = FloatArray(16)

    init {
        surfaceTexture.setOnFrameAvailableListener({ frameAvailable.release() }, Handler(frameThread.looper))
    }

    /** Waits for the decoder's frame and draws it into the encoder, stamped [timeNs]. */
    fun draw(timeNs: Long) {
        check(frameAvailable.tryAcquire(2500, TimeUnit.MILLISECONDS)) { "Frame wait timed out" }
        surfaceTexture.updateTexImage()
        surfaceTexture.getTransformMatrix(transform)
        GLES20.glViewport(0, 0, size.width, size.height)
        program.draw(frameTexture.id, transform, vertexBuffer.id, textureBuffer.id)
        EGLExt.eglPresentationTimeANDROID(egl.display!!, window.eglSurface, timeNs)
        window.swapBuffers2()
    }
}

class GlTexture(val id: Int) {
    fun delete() = GlUtils.deleteTextures(id)

    fun dispose() = delete()
}

class GlBuffer(val id: Int) {
    fun free() = GlUtils.deleteBuffer(id)
}

class GlShader(val id: Int) {
    fun destroy() = GlUtils.deletePrograms(id)
}

/** Draws an external (decoder) texture through its transform matrix. */
class TextureProgram {
    val shader = GlShader(
        GlUtils.createProgram(
            "uniform mat4 uTexMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTexCoord;\nvarying vec2 vTexCoord;\n" +
                "void main() {\n  gl_Position = aPosition;\n  vTexCoord = (uTexMatrix * aTexCoord).xy;\n}\n",
            "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTexCoord;\n" +
                "uniform samplerExternalOES sTexture;\nvoid main() {\n  gl_FragColor = texture2D(sTexture, vTexCoord);\n}\n",
        )
    )
    private val position = GLES20.glGetAttribLocation(shader.id, "aPosition")
    private val texCoord = GLES20.glGetAttribLocation(shader.id, "aTexCoord")
    private val texMatrix = GLES20.glGetUniformLocation(shader.id, "uTexMatrix")
    private val sampler = GLES20.glGetUniformLocation(shader.id, "sTexture")

    fun draw(textureId: Int, transform: FloatArray, vertices: Int, texCoords: Int) {
        GLES20.glUseProgram(shader.id)
        GlUtils.bindTextureToUnit(sampler, textureId, true)
        GLES20.glUniformMatrix4fv(texMatrix, 1, false, transform, 0)
        GlUtils.setupVec2Attribute(vertices, position)
        GlUtils.setupVec2Attribute(texCoords, texCoord)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GlUtils.disableAttrib(position, texCoord)
    }
}

/*
 * Composites time-selected image textures and a watermark into each output video frame with OpenGL
 * ES 2.0. The constructor renders the watermark once into a bitmap and uploads it to a texture. It
 * also builds a vertex buffer and an orthographic projection that pin the watermark, scaled to the
 * output width, to the bottom edge. Each drawFrames call draws the images for the current time
 * slot, the first with a pulsing alpha and the rest blended over it, and then draws the watermark
 * last so it sits on top. Image textures come from a bounded cache keyed by URI, and release frees
 * them along with the watermark texture and the GL programs.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.net.Uri
import android.opengl.GLES20
import android.opengl.GLUtils
import android.opengl.Matrix
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import kotlin.math.sin
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.runBlocking

class VideoFrameDrawer(
    private val outputSize: PreviewSize,
    private val label: String?,
    private val account: Account,
) {
    private val program = WatermarkProgram()
    private val watermarkQuad = GlTextureRenderer(false)
    private val frameQuad = GlTextureRenderer(false)
    private val textureId = GlHelper.createTexture()
    /**
     * Maps each image URI to its texture id and pixel size, loaded on first access; at most 20
     * entries are kept, and evicted entries go to the removal listener.
     */
    private val bitmapCache: ValueCache<Uri, Pair<Int, PreviewSize>> =
        LoadingCacheBuilder.newBuilder().let { builder ->
            builder.maximumSize(20L)
            // checkState fails if the builder already carries a listener, so the one set next
            // cannot silently replace another.
            Checks.checkState(builder.removalListener == null)
            builder.removalListener = FrameTextureRemovalListener()
            builder.build(FrameTextureLoader(this))
        }

    /**
     * Stays identity when the output size has a zero dimension, because init skips orthoM in that
     * case.
     */
    private var projectionMatrix = GlHelper.createIdentityMatrix()
    private var transformMatrix = GlHelper.createIdentityMatrix()
    /**
     * Starts at 0x0 so the first image with a nonzero size triggers an aspect computation.
     */
    private var lastSize: PreviewSize = PreviewSize(0, 0)
    private val rectBuffer: FloatBuffer

    init {
        GlHelper.checkGlError()
        // Falls back to an empty transparent bitmap when the watermark cannot be rendered.
        val watermarkBitmap = runBlocking {
            loadWatermark(this@VideoFrameDrawer).getOrDefault(
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).also { Canvas(it).drawColor(0) }
            )
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, watermarkBitmap, 0)
        val watermarkSize = PreviewSize(watermarkBitmap.width, watermarkBitmap.height)
        // Keeps the watermark's aspect ratio at full output width; a 1080x1920 watermark on a
        // 720-wide output gives 720 / 1080 * 1920 = 1280.
        val watermarkHeight = outputSize.width.toFloat() / watermarkSize.width * watermarkSize.height
        val rect = RectF(
            /* left = */ 0f,
            /* top = */ outputSize.height.toFloat() - watermarkHeight,
            /* right = */ outputSize.width.toFloat(),
            /* bottom = */ outputSize.height.toFloat(),
        )
        // 4 vertices x 3 floats x 4 bytes = 48 bytes, in a direct native-order buffer as
        // glVertexAttribPointer requires; the vertex order bottom-left, bottom-right, top-left,
        // top-right forms the two triangles of a strip.
        rectBuffer = ByteBuffer.allocateDirect(4 * 3 * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer().apply {
                put(rect.left)
                put(rect.bottom)
                put(0f)

                put(rect.right)
                put(rect.bottom)
                put(0f)

                put(rect.left)
                put(rect.top)
                put(0f)

                put(rect.right)
                put(rect.top)
                put(0f)

                rewind()
            }
        // The pixels already live in the GL texture, so the bitmap is no longer needed.
        watermarkBitmap.recycle()

        // Maps pixel coordinates to clip space with top = 0, so y grows downward as in RectF; a
        // zero dimension would make the projection degenerate.
        if (outputSize.width != 0 && outputSize.height != 0) {
            Matrix.orthoM(
                /* result = */ projectionMatrix,
                /* resultOffset = */ 0,
                /* left = */ 0f,
                /* right = */ outputSize.width.toFloat(),
                /* bottom = */ outputSize.height.toFloat(),
                /* top = */ 0f,
                /* near = */ -1f,
                /* far = */ 1f,
            )
        }
    }

    fun drawFrames(durationMs: Long, total: Int, imageProvider: (Int) -> List<Uri>): Boolean {
        var idx = 0
        val frameDuration = frameDurationMs(total)
        // Each slot lasts frameDuration / total = 300 ms; with total = 5 and durationMs = 1000, i
        // = 1000 / 300 = 3.
        val i = (durationMs / (frameDuration / total)).toInt()
        // Times past the last slot keep showing the images of slot total - 1.
        for (uri in imageProvider(i.coerceAtMost(total - 1))) {
            val (texId, size) = bitmapCache[uri]

            // The aspect-fit transform is recomputed only when the image size differs from the
            // previous one.
            if (lastSize != size) {
                val srcAspect = size.width.toFloat() / size.height
                val dstAspect = outputSize.width.toFloat() / outputSize.height
                MatrixUtils.setAspect(srcAspect, dstAspect, transformMatrix)
                lastSize = size
            }
            if (idx == 0) {
                val identity = GlHelper.identity
                GLES20.glUseProgram(program.program)
                val buffers = program.buffers
                val positionHandle = program.positionHandle
                GlHelper.bindPositionBuffer(buffers[0], positionHandle)
                val texCoordHandle = program.texCoordHandle
                GlHelper.bindTexCoordBuffer(buffers[1], texCoordHandle)
                // Alpha pulses between 0 and 1 over time.
                val alpha = sin(durationMs / 56 * 0.1f) / 2f + 0.5f
                GLES20.glUniform1f(program.alphaHandle, alpha)
                GLES20.glUniformMatrix4fv(program.vertexMatrixHandle, 1, false, transformMatrix, 0)
                GLES20.glUniformMatrix4fv(program.textureMatrixHandle, 1, false, identity, 0)
                GlHelper.bindTexture(program.textureHandle, texId, false)
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, WatermarkProgramGeometry.vertexCount)
                GLES20.glDisableVertexAttribArray(positionHandle)
                GLES20.glDisableVertexAttribArray(texCoordHandle)
                GLES20.glUseProgram(0)
            } else {
                // Later images are blended over the first.
                GLES20.glEnable(GLES20.GL_BLEND)
                watermarkQuad.drawFrame(texId, vertexMatrix = transformMatrix)
            }
            idx++
        }

        GLES20.glEnable(GLES20.GL_BLEND)
        val identity = GlHelper.identity
        GLES20.glUseProgram(frameQuad.program)
        val positionHandle = frameQuad.positionHandle
        if (positionHandle >= 0) {
            // Stride 12 is one vertex of three floats; rewind resets the buffer position so the
            // pointer starts at the first vertex.
            GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 12, rectBuffer.rewind())
            GLES20.glEnableVertexAttribArray(positionHandle)
        }
        val texCoordHandle = frameQuad.texCoordHandle
        GlHelper.bindTexCoordBuffer(frameQuad.buffers[1], texCoordHandle)
        GLES20.glUniformMatrix4fv(frameQuad.vertexMatrixHandle, 1, false, projectionMatrix, 0)
        GLES20.glUniformMatrix4fv(frameQuad.textureMatrixHandle, 1, false, identity, 0)
        GlHelper.bindTexture(frameQuad.textureHandle, textureId, frameQuad.external)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, TextureRendererGeometry.vertexCount)
        GLES20.glDisableVertexAttribArray(frameQuad.positionHandle)
        GLES20.glDisableVertexAttribArray(texCoordHandle)
        GLES20.glUseProgram(0)
        // Blending is off on return, and the first-image path does not enable it.
        GLES20.glDisable(GLES20.GL_BLEND)
        // Stays true while durationMs is within the total length, which is 1500 ms for total = 5.
        return durationMs <= frameDuration
    }

    /**
     * Deletes the cached image textures together with the watermark texture, so it must run with
     * the GL context current.
     */
    fun release() {
        val cachedTextureIds = bitmapCache.asMap().values.map { it.first }.toIntArray()
        GlHelper.deleteTextures(*cachedTextureIds, textureId)
        GLES20.glDeleteProgram(program.program)
        GLES20.glDeleteBuffers(program.buffers.size, program.buffers, 0)
        watermarkQuad.release()
        frameQuad.release()
    }

    companion object {
        private suspend fun loadWatermark(drawer: VideoFrameDrawer): Result<Bitmap> {
            // Exceptions become a failed Result, which init replaces with the transparent fallback
            // bitmap.
            return kotlin.runCatching {
                captureBitmap(
                    context = createRenderer(ApplicationProvider.context()),
                    size = PreviewSize(1080, 1920),
                    scale = 1f,
                    content = WatermarkFrameRenderer(
                        drawer = drawer
                    )
                )
            }
        }

        private fun frameDurationMs(total: Int): Long {
            // 30 s / 100 gives 300 ms per image, multiplied by the image count.
            return 30.toDuration(DurationUnit.SECONDS).inWholeMilliseconds / 100 * total
        }
    }
}

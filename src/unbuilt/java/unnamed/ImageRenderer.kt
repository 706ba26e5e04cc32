/*
 * Draws timed image sequences with OpenGL ES 2.0 and lays a captured overlay over them.
 * Construction renders OverlayContent to a 1080×1920 bitmap on the main dispatcher and blocks
 * until it finishes. It then uploads that bitmap to textureId and builds a bottom-aligned quad and
 * a pixel-space projection for it. Each drawImages call derives an item index from elapsed time.
 * It draws that item's images, taking textures from bitmapCache or uploading them just for the
 * frame, then blends the overlay on top. A GL context must be current for construction, drawing
 * and release, and release frees the cached textures, the overlay texture and the programs.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import android.net.Uri
import android.opengl.GLES20
import android.opengl.GLUtils
import android.opengl.Matrix
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import kotlin.coroutines.EmptyCoroutineContext

class ImageRenderer(val surfaceSize: Dimensions, val sourceName: String?, val account: Account2) {

    val imageProgram = ProgramHolder()
    val overlayProgram = ShaderProgram2(false)
    val blendProgram = ShaderProgram2(false)
    /**
     * Holds the captured overlay; it is created and filled during construction.
     */
    val textureId = GlUtils.createTexture2D()

    // Keeps up to 20 uploaded textures, keyed by their uri
    val bitmapCache: TextureCache = run {
        val settings = CacheSettings.create()
        settings.maximumSize(20L)
        val evictionListener = TextureEvictionListener()
        // The cache builder must not already carry a removal listener before the eviction listener
        // is installed.
        Checks.checkState(settings.removalListener == null)
        settings.removalListener = evictionListener
        val loader = UriTextureLoader(this)
        settings.validate()
        TextureCache(TextureCacheStore(settings, loader))
    }

    val projectionMatrix = GlUtils.createIdentityMatrix()
    val transformMatrix = GlUtils.createIdentityMatrix()
    /**
     * Each image size is compared against this value, and transformMatrix is recomputed only when
     * the size changes.
     */
    var lastSize: Dimensions = Dimensions(0, 0)
    /**
     * Four xyz vertices in surface pixels, in triangle-strip order: bottom-left, bottom-right,
     * top-left, top-right.
     */
    val vertexBuffer: FloatBuffer

    init {
        val width = surfaceSize.width
        val height = surfaceSize.height
        GlUtils.enableAlphaBlending()
        // Blocks until loadBitmap completes, so a capture failure is rethrown and aborts
        // construction.
        val bitmap = BlockingRunner.runBlocking(EmptyCoroutineContext) {
            when (val outcome = loadBitmap()) {
                is OutcomeSuccess -> outcome.value as Bitmap
                is OutcomeFailure -> throw outcome.error
            }
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        // The overlay spans the full surface width and sits on the bottom edge
        val scaledHeight = width.toFloat() / bitmap.width * bitmap.height
        val textureRect = RectF(0f, height.toFloat() - scaledHeight, width.toFloat(), height.toFloat())
        // 4 vertices × 3 floats × 4 bytes = 48 bytes, in a direct native-order buffer so GL can
        // read it.
        val vertices =
            ByteBuffer.allocateDirect(4 * 3 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
                put(textureRect.left); put(textureRect.bottom); put(0f)
                put(textureRect.right); put(textureRect.bottom); put(0f)
                put(textureRect.left); put(textureRect.top); put(0f)
                put(textureRect.right); put(textureRect.top); put(0f)
                rewind()
            }
        vertexBuffer = vertices
        // Once texImage2D has uploaded the pixels, the bitmap is no longer needed.
        bitmap.recycle()

        // orthoM rejects equal left/right or top/bottom, so a zero-sized surface leaves
        // projectionMatrix as identity.
        if (width != 0 && height != 0) {
            Matrix.orthoM(
                projectionMatrix, 0, 0f, width.toFloat(), height.toFloat(), 0f, -1f, 1f
            )
        }
    }

    /**
     * itemCount must be at least 1, because zero divides by zero. duration / itemCount is always
     * 300 ms, so with 5 items a startTime of 700 gives index 2, and 1600 gives 5, which is capped
     * to 4.
     */
    fun drawImages(itemCount: Int, startTime: Long, urisForIndex: (Int) -> Iterable<Uri>): Boolean {
        val duration = frameDelay(itemCount)
        val currentIndex = (startTime / (duration / itemCount)).toInt()
        val cappedIndex = if (currentIndex > itemCount - 1) itemCount - 1 else currentIndex
        urisForIndex(cappedIndex).forEachIndexed { index, uri ->
            val cached: Outcome = try {
                // Any failure from the cache lookup falls back to a one-off upload through
                // getBitmap.
                OutcomeSuccess(true to bitmapCache.get(uri))
            } catch (e: Throwable) {
                OutcomeFailure(e)
            }
            val cachedEntry = when (cached) {
                is OutcomeSuccess -> cached.value
                is OutcomeFailure -> null
            }
            // Without a cached texture the image is uploaded just for this frame
            val (fromCache, textureEntry) = cachedEntry as Pair<Boolean, Pair<Int, Dimensions>>?
                ?: (false to getBitmap(uri))
            val (texture, bitmapSize) = textureEntry
            // transformMatrix is shared by the base and overlay draws and persists across frames.
            if (lastSize != bitmapSize) {
                // The factor is always ≥ 1 on one axis. An image at ratio 1 on a 1080×1920 surface
                // (ratio 0.5625) gets scaleX ≈ 1.78 and scaleY 1.
                val imageRatio = bitmapSize.width.toFloat() / bitmapSize.height
                val surfaceRatio = surfaceSize.width.toFloat() / surfaceSize.height
                val (scaleX, scaleY) = if (surfaceRatio < imageRatio) {
                    val scale = imageRatio / surfaceRatio
                    scale to 1f
                } else {
                    val scale = surfaceRatio / imageRatio
                    1f to scale
                }
                Matrix.setIdentityM(transformMatrix, 0)
                Matrix.scaleM(transformMatrix, 0, scaleX, scaleY, 1f)
                lastSize = bitmapSize
            }
            // The first uri is drawn as the base image, and later uris are blended over it with
            // overlayProgram.
            if (index == 0) {
                val model = GlUtils.IDENTITY_MATRIX
                imageProgram.apply {
                    val aTexCoord = texCoordHandle
                    GLES20.glUseProgram(programId)
                    GlUtils.setupVec3Attribute(bufferIds[0], positionHandle)
                    GlUtils.setupVec2Attribute(bufferIds[1], aTexCoord)
                    GLES20.glUniform1f(
                        progressHandle,
                        Math.sin(((startTime / 56L) * 0.1f).toDouble()).toFloat() / 2f + 0.5f
                    )
                    GLES20.glUniformMatrix4fv(matrixHandle, 1, false, transformMatrix, 0)
                    GLES20.glUniformMatrix4fv(modelMatrixHandle, 1, false, model, 0)
                    GlUtils.bindTextureToUnit(textureHandle, texture, false)
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, ImageQuad.vertexCount)
                    GLES20.glDisableVertexAttribArray(positionHandle)
                    GLES20.glDisableVertexAttribArray(aTexCoord)
                    GLES20.glUseProgram(0)
                }
            } else {
                // Blending is enabled before each overlay image so its alpha composes onto the
                // base.
                GLES20.glEnable(GLES20.GL_BLEND)
                overlayProgram.draw(
                    texture, transformMatrix
                )
            }
            // Transient textures are freed after their draw, while cached ones stay owned by
            // bitmapCache.
            if (!fromCache) GlUtils.deleteTexture(texture)
        }
        // The captured overlay is drawn last in pixel space through projectionMatrix. Positions
        // come from vertexBuffer, not from a buffer object.
        GLES20.glEnable(GLES20.GL_BLEND)
        val model = GlUtils.IDENTITY_MATRIX
        blendProgram.apply {
            val aTexCoord = texCoordHandle
            GLES20.glUseProgram(programId)
            if (positionHandle >= 0) {
                GLES20.glVertexAttribPointer(
                    positionHandle, 3, GLES20.GL_FLOAT, false, 12, (vertexBuffer as Buffer).rewind()
                )
                GLES20.glEnableVertexAttribArray(positionHandle)
            }
            GlUtils.setupVec2Attribute(bufferIds[1], aTexCoord)
            GLES20.glUniformMatrix4fv(matrixHandle, 1, false, projectionMatrix, 0)
            GLES20.glUniformMatrix4fv(modelMatrixHandle, 1, false, model, 0)
            GlUtils.bindTextureToUnit(textureHandle, textureId, isExternal)
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, BlendQuad.vertexCount)
            GLES20.glDisableVertexAttribArray(positionHandle)
            GLES20.glDisableVertexAttribArray(aTexCoord)
            GLES20.glUseProgram(0)
        }
        // Blending is switched off so later GL work starts with it disabled.
        GLES20.glDisable(GLES20.GL_BLEND)
        // Returns true while elapsed time is within the sequence; with 5 items that holds up to
        // 1500 ms.
        return startTime <= duration
    }

    /**
     * Wraps every failure, including an unexpected outcome type from the capture, in
     * OutcomeFailure instead of throwing.
     */
    suspend fun loadBitmap(): Outcome {
        return try {
            val context = AppContextHolder.overrideContext ?: AppContextHolder.app
            val themedContext = ThemedContexts.wrap(context)
            // Capture size is fixed regardless of surfaceSize, and init later rescales the result
            // to the surface width.
            val size = Dimensions(1080, 1920)
            val outcome = ContextSwitch.withContext(AppDispatchers.main as UiDispatcher) {
                ComposeCapture.capture(1.0f, themedContext, size) { OverlayContent(this@ImageRenderer) }
            } as Outcome
            val bitmap = when (outcome) {
                is OutcomeSuccess -> outcome.value as Bitmap
                is OutcomeFailure -> throw outcome.error
            }
            OutcomeSuccess(bitmap)
        } catch (e: Throwable) {
            OutcomeFailure(e)
        }
    }

    fun release() {
        // Collects the texture id of every cache entry so they are freed alongside the overlay
        // texture in a single delete call.
        val textures = bitmapCache.store.values.map { it.first }.toIntArray()
        GlUtils.deleteTextures(intArrayOf(*textures, textureId))
        val imageProgram = imageProgram
        GLES20.glDeleteProgram(imageProgram.programId)
        val vbos: IntArray = imageProgram.bufferIds
        GLES20.glDeleteBuffers(vbos.size, vbos, 0)
        overlayProgram.release()
        blendProgram.release()
    }

    companion object {
        // Each item gets a hundredth of 30 seconds
        fun frameDelay(itemCount: Int): Long =
            30.toTimeSpan(TimeSpanUnit.SECONDS).inWholeMilliseconds / 100L * itemCount

        /**
         * Returns a new texture id and the image size, and the caller owns and must delete the
         * texture. If decoding fails or yields null, a transparent 4×4 bitmap is uploaded instead.
         */
        fun getBitmap(uri: Uri): Pair<Int, Dimensions> {
            val outcome: Outcome = try {
                val app = AppContextHolder.overrideContext ?: AppContextHolder.app
                // use closes the descriptor, and a null descriptor makes requireNotNull throw,
                // which selects the fallback bitmap.
                val bmp = app.contentResolver.openFileDescriptor(uri, "r").use { pfd ->
                    BitmapFactory.decodeFileDescriptor(requireNotNull(pfd).fileDescriptor)
                }
                OutcomeSuccess(bmp)
            } catch (e: Throwable) {
                OutcomeFailure(e)
            }
            val bitmap = when (outcome) {
                is OutcomeSuccess -> outcome.value as Bitmap?
                is OutcomeFailure -> null
            } ?: Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).also { bmp ->
                val canvas = Canvas(bmp)
                canvas.drawColor(0)
            }
            val bitmapSize = Dimensions(bitmap.width, bitmap.height)
            val id = GlUtils.createTexture2D()
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id)
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
            // The decoded or fallback bitmap is recycled once its pixels are in the texture.
            bitmap.recycle()
            return id to bitmapSize
        }
    }
}

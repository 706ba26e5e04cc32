/*
 * Runs renderer work on one looper thread, picking the job by the message's what code: swap the
 * surface renderer, add or remove a render target, read the framebuffer into a bitmap, or release
 * everything. All state lives in the shared renderer, so every change to it happens on this
 * thread. Callers such as removeTarget post a message and wait on a latch that this thread counts
 * down. RELEASE quits the looper, so messages posted after it are not handled.
 */
package unnamed

import android.graphics.Bitmap
import android.opengl.GLES20
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch

class RenderThreadHandler(
    @JvmField
    val renderer: GlRenderer,
    looper: Looper,
) : Handler(looper) {

    @JvmField
    val results: EventFlow<RenderResult> = renderer.results

    /**
     * Returns sendMessage's result, which is false if the message could not be queued; a caller
     * waiting on the barrier should only wait when this is true.
     */
    fun removeTarget(
        target: RenderTarget,
        removeTargetBarrier: CountDownLatch,
        startLock: Long,
    ): Boolean {
        return sendMessage(
            obtainMessage(
                REMOVE_TARGET,
                RemoveMessageArg(target, removeTargetBarrier, startLock)
            )
        )
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // The old surface renderer's frame listener is cleared and its texture detached and
            // deleted before the new renderer, sized to the framebuffer, replaces it.
            SET_SURFACE -> {
                val renderLooper = looper
                val surface = msg.obj as SurfaceTextureHolder
                renderer.surfaceRenderer?.run {
                    output.surfaceTexture.apply {
                        setOnFrameAvailableListener(null)
                        detachFromGLContext()
                    }
                    GlHelper.deleteTextures(intArrayOf(glTexture))
                }

                renderer.surfaceRenderer = SurfaceRenderer(
                    renderThreadLooper = renderLooper,
                    surfaceHolder = surface,
                    surfaceSize = renderer.framebuffer.size,
                    callback = SurfaceRendererCallback(renderer),
                )
            }

            REMOVE_TARGET -> with(msg.obj as RemoveMessageArg) {
                val targetSurface = renderer.surfaces.remove(target)
                targetSurface?.release()
                // Elapsed nanoseconds divided by 1_000_000 gives milliseconds, for example
                // 2_500_000 ns becomes 2.5 ms.
                val totalTimeSpentMs =
                    (System.nanoTime() - this.startTargetBarrierLockNs).toFloat() / 1_000_000F
                val msg =
                    "$removeTargetBarrier target removed. will count down destroySurfaceBarrier. time spend before release: $totalTimeSpentMs"
                Logger.log(msg)
                // Counted down only after the surface is released, so a waiting thread resumes
                // once the surface is freed.
                removeTargetBarrier.countDown()
            }

            // An invalid surface is skipped with no error; a valid one replaces any surface
            // already bound to this target.
            ADD_TARGET -> {
                val target = msg.obj as RenderTarget
                val surface = target.surface
                val surfaceValid = surface.isValid
                val plugin = if (surfaceValid) {
                    // release any surface previously bound to this target
                    renderer.surfaces.remove(target)?.release()

                    // The new window surface is stored and the target attached only when creation
                    // returns non-null.
                    renderer.createWindowSurface(surface, 0)
                        ?.also { renderer.surfaces[target] = it }
                        ?.also { renderer.attachTarget(target) }
                } else {
                    null
                }

                // An error is emitted only when the surface was valid but no window surface could
                // be created.
                if (surfaceValid && plugin == null) {
                    renderer.renderResults.emit(RenderResult.Error(IllegalStateException("WindowSurface is null")))
                }

            }

            // Tears down the surface renderer the same way SET_SURFACE does, clears the renderer's
            // collections and then quits the looper, ending this handler's work.
            RELEASE -> {
                renderer.surfaceRenderer?.run {
                    output
                        .surfaceTexture
                        .apply {
                            setOnFrameAvailableListener(null)
                            detachFromGLContext()
                        }
                    GlHelper.deleteTextures(intArrayOf(glTexture))
                }
                renderer
                    .run {
                        textures.clear()
                        buffers.clear()
                        pending.clear()
                        frames.clear()
                    }
                looper.quit()
            }

            READ_BITMAP_RUNNABLE -> {
                val framebuffer = renderer.framebuffer
                val size = framebuffer.size
                val width = size.width
                val height = size.height
                // Four bytes per RGBA pixel, so a 1080×1920 framebuffer needs 8,294,400 bytes; the
                // direct buffer is what glReadPixels writes into.
                val imageBuffer = ByteBuffer.allocateDirect(width * height * 4)
                // Binding the renderer's framebuffer first makes the read come from it rather than
                // whichever framebuffer was bound before.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer.framebufferId)
                GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, imageBuffer)
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // ARGB_8888 bitmaps copy bytes in RGBA order, which matches the GL_RGBA,
                // GL_UNSIGNED_BYTE layout read above.
                bitmap.copyPixelsFromBuffer(imageBuffer)
                renderer.renderResults.emit(RenderResult.Success(bitmap))
            }

            else -> {}
        }
    }

    /**
     * Carries the target, the latch to count down and the nanoTime start stamp in the
     * REMOVE_TARGET message's obj.
     */
    data class RemoveMessageArg(
        val target: RenderTarget,
        val removeTargetBarrier: CountDownLatch,
        val startTargetBarrierLockNs: Long,
    )

    /**
     * Message what codes; each must be distinct so handleMessage picks one branch.
     */
    companion object {
        private const val RELEASE = 1
        private const val ADD_TARGET = 2
        private const val REMOVE_TARGET = 3
        private const val SET_SURFACE = 4
        private const val READ_BITMAP_RUNNABLE = 5
    }
}

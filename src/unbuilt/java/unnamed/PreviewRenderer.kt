/*
 * Draws a source frame into a target framebuffer and, once a render loop signals, a small overlay
 * texture on top. Each render forwards changes in sourceA's params to a handler as numbered
 * messages, creating the handler and loop on first use, and places the overlay from sourceB.
 * release stops the loop and handler before freeing GL objects.
 */
package unnamed

import android.opengl.GLES20
import android.opengl.Matrix
import android.os.Looper

class PreviewRenderer(
    private val sourceA: EffectRenderPass,
    private val sourceB: EffectRenderPass
) : EffectRenderState {

    private val size = Dimensions(720, 960)
    private var lastState = EffectParams()
    private val frameProgram = FrameWaiter(true)
    private val texture = Disposable2(TextureUtils.createTexture(size))
    private val transformMatrix = GlUtils.newMatrix()

    private var renderLoop: RenderTargetState? = null
    private var renderHandler: RenderHandler? = null

    private val overlayProgram = FrameWaiter(false)
    private var overlayVisible: Boolean = false

    override fun render(
        sourceFrame: Int,
        targetFrame: Int,
        aspectRatio: Float
    ) {
        val targetSize = size

        try {
            val newFrame = sourceA.state.params
            val realRenderHandler = renderHandler

            if (realRenderHandler != null) {
                // Only changes are sent: an enabled flip becomes message 1 or 2, and a filter that
                // is a different object, even if equal, becomes message 3.
                if (newFrame.enabled != lastState.enabled) {
                    realRenderHandler.sendMessage(realRenderHandler.obtainMessage(if (newFrame.enabled) 1 else 2))
                }
                if (newFrame.filter !== lastState.filter) {
                    realRenderHandler.sendMessage(realRenderHandler.obtainMessage(3, newFrame.filter))
                }
            } else {
                // Throws if this thread has no Looper, before any handler is made; renderHandler then
                // stays null, so creation is retried next frame.
                val looper = requireNotNull(Looper.myLooper())
                val context = AppContextHolder.current ?: AppContextHolder.app
                val handler = RenderHandlerFactory(context, targetSize, false).create() as RenderHandler

                // A new handler has no earlier state to compare, so it gets the filter and mode at
                // once, and message 1 only if enabled.
                handler.sendMessage(handler.obtainMessage(3, newFrame.filter))
                handler.sendMessage(handler.obtainMessage(7, RenderMode.ADAPTIVE))

                if (newFrame.enabled) {
                    handler.sendMessage(handler.obtainMessage(1))
                }

                renderLoop = RenderTargetState(
                    looper,
                    SurfaceSource(
                        handler.renderer.surfaceTexture,
                        { handler.sendMessage(handler.obtainMessage(4)) },
                        { handler.sendMessage(handler.obtainMessage(5)) }
                    ),
                    targetSize,
                    { overlayVisible = true }
                )
                renderHandler = handler
            }
            // Skipped if anything above throws, so the next frame compares against the old state
            // and sends the changes again.
            lastState = newFrame
        } catch (exc: Throwable) {
            // Ignored: the source frame is still drawn below.
        }

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFrame)
        overlayProgram.draw(sourceFrame, null)

        if (overlayVisible) {
            val position = sourceB.state.overlayPosition
            val transformMatrix = transformMatrix
            Matrix.setIdentityM(transformMatrix, 0)
            // 2x-1 maps a 0..1 position to -1..1: x 0.75, y 0.25 moves the centre to (0.5, -0.5).
            // The scale shrinks the quad to 0.3 of its size before it is moved.
            Matrix.translateM(transformMatrix, 0, 2 * position.x - 1, 2 * position.y - 1, 0f)
            Matrix.scaleM(transformMatrix, 0, .3f, .3f, 1f)

            overlayProgram.draw(texture.textureId, transformMatrix, null)
        }
    }

    override fun release() {
        renderLoop?.release()
        renderLoop = null
        renderHandler?.run {
            // Pending messages are dropped first, so message 8 is the last one the handler gets.
            removeCallbacksAndMessages(null)
            sendMessage(obtainMessage(8))
        }
        renderHandler = null
        frameProgram.release()
        overlayProgram.release()
        // Reset so a later render draws no overlay until a new loop signals again.
        overlayVisible = false
        texture.release()
    }
}

package unnamed

import android.graphics.SurfaceTexture
import android.opengl.Matrix
import android.os.Handler
import android.os.Looper

/**
 * The camera input of the render thread: the camera's SurfaceTexture, attached to a new external
 * texture of this thread's GL context. Each frame arrives on [looper]'s thread, is latched, scaled
 * to fill [targetSize] (cropping the longer side) and handed to [drawCallback] with the texture,
 * the scale matrix and the SurfaceTexture's transform. Create and release it on the render thread.
 */
class RenderTargetState(
    looper: Looper,
    @JvmField val renderer: RenderConfig,
    @JvmField val targetSize: Dimensions,
    @JvmField val drawCallback: RenderStateCallback,
) : SurfaceTexture.OnFrameAvailableListener {
    @JvmField
    val textureId: Int = GlUtils.createExternalTexture()

    @JvmField
    val surfaceTexture: SurfaceTexture = renderer.surfaceTexture

    @JvmField
    val texMatrix = GlUtils.createIdentityMatrix()

    @JvmField
    val scaleMatrix = GlUtils.createIdentityMatrix()

    /** The frame size the scale matrix was last built for. */
    @JvmField
    var lastSize: Dimensions? = null

    init {
        surfaceTexture.attachToGLContext(textureId)
        // Frames are reported on the render thread, where the texture's context is current.
        surfaceTexture.setOnFrameAvailableListener(this, Handler(looper))
    }

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        runCatching {
            surfaceTexture.updateTexImage()
            surfaceTexture.getTransformMatrix(texMatrix)
            val frameSize = renderer.sizeProvider()
            // The scale matrix is rebuilt only when the reported frame size changes.
            if (frameSize != lastSize) {
                lastSize = frameSize
                // Example: a 1920x1080 frame (about 1.78) into a 1080x1080 target (1): since
                // 1 < 1.78, x scales by 1.78 and y by 1.
                val frameAspect = frameSize.width.toFloat() / frameSize.height
                val targetAspect = targetSize.width.toFloat() / targetSize.height
                val (scaleX, scaleY) = if (targetAspect < frameAspect) {
                    Pair(frameAspect / targetAspect, 1f)
                } else {
                    Pair(1f, targetAspect / frameAspect)
                }
                Matrix.setIdentityM(scaleMatrix, 0)
                Matrix.scaleM(scaleMatrix, 0, scaleX, scaleY, 1f)
            }
            drawCallback.invoke(renderer.frameProvider(), textureId, scaleMatrix, texMatrix)
        }.onFailure { Logger.error(it) }
    }

    /**
     * Stops frame delivery and detaches the SurfaceTexture, which stays the camera's, so a later
     * render state can attach it again.
     */
    fun release() {
        surfaceTexture.setOnFrameAvailableListener(null)
        surfaceTexture.detachFromGLContext()
        GlUtils.deleteTextures(textureId)
    }
}

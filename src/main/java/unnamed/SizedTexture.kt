package unnamed

import android.opengl.GLES20
import android.util.Size

/**
 * An RGBA texture of [size] with a framebuffer drawing into it, so it can be rendered to and then
 * sampled (or read back with glReadPixels). Create and release it with a GL context current.
 */
class SizedTexture(@JvmField val size: Size) {
    private val frameBuffer = FrameBuffer.create(
        size.width, size.height, GLES20.GL_RGBA, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE,
    )

    @JvmField
    val textureId: Int = frameBuffer.texture

    @JvmField
    val framebuffer: Int = frameBuffer.framebuffer

    fun release() = frameBuffer.release()
}

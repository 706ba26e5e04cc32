/*
 * Creates, on the current GL context, an RGBA texture of the preview size and a framebuffer that
 * uses that texture as its color attachment, so drawing into the framebuffer fills the texture.
 * The constructor throws if the framebuffer is incomplete. Afterwards it resets the texture,
 * renderbuffer and framebuffer bindings to 0.
 */
package unnamed

import android.opengl.GLES20

import java.nio.ByteBuffer

internal class TextureFramebuffer(val size: PreviewSize) {

    val textureId: Int = GlUtils.createTexture()
    val framebufferId: Int

    init {
        val framebuffers = IntArray(1)
        GLES20.glGenFramebuffers(1, framebuffers, 0)
        framebufferId = framebuffers[0]

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        // 4 bytes per RGBA pixel; for example 640×480 needs 1,228,800 bytes, which a new direct
        // buffer holds as zeros.
        val buffer = ByteBuffer.allocateDirect(size.width * size.height * 4)
        GLES20.glTexImage2D(
                GLES20.GL_TEXTURE_2D,
                0,
                GLES20.GL_RGBA,
                size.width,
                size.height,
                0,
                GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE,
                buffer
        )

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId)
        GLES20.glFramebufferTexture2D(
                GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D,
                textureId,
                0
        )

        val status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            throw RuntimeException(StringFormat2.format(status, "Framebuffer not complete, status = "))
        }

        GLES20.glBindTexture(3553, 0)
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)

        GlUtils.checkGlError("prepareFrameBuffer")
    }
}

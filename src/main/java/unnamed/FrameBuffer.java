package unnamed;

import android.opengl.GLES20;

/**
 * An offscreen render target: a framebuffer with one 2D texture of the given size and format as
 * its colour attachment, which later passes sample. GL calls need the creating context current.
 */
public final class FrameBuffer {
    public final int framebuffer;
    public final int texture;
    public final int width;
    public final int height;

    private FrameBuffer(int framebuffer, int texture, int width, int height) {
        this.framebuffer = framebuffer;
        this.texture = texture;
        this.width = width;
        this.height = height;
    }

    /**
     * internalFormat, format and type go to glTexImage2D, e.g. GL_RGBA/GL_RGBA/GL_UNSIGNED_BYTE or
     * GL_R16F/GL_RED/GL_FLOAT. The texture starts empty, with linear filtering and clamp-to-edge;
     * bindings are reset afterwards.
     */
    public static FrameBuffer create(int width, int height, int internalFormat, int format, int type) {
        int texture = GlUtils.createTexture2D();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, internalFormat, width, height, 0, format, type, null);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

        int[] framebuffers = new int[1];
        GLES20.glGenFramebuffers(1, framebuffers, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0);
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            throw new RuntimeException("Framebuffer not complete, status = " + status);
        }
        return new FrameBuffer(framebuffers[0], texture, width, height);
    }

    public void release() {
        GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
        GlUtils.deleteTextures(texture);
    }
}

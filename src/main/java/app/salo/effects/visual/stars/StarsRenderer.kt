/*
 * Builds a bright-pixel streak effect on the GPU in three stages. A threshold pass draws the input
 * texture into a framebuffer at a quarter of the render size. A filter pass then runs several
 * times, reading one low-resolution framebuffer and writing the other in turn. An apply pass draws
 * the input and the last filter result, with a color uniform, into the output framebuffer at full
 * size. The programs, uniform locations, vertex buffer and both framebuffers are created once in
 * init and freed together in release.
 */
package app.salo.effects.visual.stars

import android.opengl.GLES20
import android.opengl.GLES30
import android.util.Size
import unnamed.EffectRenderState
import unnamed.FrameBuffer
import unnamed.GlUtils
import unnamed.ShaderRenderer

class StarsRenderer(drawSize: Size) : EffectRenderState {

    private val renderWidth = drawSize.width
    private val renderHeight = drawSize.height

    private val progThreshold: Int
    private val progFilter: Int
    private val progApply: Int

    private val progThresholdPosition: Int
    private val vbo: Int

    private val progThresholdSampler: Int
    private val progThresholdTreshold: Int
    private val passULoc: Int
    private val thresholdTexLocFromFilterProg: Int

    private val srcTexLocFromApplyProg: Int
    private val filterTexLocFromApplyProg: Int
    private val colorULoc: Int

    private val progApplyPosition: Int
    /**
     * Integer division by this factor sets the working buffer size, so 1920x1080 gives 480x270 and
     * odd sizes are truncated.
     */
    private val downscale = 4

    private val firstFBO: FrameBuffer
    private val secondFBO: FrameBuffer

    init {
        progThreshold = GlUtils.createProgram(vertex_common, fragment_threshold)
        progThresholdPosition = GLES20.glGetAttribLocation(progThreshold, "position")
        progThresholdSampler = GLES20.glGetUniformLocation(progThreshold, "source_texture")
        progThresholdTreshold = GLES20.glGetUniformLocation(progThreshold, "u_threshold")

        progFilter = GlUtils.createProgram(vertex_filter, fragment_filter)
        passULoc = GLES20.glGetUniformLocation(progFilter, "u_pass")
        thresholdTexLocFromFilterProg = GLES20.glGetUniformLocation(progFilter, "threshold_texture")

        progApply = GlUtils.createProgram(vertex_common, fragment_apply)
        srcTexLocFromApplyProg = GLES20.glGetUniformLocation(progApply, "source_texture")
        filterTexLocFromApplyProg = GLES20.glGetUniformLocation(progApply, "filter_texture")
        progApplyPosition = GLES20.glGetAttribLocation(progApply, "position")
        colorULoc = GLES20.glGetUniformLocation(progApply, "u_color")

        // Both buffers share one size, so each filter pass can read one while writing the other
        // without changing the viewport.
        firstFBO = FrameBuffer.create(renderWidth / downscale, renderHeight / downscale, GLES20.GL_RGBA, GLES20.GL_RGBA,GLES20.GL_UNSIGNED_BYTE)
        secondFBO = FrameBuffer.create(renderWidth / downscale, renderHeight / downscale, GLES20.GL_RGBA, GLES20.GL_RGBA,GLES20.GL_UNSIGNED_BYTE)
        vbo = GlUtils.createVertexBuffer(ShaderRenderer.RECTANGLE_VERTEX)
    }

    /**
     * The parity of this count decides which framebuffer holds the final filter result read in the
     * apply pass.
     */
    private val numPasses = 4


    override fun render(input: Int, output: Int, timeSeconds: Float) {
        GlUtils.bindFramebuffer(firstFBO.framebuffer, renderWidth / downscale, renderHeight / downscale)
        GLES20.glUseProgram(progThreshold)
        GlUtils.setupVec3Attribute(vbo, progThresholdPosition)
        GlUtils.bindTexture(0, progThresholdSampler, input)
        // The cutoff passed to the threshold shader is fixed at 0.99.
        GLES20.glUniform1f(progThresholdTreshold, 0.99f)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GlUtils.disableAttrib(progThresholdPosition)
        GLES20.glUseProgram(progFilter)
        // The loop below binds each source texture to unit 1, the unit set active here, which is
        // the unit the filter sampler reads.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + 1)
        GLES20.glUniform1i(thresholdTexLocFromFilterProg, 1)
        // Ping-pong the streak filter between the two framebuffers
        for (i in 0 until numPasses) {
            // Pass 0 reads first and writes second, and pass 1 reads second and writes first, so
            // with 4 passes pass 3 writes into firstFBO.
            if (i % 2 == 0) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, firstFBO.texture)
                // Only the draw target changes, and the viewport set for the downscaled size still
                // applies.
                GLES20.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, secondFBO.framebuffer)
            } else {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, secondFBO.texture)
                GLES20.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, firstFBO.framebuffer)
            }
            GLES20.glUniform1i(passULoc, i)
            // This pass sets up no vertex attribute and draws three vertices as a single triangle.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 3)
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, output)
        // The viewport must return to full size because the earlier passes left it downscaled.
        GLES20.glViewport(0, 0, renderWidth, renderHeight)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glUseProgram(progApply)
        GlUtils.setupVec3Attribute(vbo, progApplyPosition)
        GLES20.glUniform3f(colorULoc, 1.5f, 1.0f, 0.5f)
        GlUtils.bindTexture(0, srcTexLocFromApplyProg, input)
        // With numPasses even, as with 4, this picks firstFBO, the target of the last pass.
        GlUtils.bindTexture(1, filterTexLocFromApplyProg, if (numPasses % 2 == 0) firstFBO.texture else secondFBO.texture)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GlUtils.disableAttrib(progApplyPosition)
    }

    override fun release() {
        GlUtils.deletePrograms(progThreshold, progFilter, progApply)
        GlUtils.deleteBuffer(vbo)
        firstFBO.release()
        secondFBO.release()
    }

}

/*
 * Renders a camcorder-style overlay in three passes per frame. The input texture is copied into a
 * private framebuffer, then fixed text and a time readout are drawn over it. The result then goes
 * through the DV-cam effect shader into the output framebuffer. Both programs, their attribute and
 * uniform locations, the quad buffers, the text renderer and the framebuffer are all created at
 * construction, so a GL context must be current then. Text positions are counted in symbol-grid
 * cells, whose size is fixed in init.
 */
package app.salo.effects.visual.vhs

import android.content.res.AssetManager
import android.opengl.GLES20.GL_RGBA
import android.opengl.GLES20.GL_TRIANGLE_STRIP
import android.opengl.GLES20.GL_UNSIGNED_BYTE
import android.opengl.GLES20.glDeleteBuffers
import android.opengl.GLES20.glDrawArrays
import android.opengl.GLES20.glGetAttribLocation
import android.opengl.GLES20.glGetUniformLocation
import android.opengl.GLES20.glUniform1f
import android.opengl.GLES20.glUseProgram
import android.util.Size
import unnamed.EffectRenderState
import unnamed.Framebuffer
import unnamed.GlHelper
import unnamed.ShaderRenderer
import unnamed.TextRenderer
import kotlin.math.max
import kotlin.math.roundToInt

class DVCamRenderer(
        assets: AssetManager,
        drawSize: Size) : EffectRenderState {

    private val rW = drawSize.width
    private val rH = drawSize.height

    private val progCopy =  GlHelper.createProgram(
            VERTEX_COMMON,
            FRAGMENT_COPY_INPUT)

    private val progCopyPosition = glGetAttribLocation(progCopy, "position")
    private val progCopyTextureCoord = glGetAttribLocation(progCopy, "texCoord")
    private val progCopySampler = glGetUniformLocation(progCopy, "iChannel0")

    private val progEffect =  GlHelper.createProgram(
            VERTEX_COMMON,
            FRAGMENT_EFFECT_DVCAM)

    private val progEffectPosition = glGetAttribLocation(progEffect, "position")
    private val progEffectTextureCoord = glGetAttribLocation(progEffect, "texCoord")
    private val progEffectSampler = glGetUniformLocation(progEffect, "iChannel0")
    private val progEffectTime = glGetUniformLocation(progEffect, "iTime")

    private val renderText = TextRenderer(assets)

    /**
     * Intermediate target, the same size as the output, that receives the copied input and the
     * text before the effect pass samples its texture.
     */
    private val fbo = Framebuffer.create(rW, rH, GL_RGBA, GL_RGBA, GL_UNSIGNED_BYTE)

    private val error = GlHelper.createErrorCode("DVCamRenderer")

    private val symbolsSize: Size
    private val symbolsWidth: Int
    private val symbolsHeight: Int

    private val varText = mutableListOf<Int>()
    private val constText: IntArray

    /**
     * vbo[0] holds the quad positions and vbo[1] its UVs, in the order passed here. Both programs
     * draw the same four-vertex strip from these buffers.
     */
    private val vbo = GlHelper.createBuffers(ShaderRenderer.RECTANGLE_VERTEX, ShaderRenderer.RECTANGLE_TEXTURE_UV)

    init {
        // Grid height follows the aspect ratio with a floor of 12. For 1080x1920,
        // round(1.778·24/1.5) gives 28; for 1920x1080 the result is 9, which is raised to 12. The
        // width term is far below 1 for real sizes, so it rounds to 0 and the floor of 24 applies.
        var smallDim = max(12, (rH.toDouble() / rW.toDouble() * 24.0 / 1.5).roundToInt())
        symbolsSize = Size(max(24, (smallDim / rH.toDouble() / rW.toDouble() / 1.5).roundToInt()), smallDim)
        symbolsWidth = symbolsSize.width
        symbolsHeight = symbolsSize.height
        constText = getConstText(symbolsWidth, symbolsHeight)
    }

    /**
     * Splits t into hours modulo 100, minutes, seconds and 30 fps frames; for example, t=3725.5
     * gives 1, 2, 5 and 15. Each character is packed as row<<16 | column<<8 | code, with the
     * column moving one cell per character. The column and code must therefore stay below 256 to
     * keep the fields apart.
     */
    private fun printVideoTime(t: Float, x: Int, y: Int, text: MutableList<Int>) {
		val ms = (t * 1000.0f).toInt()
		val hh = ms / 3600000 % 100
		val mm = ms % 3600000 / 60000
		val ss = ms % 60000 / 1000
		val ff = (ms % 1000) * 30 / 1000

		val time = String.format("", hh, mm, ss, ff)
        var xx = x
        time.forEach {
            val sym = it.toInt()
            val packed = (y shl 16) or (xx shl 8) or sym
            text.add(packed)
            ++xx
        }
    }

    /**
     * Frees every GL object made in the constructor, so render must not be called on this instance
     * afterwards.
     */
    override fun release() {
        GlHelper.deletePrograms(progEffect, progCopy)
        glDeleteBuffers(vbo.size, vbo, 0)
        renderText.release()
        fbo.release()
    }

    override fun render(input: Int, output: Int, timeSeconds: Float) {
		// copy to intermediate render texture
        GlHelper.bindFramebuffer(fbo.framebufferId, rW, rH)
        glUseProgram(progCopy)
        GlHelper.bindVertexBuffer(vbo[0], progCopyPosition)
        GlHelper.bindTexCoordBuffer(vbo[1], progCopyTextureCoord)
        GlHelper.bindTexture(0, progCopySampler, input)
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4)
        GlHelper.disableAttribs(progCopyPosition, progCopyTextureCoord)
		
        // render text to intermediate render texture
		varText.clear()
        // The readout starts 13 cells left of the grid's right edge on row 2. It uses varText,
        // which is cleared just above so only this frame's characters are drawn.
        printVideoTime(timeSeconds, symbolsWidth - 13, 2, varText)
        // Both text layers are drawn after the copy and before the output is bound, so the effect
        // pass samples them together with the frame.
        renderText.draw(symbolsWidth, symbolsHeight, constText)
        renderText.draw(symbolsWidth, symbolsHeight, varText.toIntArray())

		// render effect texture to output
        GlHelper.bindFramebuffer(output, rW, rH)
        glUseProgram(progEffect)
        GlHelper.bindVertexBuffer(vbo[0], progEffectPosition)
        GlHelper.bindTexCoordBuffer(vbo[1], progEffectTextureCoord)
        GlHelper.bindTexture(0, progEffectSampler, fbo.textureId)
        // iTime drives the glitch timers in the effect shader. Only the effect program receives
        // it.
        glUniform1f(progEffectTime, timeSeconds)
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4)
        GlHelper.disableAttribs(progEffectPosition, progEffectTextureCoord)
    }
}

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
import unnamed.FrameBuffer
import unnamed.GlUtils
import unnamed.ShaderRenderer
import unnamed.TextRenderer
import kotlin.math.max
import kotlin.math.roundToInt

class DVCamRenderer(
        assets: AssetManager,
        drawSize: Size) : EffectRenderState {

    private val rW = drawSize.width
    private val rH = drawSize.height

    private val progCopy =  GlUtils.createProgram(
            VERTEX_COMMON,
            FRAGMENT_COPY_INPUT)

    private val progCopyPosition = glGetAttribLocation(progCopy, "position")
    private val progCopyTextureCoord = glGetAttribLocation(progCopy, "texCoord")
    private val progCopySampler = glGetUniformLocation(progCopy, "iChannel0")

    private val progEffect =  GlUtils.createProgram(
            VERTEX_COMMON,
            FRAGMENT_EFFECT_DVCAM)

    private val progEffectPosition = glGetAttribLocation(progEffect, "position")
    private val progEffectTextureCoord = glGetAttribLocation(progEffect, "texCoord")
    private val progEffectSampler = glGetUniformLocation(progEffect, "iChannel0")
    private val progEffectTime = glGetUniformLocation(progEffect, "iTime")

    private val renderText = TextRenderer(assets)

    private val fbo = FrameBuffer.create(rW, rH, GL_RGBA, GL_RGBA, GL_UNSIGNED_BYTE)

    private val error = GlUtils.errorHandle("DVCamRenderer")

    private val symbolsSize: Size
    private val symbolsWidth: Int
    private val symbolsHeight: Int

    private val varText = mutableListOf<Int>()
    private val constText: IntArray

    private val vbo = GlUtils.createBuffers(ShaderRenderer.RECTANGLE_VERTEX, ShaderRenderer.RECTANGLE_TEXTURE_UV)

    init {
        var smallDim = max(12, (rH.toDouble() / rW.toDouble() * 24.0 / 1.5).roundToInt())
        symbolsSize = Size(max(24, (smallDim / rH.toDouble() / rW.toDouble() / 1.5).roundToInt()), smallDim)
        symbolsWidth = symbolsSize.width
        symbolsHeight = symbolsSize.height
        constText = getConstText(symbolsWidth, symbolsHeight)
    }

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

    override fun release() {
        GlUtils.deletePrograms(progEffect, progCopy)
        glDeleteBuffers(vbo.size, vbo, 0)
        renderText.release()
        fbo.release()
    }

    override fun render(input: Int, output: Int, timeSeconds: Float) {
		// copy to intermediate render texture
        GlUtils.bindFramebuffer(fbo.framebuffer, rW, rH)
        glUseProgram(progCopy)
        GlUtils.setupVec3Attribute(vbo[0], progCopyPosition)
        GlUtils.setupVec2Attribute(vbo[1], progCopyTextureCoord)
        GlUtils.bindTexture(0, progCopySampler, input)
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4)
        GlUtils.disableAttrib(progCopyPosition, progCopyTextureCoord)
		
        // render text to intermediate render texture
		varText.clear()
        printVideoTime(timeSeconds, symbolsWidth - 13, 2, varText)
        renderText.draw(symbolsWidth, symbolsHeight, constText)
        renderText.draw(symbolsWidth, symbolsHeight, varText.toIntArray())

		// render effect texture to output
        GlUtils.bindFramebuffer(output, rW, rH)
        glUseProgram(progEffect)
        GlUtils.setupVec3Attribute(vbo[0], progEffectPosition)
        GlUtils.setupVec2Attribute(vbo[1], progEffectTextureCoord)
        GlUtils.bindTexture(0, progEffectSampler, fbo.texture)
        glUniform1f(progEffectTime, timeSeconds)
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4)
        GlUtils.disableAttrib(progEffectPosition, progEffectTextureCoord)
    }
}

/*
 * Draws a VHS-style overlay in two passes each frame. render first copies the input texture into
 * an offscreen RGBA target the size of the output, then draws the fixed labels and the per-frame
 * text into that same target through the text renderer. Finally it runs the effect shader from
 * that target into the output framebuffer, with the frame time as a uniform. The init block builds
 * the programs, the target, the vertex buffers and the text grid once, and release frees them, so
 * no render may follow release.
 */
package app.salo.effects.visual.vhs

import android.content.res.AssetManager
import android.opengl.GLES20
import android.util.Size
import unnamed.CharPacking
import unnamed.EffectRenderState
import unnamed.GlHelper
import unnamed.MathUtils
import unnamed.RenderTarget
import unnamed.ShaderRenderer
import unnamed.TextRenderer
import java.util.Date
import java.util.Locale

class VHS2Renderer(assets: AssetManager, drawSize: Size) : EffectRenderState {
    private val rW: Int = drawSize.width
    private val rH: Int = drawSize.height

    private val progCopy: Int
    private val progCopyPosition: Int
    private val progTextureCoord: Int
    private val progSampler: Int

    private val progEffect: Int
    private val progEffectPosition: Int
    private val progEffectTextureCoord: Int
    private val progEffectSampler: Int
    private val progEffectTime: Int

    private val renderText: TextRenderer

    private val vbo: IntArray

    private val fbo: RenderTarget

    private val error: Int

    /**
     * Text grid as columns by rows; every packed symbol position given to the text renderer is a
     * cell in this grid.
     */
    private val symbolsSize: Size
    private val symbolsWidth: Int
    private val symbolsHeight: Int

    /**
     * Reused across frames and cleared at the start of each render, so the counter and clock
     * symbols never pile up.
     */
    private val varText: MutableList<Int>
    /**
     * Nullable because getConstVHS2Text may return null; render dereferences it with !!, so it
     * must be non-null by the first frame.
     */
    private val constText: IntArray?

    init {
        progCopy = GlHelper.createProgram(
            vertex_common,
            fragment_copy_input
        )

        progCopyPosition = GLES20.glGetAttribLocation(progCopy, "position")
        progTextureCoord = GLES20.glGetAttribLocation(progCopy, "texCoord")
        progSampler = GLES20.glGetUniformLocation(progCopy, "iChannel0")

        progEffect = GlHelper.createProgram(
            vertex_common,
            fragment_effect_vhs2
        )

        progEffectPosition = GLES20.glGetAttribLocation(progEffect, "position")
        progEffectTextureCoord = GLES20.glGetAttribLocation(progEffect, "texCoord")
        progEffectSampler = GLES20.glGetUniformLocation(progEffect, "iChannel0")
        progEffectTime = GLES20.glGetUniformLocation(progEffect, "iTime")

        renderText = TextRenderer(assets)

        fbo = RenderTarget.create(rW, rH, GLES20.GL_RGBA, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE)

        error = GlHelper.createLogTag("VHS2Renderer")

        // Text grid size in symbols, derived from the output size
        val width = rW.toDouble()
        val height = rH.toDouble()
        // For 1920x1080: 1080/1920*24/1.5 = 9 rows, raised to the floor of 12; then
        // 12/1080*1920*1.5 = 32 columns, above the floor of 24.
        val rows = maxOf(12, MathUtils.roundToInt(height / width * 24.0 / 1.5))
        val columns = maxOf(24, MathUtils.roundToInt(rows / height * width * 1.5))
        symbolsSize = Size(columns, rows)
        symbolsWidth = symbolsSize.width
        symbolsHeight = symbolsSize.height

        varText = ArrayList()
        // Built once, because the right-aligned labels depend only on the column count.
        constText = getConstVHS2Text(symbolsWidth)

        vbo = GlHelper.createVertexBuffers(
            ShaderRenderer.RECTANGLE_VERTEX,
            ShaderRenderer.RECTANGLE_TEXTURE_UV
        )
    }

    /**
     * Both lines come from one Date, so the time on row y and the uppercased date on row y+1
     * always agree.
     */
    private fun printDateTime(x: Int, y: Int, text: MutableList<Int>) {
        val date = Date()

        val timeString = FORMAT_TIME.format(date)
        CharPacking.appendCharCodes(
            timeString,
            text,
            x,
            y
        )

        val dateString = FORMAT_DATE.format(date).uppercase(Locale.ENGLISH)
        CharPacking.appendCharCodes(
            dateString,
            text,
            x,
            y + 1
        )
    }

    private fun printVideoTime(timeSec: Float, x: Int, y: Int, text: MutableList<Int>) {
        // Example: 75.5 s gives 75500 ms, which is 1 minute, 15 seconds and 500 ms, or 15 frames
        // at 30 per second, so "01:15:15".
        val totalTimeMs = (timeSec * 1000).toInt()
        // The counter wraps every hour, so only minutes, seconds and frames are ever shown.
        val videoTimeMs: Int = totalTimeMs % (60 * 60 * 1000)

        val videoTimeMinutes: Int = videoTimeMs / (60 * 1000)
        val videoTimeSeconds: Int = (videoTimeMs % (60 * 1000)) / 1000
        val videoFrames: Int = 30 * (videoTimeMs % 1000) / 1000

        val timeString = "%02d:%02d:%02d".format(
            videoTimeMinutes,
            videoTimeSeconds,
            videoFrames
        )

        // Each symbol packs row, column and char code into one int
        timeString.forEachIndexed { i, char ->
            val packed = (y shl 16) or ((x + i) shl 8) or char.code
            text.add(packed)
        }
    }

    override fun release() {
        GlHelper.deletePrograms(progEffect, progCopy)
        GLES20.glDeleteBuffers(
            vbo.size,
            vbo,
            0
        )

        renderText.release()
        fbo.release()
    }

    override fun render(input: Int, output: Int, timeSeconds: Float) {
        // Pass one targets the offscreen buffer; the copied frame must be in place before any text
        // is drawn over it.
        GlHelper.bindFramebuffer(fbo.framebufferId, rW, rH)

        GLES20.glUseProgram(progCopy)
        GlHelper.bindAttribute(vbo[0], progCopyPosition)
        GlHelper.bindTexCoordAttribute(vbo[1], progTextureCoord)
        GlHelper.bindTexture(0, progSampler, input)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GlHelper.disableAttributes(progCopyPosition, progTextureCoord)

        varText.clear()

        // The counter sits at row 5 and the clock at rows symbolsHeight-6 and -5, both in column
        // 1.
        printVideoTime(timeSeconds, 1, 5, varText)
        printDateTime(1, symbolsHeight - 6, varText)

        // The text is drawn while the offscreen buffer is still bound, so the effect pass below
        // distorts the text along with the image.
        renderText.draw(symbolsWidth, symbolsHeight, constText!!)
        renderText.draw(symbolsWidth, symbolsHeight, varText.toIntArray())

        // Pass two reads the composed offscreen texture and writes to the caller's framebuffer.
        GlHelper.bindFramebuffer(output, rW, rH)
        GLES20.glUseProgram(progEffect)
        GlHelper.bindAttribute(vbo[0], progEffectPosition)
        GlHelper.bindTexCoordAttribute(vbo[1], progEffectTextureCoord)
        GlHelper.bindTexture(0, progEffectSampler, fbo.textureId)
        // The time drives both the grain pattern and the random streak rows in the effect shader.
        GLES20.glUniform1f(progEffectTime, timeSeconds)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GlHelper.disableAttributes(progEffectPosition, progEffectTextureCoord)
    }

}

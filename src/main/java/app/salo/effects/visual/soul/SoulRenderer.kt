/*
 * Zooms into the centre of the input texture and fades that zoomed view over the original. Each
 * frame, setupRender turns the elapsed time into a crop rectangle for the rect uniform and a blend
 * weight for the alpha uniform, which SoulVertex and SoulFragment read.
 */
package app.salo.effects.visual.soul

import android.opengl.GLES20
import android.util.Size
import app.salo.effects.gl.NativeInterpolator
import unnamed.AnimatorParams
import unnamed.ShaderRenderer

class SoulRenderer(drawSize: Size) : ShaderRenderer(
    SoulVertex,
    SoulFragment,
    drawSize
) {
    private val rectUniformLocation: Int = GLES20.glGetUniformLocation(programHandle, "rect")
    private val alphaUniformLocation: Int = GLES20.glGetUniformLocation(programHandle, "alpha")
    private val animatorParams = AnimatorParams(1200L, 0L, false)

    override fun setupRender(timeSeconds: Float) {
        val endPhase = NativeInterpolator.interpolateQuadEaseInOut(animatorParams, timeSeconds, 5.0f)
        val phase = NativeInterpolator.interpolateQuadEaseInOut(animatorParams, timeSeconds, 0.0f)
        // Size of the zoomed sub-rectangle, at most the whole texture
        val factor = (1.0f / endPhase).coerceAtMost(1f)
        // With endPhase 2, factor is 0.5 and u = v = 0.25, so rect becomes (0.25, 0.25, 0.5, 0.5),
        // the middle half; any endPhase from 0 to 1 gives the whole texture.
        val u = (0.5f - 0.5f * factor).coerceAtLeast(0f)
        val v = (0.5f - 0.5f * factor).coerceAtLeast(0f)

        val u1 = u + factor
        val v1 = v + factor

        // Shift the rectangle back inside [0, 1] if it overflows
        GLES20.glUniform4f(rectUniformLocation,
            if (u1 > 1f) u + (1f - u1) else u,
            if (v1 > 1f) v + (1f - v1) else v,
            factor,factor)
        // The fragment shader reads only alpha.x, as its mix weight.
        GLES20.glUniform4f(alphaUniformLocation, phase, phase, phase, phase)
    }
}

/*
 * Drives a periodic zoom pulse. Each frame, setupRender turns the time into a scale factor and
 * uploads it to the "scale" uniform, which both shaders in TwitchRendererKt read.
 */
package app.salo.effects.visual.twitch

import android.opengl.GLES20
import android.util.Size
import unnamed.ShaderRenderer
import kotlin.math.abs
import kotlin.math.sin

class TwitchRenderer(drawSize: Size)
    : ShaderRenderer(VERTEX, FRAGMENT, drawSize) {

    private val uniformScale = GLES20.glGetUniformLocation(programHandle, "scale")

    /**
     * Returns 1 - |sin(phase·π)|/resultPeriod, so each timePeriod dips from 1 down to 1 -
     * 1/resultPeriod and back. For example, t=0.075 with period 0.15 and divisor 2 gives 0.5.
     */
    private fun calculateScale(t: Double, timePeriod: Double, resultPeriod: Double): Double {
        return -1.0 * abs(sin(t % timePeriod / timePeriod * Math.PI)) / resultPeriod + 1.0
    }

    /**
     * Within each second there is one dip to 0.5 over the first 0.15. After that the scale drops
     * to 0.8 at 0.15, 0.25, 0.35 and 0.45, rising to near 1 between them. For the rest of the
     * second it is exactly 1.0, which the fragment shader tests to skip its blur.
     */
    override fun setupRender(t: Float) {
        val mod = t % 1.0
        val scale = when {
            mod <= 0.15 -> calculateScale(mod, 0.15, 2.0)
            mod <= 0.45 -> calculateScale(mod, 0.1, 5.0)
            else -> 1.0
        }
        GLES20.glUniform1f(uniformScale, scale.toFloat())
    }
}

/*
 * Flash effect: setupRender eases a brightness factor over time and draws a light position and
 * spread from a time-seeded random generator. The fragment shader adds that factor as colour
 * wherever the light reaches.
 */
package app.salo.effects.visual.flash

import android.opengl.GLES20
import android.util.Size
import app.salo.effects.gl.NativeInterpolator
import java.util.Random
import unnamed.AnimatorParams
import unnamed.ShaderRenderer

class FlashRenderer(drawSize: Size) : ShaderRenderer(
    FlashVertex,
    FlashFragment,
    drawSize
) {
    private val uniformColor = GLES20.glGetUniformLocation(programHandle, "color")
    private val uniformPoint = GLES20.glGetUniformLocation(programHandle, "pointOfLight")
    private val animatorParams = AnimatorParams(150L, 500L, false)
    private val rand = Random()

    override fun setupRender(timeSec: Float) {
        val factor = NativeInterpolator.interpolateExpoEaseInOut(animatorParams, timeSec)
        // Seeding with microseconds of timeSec makes x and z depend only on the time, so the same
        // time always gives the same light.
        rand.setSeed((timeSec * 1000000L).toLong())
        // Random horizontal position of the light
        val x = 2f * rand.nextFloat()
        // Random spread of the light
        val z = 255f * rand.nextFloat()

        GLES20.glUniform4f(uniformColor, factor, factor, factor, factor)
        GLES20.glUniform4f(uniformPoint, x, 0f, z, 0f)
    }
}

/**
 * factor2 is 10·z minus the squared distance from (x, 0) to the texel, clamped to 0..1. That
 * distance is at most 5 for texCoords in 0..1, so once z ≥ 0.5 the whole frame gets the full
 * colour added.
 */
private const val FlashFragment = """#version 300 es
    precision highp float;
    uniform sampler2D iChannel0;
    uniform highp vec4 color;
    uniform highp vec4 pointOfLight;
    in highp vec2 texCoordVarying;
    out vec4 frag_color;

    void main()
    {
        highp vec2 lightDir = pointOfLight.xy - texCoordVarying;
        highp float factor2 = clamp((10.0 * pointOfLight.z - dot(lightDir, lightDir)), 0.0, 1.0);
        frag_color = texture(iChannel0, texCoordVarying) + factor2 * color;
    }
"""

private const val FlashVertex = """#version 300 es
   in vec4 position;
   in vec2 texCoord;
   out vec2 texCoordVarying;
   void main()
   {
      gl_Position = position;
      texCoordVarying = texCoord;
   }
"""

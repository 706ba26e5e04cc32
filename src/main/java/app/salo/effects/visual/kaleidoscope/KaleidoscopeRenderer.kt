package app.salo.effects.visual.kaleidoscope

import android.opengl.GLES20
import android.util.Size
import unnamed.ShaderRenderer

class KaleidoscopeRenderer(
    drawSize: Size,
    private val paramsProvider: () -> Params
) : ShaderRenderer(
    KaleidoscopeVertex,
    KaleidoscopeFragment,
    drawSize
) {
    /**
     * Looked up once at construction, so a GL context must be current on this thread then.
     */
    private val segmentsLocation = GLES20.glGetUniformLocation(programHandle, "segments")
    private val rotationSpeedLocation = GLES20.glGetUniformLocation(programHandle, "rotationSpeed")

    override fun setupRender(time: Float) {
        // Fetched each frame so values set after creation apply without rebuilding the renderer.
        val params = paramsProvider()
        GLES20.glUniform1f(segmentsLocation, params.segments.toFloat())
        GLES20.glUniform1f(rotationSpeedLocation, params.rotationSpeed)
    }

    data class Params(
        val segments: Int = 6,
        /** Radians per second. */
        val rotationSpeed: Float = 0.2f,
    )
}

/**
 * The angle around the centre (aspect-corrected) is folded into one wedge of 2π / segments,
 * mirrored every other wedge so the seams match, and turned by rotationSpeed * iTime; the radius
 * is kept. The folded point is sampled from the frame around its centre, clamped to the edges.
 */
private const val KaleidoscopeFragment = """#version 300 es
  precision highp float;

  uniform sampler2D iChannel0;
  uniform vec2 iResolution;
  uniform float iTime;
  uniform float segments;
  uniform float rotationSpeed;
  out vec4 frag_color;

  void main() {
    vec2 uv = gl_FragCoord.xy / iResolution;
    float aspect = iResolution.x / iResolution.y;
    vec2 p = vec2((uv.x - 0.5) * aspect, uv.y - 0.5);

    float radius = length(p);
    float wedge = 6.28318531 / max(segments, 1.0);
    float angle = atan(p.y, p.x) + rotationSpeed * iTime;
    angle = mod(angle, wedge);
    angle = min(angle, wedge - angle);

    vec2 folded = radius * vec2(cos(angle), sin(angle));
    vec2 sourceUV = clamp(vec2(folded.x / aspect + 0.5, folded.y + 0.5), vec2(0.0), vec2(1.0));

    frag_color = vec4(texture(iChannel0, sourceUV).rgb, 1.0);
  }
"""

private const val KaleidoscopeVertex = """#version 300 es
  in vec4 position;

  void main() {
    gl_Position = position;
  }
"""

/*
 * Fisheye lens effect: setupRender pulls the current Params from the provider on each call and
 * uploads distortionMix as a uniform. The fragment shader then warps, vignettes and edge-masks the
 * input texture.
 */
package app.salo.effects.visual.fisheye

import android.opengl.GLES20
import android.util.Size
import unnamed.ShaderRenderer

class FisheyeRenderer(
    drawSize: Size,
    private val paramsProvider: () -> Params
) : ShaderRenderer(
    FisheyeVertex,
    FisheyeFragment,
    drawSize
) {
    private val distortionMixLocation = GLES20.glGetUniformLocation(programHandle, "distortionMix")

    override fun setupRender(time: Float) {
        // This reads the provider again on every call, so new settings apply on the next call
        // without recreating the renderer.
        val params = paramsProvider()
        GLES20.glUniform1f(distortionMixLocation, params.distortionMix)
    }

    data class Params(
        val distortionMix: Float = 0.3f
    )
}

/**
 * Each pixel gets aspect-corrected coordinates, and its radius is measured against 0.97 of the
 * half shorter side. The radius is remapped by atan(radius, sqrt(1 - radius²)) / π: radius 0
 * samples the centre (0.5, 0.5), and radius 1 gives r = 0.5, which samples the texture edge.
 * distortionMix, clamped to 0..1, blends from the undistorted coordinate to this warped one. A
 * vignette up to 12% darker starts at radius 0.35, and pixels fade to black between radius 0.98
 * and 1.
 */
private const val FisheyeFragment = """#version 300 es
  precision highp float;
  
  uniform sampler2D iChannel0;
  uniform vec2 iResolution;
  uniform float distortionMix;
  out vec4 frag_color;
  
  void main() {
  
    float width = iResolution.x;
    float height = iResolution.y;
    vec2 invSize = vec2(1.0 / width, 1.0 / height);
    vec2 gid = vec2(gl_FragCoord.x - 0.5, height - gl_FragCoord.y - 0.5);
  
    vec2 uv = gid * 2.0 * invSize - vec2(1.0);
    float aspect = width / height;
    vec2 uvAspect = vec2(uv.x * aspect, uv.y);
  
    float lensScale = 0.97 * min(aspect, 1.0);
    float radius = length(uvAspect) / lensScale;
    float clampedRadius = min(radius, 0.9999);
  
    float z = sqrt(max(0.0, 1.0 - clampedRadius * clampedRadius));
    float r = atan(clampedRadius, z) / 3.14159265;
    float phi = atan(uvAspect.y, uvAspect.x);
  
    vec2 distortedUV = vec2((r * cos(phi)) / aspect + 0.5, r * sin(phi) + 0.5);
    vec2 safeUV = clamp(distortedUV, vec2(0.0), vec2(1.0));
    vec2 sourceUV = (gid + vec2(0.5)) * invSize;
    float mixAmount = clamp(distortionMix, 0.0, 1.0);
    vec2 finalUV = mix(sourceUV, safeUV, mixAmount);
  
    vec4 value = texture(iChannel0, vec2(finalUV.x, 1.0 - finalUV.y));
  
    float vignette = smoothstep(0.35, 1.0, radius);
    float vignetteMultiplier = 1.0 - 0.12 * vignette * vignette;
    value.rgb *= max(0.0, vignetteMultiplier);
  
    float softness = clamp(0.02, 0.01, 0.95);
    float edgeMask = smoothstep(1.0 - softness, 1.0, radius);
    value.rgb *= 1.0 - edgeMask;
  
    frag_color = vec4(value.rgb, 1.0);
  }
"""

/**
 * Positions pass through unchanged because the fragment shader derives its coordinates from
 * gl_FragCoord and iResolution.
 */
private const val FisheyeVertex = """#version 300 es
  in vec4 position;
  
  void main() {
    gl_Position = position;
  }
"""

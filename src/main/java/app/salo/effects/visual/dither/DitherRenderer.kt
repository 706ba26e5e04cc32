/*
 * Pairs a pass-through vertex shader with a fragment shader that turns the input texture into a
 * green 4x4 ordered-dither image, and passes both with the draw size to the ShaderRenderer base.
 */
package app.salo.effects.visual.dither

import android.util.Size
import unnamed.ShaderRenderer

// Shader renderer for OpenGL use
// Includes shader code (GLSL es 3.00)

class DitherRenderer(drawSize: Size) : ShaderRenderer(
	DitherVertex,
	DitherFragment,
	drawSize,
)

/**
 * Passes position through unchanged and forwards texCoord as uv.
 */
private const val DitherVertex = """#version 300 es
  in vec4 position;
  in vec2 texCoord;
  out vec2 uv;
  void main() { gl_Position = position; uv = texCoord; }
"""

/**
 * Each 4x4 pixel cell samples the texture once at its centre (y flipped), and its luma is
 * gamma-adjusted and contrast-stretched by 2.38 around 0.48. The cell's position modulo 4 picks a
 * Bayer value: cell (5,2) gives index (1,2), value 11, threshold 11.5/16 ≈ 0.72, jittered by at
 * most ±0.0225. Cells above the threshold glow green, dimmed toward cell edges and on alternate
 * rows.
 */
private const val DitherFragment = """#version 300 es
  precision highp float;
  in vec2 uv;
  uniform sampler2D iChannel0;
  uniform vec2 iResolution;
  uniform float iTime;
  out vec4 frag_color;
  
  float hash21(vec2 p) {
    p = fract(p * vec2(123.34, 456.21));
    p += dot(p, p + 45.32);
    return fract(p.x * p.y);
  }
  void main() {
    const int values[16] = int[16](0,8,2,10,12,4,14,6,3,11,1,9,15,7,13,5);
    vec2 pixel = vec2(gl_FragCoord.x - 0.5, iResolution.y - gl_FragCoord.y - 0.5);
    vec2 cell = floor(pixel / 4.0);
    vec2 center = clamp(((cell + 0.5) * 4.0 + 0.5) / iResolution, 0.0, 1.0);
    vec4 sampled = texture(iChannel0, vec2(center.x, 1.0 - center.y));
    float luma = pow(clamp(dot(sampled.rgb, vec3(0.2126,0.7152,0.0722)),0.0,1.0),0.82);
    luma = clamp((luma - 0.48) * (1.0 + 0.46 * 3.0) + 0.50,0.0,1.0);
    ivec2 index = ivec2(cell) & 3;
    float threshold = (float(values[index.y * 4 + index.x]) + 0.5) / 16.0;
    float noise = (hash21(cell + 19.0) - 0.5) * 0.045;
    vec2 local = fract(pixel / 4.0);
    float x = smoothstep(0.10,0.22,local.x) * (1.0-smoothstep(0.78,0.92,local.x));
    float y = smoothstep(0.08,0.18,local.y) * (1.0-smoothstep(0.78,0.92,local.y));
    float mask = mix(0.62,1.0,x*y);
    float scan = mix(0.86,1.0,step(0.5,fract(pixel.y*0.5)));
    float flicker = 0.97 + 0.03 * hash21(cell + floor(iTime*10.0) + 19.0);
    vec3 green = vec3(205.0,254.0,8.0)/255.0 * mask * scan * flicker;
    frag_color = vec4(green * step(threshold+noise,luma),sampled.a);
  }
"""

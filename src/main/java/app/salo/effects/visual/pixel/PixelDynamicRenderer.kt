/*
 * Pairs a pass-through vertex shader with a fragment shader that pixelates iChannel0 in blocks
 * that grow and shrink over time, handing both sources and drawSize to ShaderRenderer.
 */
package app.salo.effects.visual.pixel

import android.util.Size

import unnamed.ShaderRenderer

private const val PixelDynamicVertex = """#version 300 es
   in vec4 position;
   in vec2 texCoord;
   out vec2 texCoordVarying;
   void main()
   {
      gl_Position = position;
      texCoordVarying = texCoord;
   }
"""

/**
 * Block size follows a 3-second triangle wave: at iTime 0.75, t is 0.5, giving 50-pixel blocks, so
 * with iResolution.x 1000 a coordinate of 0.123 snaps to 0.1. The clamp keeps blocks at least 1
 * pixel.
 */
private const val PixelDynamicFragment = """#version 300 es
    precision highp float;

    in vec2 texCoordVarying;
    uniform sampler2D iChannel0;
    uniform vec2 iResolution;
    uniform float iTime;

    out vec4 frag_color;

    void main()
    {
        const float max_pixel_size = 100.0;
        float t = mod(iTime, 3.0);
        t = mix(t / 1.5, 1.0 - (t - 1.5) / 1.5, step(1.5, t));
        
        vec2 pixel_size = clamp(vec2(max_pixel_size) * t, 1.0, max_pixel_size);

        vec2 dxdy = pixel_size / iResolution;
        vec2 uv = dxdy * floor(texCoordVarying / dxdy);

        frag_color = texture(iChannel0, uv);
    }

"""

class PixelDynamicRenderer(drawSize: Size) : ShaderRenderer(PixelDynamicVertex, PixelDynamicFragment, drawSize)

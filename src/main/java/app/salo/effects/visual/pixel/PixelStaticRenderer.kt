/*
 * Pairs a pass-through vertex shader with a fragment shader that pixelates iChannel0 in fixed
 * 15-pixel blocks, passing both sources and drawSize to ShaderRenderer.
 */
package app.salo.effects.visual.pixel

import android.util.Size

import unnamed.ShaderRenderer

private const val PixelStaticVertex = """#version 300 es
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
 * Each coordinate snaps down to its block's lower-left corner: with iResolution.x 1080 a block
 * spans 15/1080, about 0.0139, so 0.51 becomes 0.5.
 */
private const val PixelStaticFragment = """#version 300 es
    precision highp float;

    in vec2 texCoordVarying;
    uniform sampler2D iChannel0;
    uniform vec2 iResolution;

    out vec4 frag_color;

    void main()
    {
        vec2 pixel_size = vec2(15.0);
        vec2 dxdy = pixel_size / iResolution;
        vec2 uv = dxdy * floor(texCoordVarying / dxdy);

        frag_color = texture(iChannel0, uv);
    }

"""

class PixelStaticRenderer(drawSize: Size) : ShaderRenderer(PixelStaticVertex, PixelStaticFragment, drawSize)

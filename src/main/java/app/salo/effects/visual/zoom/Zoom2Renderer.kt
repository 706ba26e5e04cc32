/*
 * Renders the input texture with a pulsing radial distortion, worked out per pixel in the fragment
 * shader; the vertex shader passes position and texture coordinates through unchanged.
 */
package app.salo.effects.visual.zoom

import android.util.Size
import unnamed.ShaderRenderer

private const val Zoom2Vertex  = """#version 300 es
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
 * k climbs from -1 toward 0 every 0.5 s, then jumps back; at k = -1, a pixel 0.5 from the centre
 * samples at 0.375.
 */
private const val Zoom2Fragment  = """#version 300 es
    precision highp float;
    in vec2 texCoordVarying;
    uniform sampler2D iChannel0;
    uniform float     iTime;

    out vec4 frag_color;

    void main()
    {
        vec2 uv = texCoordVarying - vec2(0.5);
        
        float d = length(uv);
        float k = fract(iTime * 2.0) - 1.0;

        d = d * (1.0 + k * d * d);
        frag_color = texture(iChannel0, vec2(0.5) + normalize(uv) * d);
    }

"""
class Zoom2Renderer(drawSize: Size) : ShaderRenderer(Zoom2Vertex, Zoom2Fragment, drawSize)

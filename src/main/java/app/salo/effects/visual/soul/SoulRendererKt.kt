/*
 * Holds the GLSL ES 3.0 shader pair for SoulRenderer. The vertex shader maps each texture
 * coordinate into the rect sub-rectangle. The fragment shader samples the texture at both
 * coordinates and blends them by alpha.x, where 0 shows the original and 1 the zoomed image.
 */
package app.salo.effects.visual.soul

internal const val SoulVertex = """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    uniform vec4 rect;

    out vec2 texCoordVarying;
    out vec2 modifiedTexCoordVarying;

    void main()
    {
        gl_Position = position;
        modifiedTexCoordVarying = rect.xy + texCoord * rect.zw;
        texCoordVarying = texCoord;
    }
"""

internal const val SoulFragment = """#version 300 es
    precision highp float;

    in vec2 texCoordVarying;
    in vec2 modifiedTexCoordVarying;
    uniform sampler2D iChannel0;
    uniform vec4 alpha;

    out vec4 frag_color;

    void main()
    {
        vec4 result = texture(iChannel0, texCoordVarying);
        vec4 modifiedResult = texture(iChannel0, modifiedTexCoordVarying);
        frag_color = mix(result, modifiedResult, alpha.x);
    }
"""
